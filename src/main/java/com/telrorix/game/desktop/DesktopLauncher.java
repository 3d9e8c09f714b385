package com.telrorix.game.desktop;

import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.badlogic.gdx.backends.lwjgl.LwjglApplicationConfiguration;
import com.telrorix.game.MyGame;

/** Desktop start: the game in a portrait 540x960 window, one pixel per game unit. */
public class DesktopLauncher {
    public static void main(String[] arg) {
        LwjglApplicationConfiguration config = new LwjglApplicationConfiguration();
        // The tests open the game at this same 540x960 size, so their window-pixel taps match this
        // layout.
        config.width = 540;
        config.height = 960;
        new LwjglApplication(new MyGame(), config);
    }
}
