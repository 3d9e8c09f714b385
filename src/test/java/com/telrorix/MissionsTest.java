/*
 * Plays each of the nine missions, one test per mission number, from the campaign menu: its menu
 * and back keys, a crash and the retry delay, a run steered through while picking stars, a run
 * that avoids stars, and the next-mission button. Stars come from the world's getScoreSum and are
 * compared with what AssetLoader stores.
 */
package com.telrorix;

import static com.telrorix.GameDriver.*;
import static org.junit.Assert.*;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.telrorix.object.Player;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;
import org.junit.runners.Parameterized.Parameters;

import java.util.ArrayList;
import java.util.List;

/** Job 5: missions 1 to 9, each opened from the campaign menu and played through. */
@RunWith(Parameterized.class)
public class MissionsTest {
    /**
     * Window pixels of the mission screen's play, menu and next buttons.
     */
    private static final int[] PLAY = {280, 530}, MENU = {280, 670}, NEXT = {280, 380};

    @Parameters(name = "mission {0}")
    public static List<Object[]> missions() {
        List<Object[]> missions = new ArrayList<Object[]>();
        for (int mission = 1; mission <= 9; mission++) {
            missions.add(new Object[] {mission});
        }
        return missions;
    }

    private final int mission;

    public MissionsTest(int mission) {
        this.mission = mission;
    }

    @Before
    public void startGame() throws Exception {
        start();
        resetProgress();
    }

    private Screen missionScreen(int number) {
        return (Screen) field(game, "gameScreenLvl_" + number);
    }

    private void open() {
        openCampaign();
        int[] button = missionButton(mission);
        tap(button[0], button[1]);
    }

    private Player player() {
        return (Player) call(world(), "getPlayer");
    }

    @Test
    public void missionIsPlayedThroughFromTheCampaignMenu() throws Exception {
        // Mission 1 is open from the start; any later one is unlocked by marking the one before it
        // complete.
        if (mission > 1) {
            setComplete(mission - 1, true);
        }
        // its menu and back both return to the campaign menu
        run(() -> {
            open();
            assertSame(missionScreen(mission), game.getScreen());
            // Menu from the ready state and back from a running game both return to the campaign
            // menu.
            tap(MENU[0], MENU[1]);
            assertSame(game.menuCompanyScreen, game.getScreen());
            open();
            tap(PLAY[0], PLAY[1]);
            assertTrue(is(world(), "isRunning"));
            key(Keys.BACK);
            assertSame(game.menuCompanyScreen, game.getScreen());
        });

        // a hit ends in game over; retry works only after a second
        run(() -> {
            open();
            tap(PLAY[0], PLAY[1]);
            new LaneBot(world(), LaneBot.Mode.CRASH).play(60);
            assertTrue(is(world(), "isGameOver"));
            // Right after the crash a tap does nothing; after 1.1 s it restarts with the player
            // back at 216.
            tap(PLAY[0], PLAY[1]);
            assertTrue(is(world(), "isGameOver"));
            frames(1.1f);
            tap(PLAY[0], PLAY[1]);
            assertTrue(is(world(), "isRunning"));
            assertEquals(216, player().getX(), 0);
        });

        // steered through, with stars
        int best = onRenderThread(() -> {
            new LaneBot(world(), LaneBot.Mode.SEEK).play(120);
            assertTrue("the course is passed", is(world(), "isComplete"));
            return (Integer) call(world(), "getScoreSum");
        });
        assertTrue(complete(mission));
        assertTrue("stars picked: " + best, best > 0);
        assertEquals(best, stars(mission));

        // a run with no stars keeps the best
        int poorer = onRenderThread(() -> {
            tap(PLAY[0], PLAY[1]);
            assertTrue(is(world(), "isRunning"));
            // SHUN treats stars like bricks, so this run completes with fewer stars and must not
            // lower the stored best.
            new LaneBot(world(), LaneBot.Mode.SHUN).play(120);
            assertTrue(is(world(), "isComplete"));
            return (Integer) call(world(), "getScoreSum");
        });
        assertTrue(poorer < best);
        assertEquals(best, stars(mission));
        assertTrue(complete(mission));

        run(() -> {
            // Mission 9 is the last, so only its menu button is checked, which returns to the
            // campaign menu.
            if (mission < 9) {
                tap(NEXT[0], NEXT[1]);
                assertSame(missionScreen(mission + 1), game.getScreen());
            } else {
                tap(MENU[0], MENU[1]);
                assertSame(game.menuCompanyScreen, game.getScreen());
            }
        });
    }
}
