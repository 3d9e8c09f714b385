/*
 * Plays arcade mode through the real game on its render thread, each test from first-start
 * progress, steering with keys, swipes and LaneBot. It checks lane moves and edges, score and
 * falling speed, the record on a crash, the retry delay, pause, the back key, and that the record
 * reaches the preferences file on disk.
 */
package com.telrorix;

import static com.telrorix.GameDriver.*;
import static org.junit.Assert.*;

import com.badlogic.gdx.Input.Keys;
import com.telrorix.helpers.AssetLoader;
import com.telrorix.object.Bricks;
import com.telrorix.object.Comet;
import com.telrorix.object.Player;
import com.telrorix.object.World;

import org.junit.Before;
import org.junit.Test;

/** Job 3: the endless arcade mode, and the rules it rests on. */
public class ArcadeTest {
    /**
     * Window pixels of the game screen's play/retry button and its menu button.
     */
    private static final int[] PLAY = {280, 530}, MENU = {280, 670};

    @Before
    public void startGame() throws Exception {
        // The game starts once per JVM and is shared, so resetProgress puts the record to 0 before
        // each test, whatever an earlier test saved.
        start();
        resetProgress();
    }

    /**
     * Valid only while the arcade screen is shown, since GameDriver reads the shown screen's world
     * field.
     */
    private static World world() {
        return (World) GameDriver.world();
    }

    private static Player player() {
        return world().getPlayer();
    }

    /** How far the topmost brick, which is not recycled in the next frame, falls in one frame. */
    private static float fallInOneFrame() {
        // The brick with the smallest y is the highest; a lower one could be recycled during the
        // frame and jump back up, spoiling the difference.
        Comet comet = world().getComet();
        Bricks top = comet.getBrick1();
        for (Bricks brick : new Bricks[] {comet.getBrick2(), comet.getBrick3(), comet.getBrick4()}) {
            if (brick.getY() < top.getY()) {
                top = brick;
            }
        }
        float y = top.getY();
        frames(STEP);
        return top.getY() - y;
    }

    /** From the main menu, opens arcade mode and starts a run; call on the render thread. */
    private static void play() {
        game.setScreen(game.menuScreen);
        // The arcade button first shows the world in its menu state; only the play tap starts the
        // run.
        tap(272, 480);
        assertSame(game.gameScreen, game.getScreen());
        assertTrue(world().isMenu());
        tap(PLAY[0], PLAY[1]);
        assertTrue(world().isRunning());
    }

    @Test
    public void aRunIsPlayedCrashedAndRetried() throws Exception {
        run(() -> {
            play();
            // a key or a swipe moves one lane
            key(Keys.RIGHT);
            // 0.2 s is six frames, twice the 0.1 s a turn takes, so the player has settled: 216 to
            // 324, the 40-pixel leftward swipe back to 216, then A to 108.
            frames(0.2f);
            assertEquals(324, player().getX(), 0);
            swipe(300, 260, 500);
            frames(0.2f);
            assertEquals(216, player().getX(), 0);
            key(Keys.A);
            frames(0.2f);
            assertEquals(108, player().getX(), 0);

            // passing bricks score, and the bricks fall faster with the score
            float slow = fallInOneFrame();
            // Stops as soon as the score reaches 4, so the world is still running for the second
            // measurement.
            new LaneBot(world(), LaneBot.Mode.SEEK).play(30, () -> world().getScore() >= 4);
            assertTrue(world().isRunning());
            assertEquals(4, world().getScore());
            assertTrue(fallInOneFrame() > slow);

            // a crash beats the record of 0
            new LaneBot(world(), LaneBot.Mode.CRASH).play(30);
            // The crashed run's 4 beats the reset record of 0, so the world shows the high-score
            // state.
            assertTrue(world().isHighScore());
            assertEquals(4, AssetLoader.getHighScore());

            // retry only after a second, from 0
            tap(PLAY[0], PLAY[1]);
            // A tap right after the crash is ignored; after 1.1 s, 33 frames, it restarts at score
            // 0 in the middle lane.
            assertTrue(world().isHighScore());
            frames(1.1f);
            tap(PLAY[0], PLAY[1]);
            assertTrue(world().isRunning());
            assertEquals(0, world().getScore());
            assertEquals(216, player().getX(), 0);

            // a poorer run is game over and keeps the record
            new LaneBot(world(), LaneBot.Mode.CRASH).play(30);
            assertTrue(world().isGameOver());
            assertEquals(4, AssetLoader.getHighScore());
            frames(1.1f);
            tap(MENU[0], MENU[1]);
            assertSame(game.menuScreen, game.getScreen());
        });
        // Read after run returns, from this JVM's preferences file.
        assertEquals("4", savedOnDisk("highScore"));
    }

    @Test
    public void anEqualledRecordIsGameOverAndKept() throws Exception {
        run(() -> {
            // The record equals the score the run will reach.
            AssetLoader.setHighScore(2);
            play();
            new LaneBot(world(), LaneBot.Mode.SEEK).play(30, () -> world().getScore() >= 2);
            new LaneBot(world(), LaneBot.Mode.CRASH).play(30);
            assertEquals(2, world().getScore());
            assertTrue(world().isGameOver());
            assertEquals(2, AssetLoader.getHighScore());
        });
    }

    @Test
    public void theLanesEndAtTheEdges() throws Exception {
        run(() -> {
            play();
            // From 216 two presses reach 0; the third and the leftward swipe would go below 0 and
            // are ignored.
            for (int i = 0; i < 3; i++) {
                key(Keys.LEFT);
                frames(0.15f);
            }
            assertEquals(0, player().getX(), 0);
            swipe(300, 200, 500);
            frames(0.15f);
            assertEquals(0, player().getX(), 0);
            // Four presses reach 432, the last lane; the fifth is ignored.
            for (int i = 0; i < 5; i++) {
                key(Keys.D);
                frames(0.15f);
            }
            assertEquals(432, player().getX(), 0);
        });
    }

    @Test
    public void pauseFreezesTheWorldUntilTheNextTouch() throws Exception {
        run(() -> {
            play();
            Bricks brick = world().getComet().getBrick1();
            // The top-left tap pauses; the next tap anywhere resumes, so one frame moves the brick
            // down.
            tap(75, 75);
            float y = brick.getY();
            frames(0.5f);
            assertEquals(y, brick.getY(), 0);
            tap(300, 300);
            frames(STEP);
            assertTrue(brick.getY() > y);
            assertTrue(world().isRunning());
        });
    }

    @Test
    public void backReturnsToTheMainMenu() throws Exception {
        run(() -> {
            play();
            key(Keys.BACK);
            assertSame(game.menuScreen, game.getScreen());
        });
    }
}
