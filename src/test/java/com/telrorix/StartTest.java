/*
 * Writes saved progress to a preferences file, starts the game, and checks the first screen,
 * window size, assets and read-back values. The file is written before start() so the asserted
 * values come from it, and the first screen is captured in that setup so a later test's navigation
 * can't change it.
 */
package com.telrorix;

import static com.telrorix.GameDriver.*;
import static org.junit.Assert.*;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.telrorix.helpers.AssetLoader;

import org.junit.BeforeClass;
import org.junit.Test;

import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Properties;

/** Jobs 1 and 6: the start shows the main menu, and progress saved before is read back. */
public class StartTest {
    private static Screen firstScreen;

    @BeforeClass
    public static void startOnSavedProgress() throws Exception {
        Properties saved = new Properties();
        saved.setProperty("highScore", "7");
        saved.setProperty("sound1", "false");
        saved.setProperty("highStarComplete", "true");
        saved.setProperty("highStar", "3");
        // Values are stored as strings in Properties XML, so "7" and "3" must come back as the
        // ints and "true"/"false" as the booleans asserted below.
        try (OutputStream out = Files.newOutputStream(prefsDir().resolve("Cosm511"))) {
            saved.storeToXML(out, null);
        }
        start();
        firstScreen = onRenderThread(() -> game.getScreen());
    }

    @Test
    public void theMainMenuIsShownWithEveryAssetLoaded() throws Exception {
        assertSame(game.menuScreen, firstScreen);
        assertEquals(540, Gdx.graphics.getWidth());
        assertEquals(960, Gdx.graphics.getHeight());
        Object[] assets = {AssetLoader.font, AssetLoader.shadow, AssetLoader.butClick, AssetLoader.udar,
            AssetLoader.manev, AssetLoader.ochk, AssetLoader.playerAnimation, AssetLoader.objAnimation,
            AssetLoader.BGR, AssetLoader.misButZam9, AssetLoader.sounds2TR};
        for (Object asset : assets) {
            assertNotNull(asset);
        }
    }

    @Test
    public void savedProgressIsReadBack() throws Exception {
        assertEquals(7, AssetLoader.getHighScore());
        assertFalse(AssetLoader.getSound());
        assertTrue(AssetLoader.getHighStarComplete());
        assertEquals(3, AssetLoader.getHighStar());
        // No key for this flag was written, so it is expected to read as false.
        assertFalse(AssetLoader.getHighStarComplete2());
        run(() -> {
            openCampaign();
            // Opens the campaign and taps mission 2's button coordinates; the screen must become
            // level 2.
            int[] button = missionButton(2);
            tap(button[0], button[1]);
            assertSame(game.gameScreenLvl_2, game.getScreen());
        });
    }
}
