/*
 * Checks the campaign menu's locking: mission 1 opens from a fresh start, and each later mission
 * stays shut until the one before it is marked complete through AssetLoader. The menu button and
 * the back key both lead to the main menu.
 */
package com.telrorix;

import static com.telrorix.GameDriver.*;
import static org.junit.Assert.*;

import com.badlogic.gdx.Input.Keys;

import org.junit.Before;
import org.junit.Test;

/** Job 4: the campaign menu opens the missions one by one. */
public class CampaignMenuTest {
    @Before
    public void startGame() throws Exception {
        start();
        resetProgress();
    }

    @Test
    public void eachMissionOpensOnceThePreviousOneIsComplete() throws Exception {
        run(() -> {
            openCampaign();
            int[] first = missionButton(1);
            tap(first[0], first[1]);
            assertSame(game.gameScreenLvl_1, game.getScreen());
        });
        // Progress is set from the test thread between render-thread runs; the second run taps
        // without reopening, since the locked tap left the campaign menu shown.
        for (int mission = 2; mission <= 9; mission++) {
            int[] button = missionButton(mission);
            run(() -> {
                openCampaign();
                tap(button[0], button[1]);
                assertSame(game.menuCompanyScreen, game.getScreen());
            });
            setComplete(mission - 1, true);
            String name = "gameScreenLvl_" + mission;
            run(() -> {
                tap(button[0], button[1]);
                // Mission screens are found by field name, gameScreenLvl_2 to gameScreenLvl_9.
                assertSame(field(game, name), game.getScreen());
            });
        }
    }

    @Test
    public void menuAndBackReturnToTheMainMenu() throws Exception {
        run(() -> {
            openCampaign();
            tap(272, 760);
            assertSame(game.menuScreen, game.getScreen());
            openCampaign();
            key(Keys.BACK);
            assertSame(game.menuScreen, game.getScreen());
        });
    }
}
