/*
 * Checks the main menu from a fresh start: the sound toggle and its saved value, the arcade and
 * campaign buttons, the drift and wrap of both clouds, and that visiting every screen leaves
 * libGDX's managed meshes as they were.
 */
package com.telrorix;

import static com.telrorix.GameDriver.*;
import static org.junit.Assert.*;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.Mesh;
import com.telrorix.helpers.AssetLoader;
import com.telrorix.object.Oblako;

import org.junit.Before;
import org.junit.Test;

/** Job 2: the main menu's buttons and clouds. */
public class MainMenuTest {
    @Before
    public void startGame() throws Exception {
        start();
        resetProgress();
    }

    @Test
    public void theSoundButtonTogglesSoundAndSavesIt() throws Exception {
        run(() -> {
            game.setScreen(game.menuScreen);
            // Sound is on after resetProgress, so one tap turns it off; the preferences file is
            // read outside run, once the tap's run has finished.
            tap(480, 900);
            assertFalse(AssetLoader.getSound());
        });
        assertEquals("false", savedOnDisk("sound1"));
        run(() -> tap(480, 900));
        assertTrue(AssetLoader.getSound());
        assertEquals("true", savedOnDisk("sound1"));
    }

    @Test
    public void arcadeAndCampaignOpenTheirScreens() throws Exception {
        run(() -> {
            game.setScreen(game.menuScreen);
            tap(272, 480);
            assertSame(game.gameScreen, game.getScreen());
            game.setScreen(game.menuScreen);
            tap(272, 610);
            assertSame(game.menuCompanyScreen, game.getScreen());
        });
    }

    @Test
    public void cloudsDriftAtTheirHeightAndComeBackRound() throws Exception {
        run(() -> {
            game.setScreen(game.menuScreen);
            Oblako first = (Oblako) field(game.menuScreen, "oblako1");
            Oblako second = (Oblako) field(game.menuScreen, "oblako2");
            frames(1);
            // Both clouds move 20 per second, so 30 frames give a drift near 20, from 120 for the
            // first and 450 for the second.
            float drift = first.getX() - 120;
            assertTrue(drift > 0);
            assertEquals(0, first.getY(), 0);
            assertEquals(450 + drift, second.getX(), 0.01);
            // the second leaves the 540-wide screen on the right and comes in from the left
            frames(4);
            assertTrue(second.getX() < 0 && second.getX() > -second.getWidth());
            assertEquals(100, second.getY(), 0);
        });
    }

    @Test
    public void everyScreenReleasesItsBatchWhenLeft() throws Exception {
        for (int mission = 1; mission <= 8; mission++) {
            // All eight earlier missions are complete, so mission 9 opens too.
            setComplete(mission, true);
        }
        run(() -> {
            game.setScreen(game.menuScreen);
            // Each SpriteBatch owns a managed Mesh, so a screen left without disposing its batch
            // would show up as a change in this status.
            String before = Mesh.getManagedStatus();
            tap(272, 480);
            tap(280, 670);
            assertSame(game.menuScreen, game.getScreen());
            for (int mission = 1; mission <= 9; mission++) {
                openCampaign();
                int[] button = missionButton(mission);
                tap(button[0], button[1]);
                assertSame(field(game, "gameScreenLvl_" + mission), game.getScreen());
                key(Keys.BACK);
            }
            tap(272, 760);
            assertSame(game.menuScreen, game.getScreen());
            assertEquals(before, Mesh.getManagedStatus());
        });
    }
}
