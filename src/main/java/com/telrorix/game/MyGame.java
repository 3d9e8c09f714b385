/*
 * Starts the game by loading the shared assets, then building the menu screens and all nine level
 * screens once. Each screen gets this game instance. The game then opens on the main menu. The
 * screens live in public fields, so any code that holds the game can pick one to pass to
 * setScreen.
 */
package com.telrorix.game;

import com.badlogic.gdx.Game;
import com.telrorix.helpers.AssetLoader;
import com.telrorix.screen.GameScreen;
import com.telrorix.screen.GameScreenLvl_1;
import com.telrorix.screen.GameScreenLvl_2;
import com.telrorix.screen.GameScreenLvl_3;
import com.telrorix.screen.GameScreenLvl_4;
import com.telrorix.screen.GameScreenLvl_5;
import com.telrorix.screen.GameScreenLvl_6;
import com.telrorix.screen.GameScreenLvl_7;
import com.telrorix.screen.GameScreenLvl_8;
import com.telrorix.screen.GameScreenLvl_9;
import com.telrorix.screen.MenuCompanyScreen;
import com.telrorix.screen.MenuScreen;

public class MyGame extends Game {

    /**
     * Each screen is created once in create() and reused for every later visit, so it stays null
     * until create() has run.
     */
    public GameScreen gameScreen;
    public MenuScreen menuScreen;
    public MenuCompanyScreen menuCompanyScreen;

    public GameScreenLvl_1 gameScreenLvl_1;
    public GameScreenLvl_2 gameScreenLvl_2;
    public GameScreenLvl_3 gameScreenLvl_3;
    public GameScreenLvl_4 gameScreenLvl_4;
    public GameScreenLvl_5 gameScreenLvl_5;
    public GameScreenLvl_6 gameScreenLvl_6;
    public GameScreenLvl_7 gameScreenLvl_7;
    public GameScreenLvl_8 gameScreenLvl_8;
    public GameScreenLvl_9 gameScreenLvl_9;

    @Override
    public void create() {
        // This runs before any screen is built, so a screen constructor that uses the loaded
        // assets finds them ready.
        AssetLoader.load();
        menuCompanyScreen = new MenuCompanyScreen(this);
        gameScreen = new GameScreen(this);
        menuScreen = new MenuScreen(this);
        gameScreenLvl_1 = new GameScreenLvl_1(this);
        gameScreenLvl_2 = new GameScreenLvl_2(this);
        gameScreenLvl_3 = new GameScreenLvl_3(this);
        gameScreenLvl_4 = new GameScreenLvl_4(this);
        gameScreenLvl_5 = new GameScreenLvl_5(this);
        gameScreenLvl_6 = new GameScreenLvl_6(this);
        gameScreenLvl_7 = new GameScreenLvl_7(this);
        gameScreenLvl_8 = new GameScreenLvl_8(this);
        gameScreenLvl_9 = new GameScreenLvl_9(this);
       // Only the menu is shown at start. The other screens stay built but idle until setScreen is
       // called with one of them.
       setScreen(menuScreen);

    }

    @Override
    public void dispose() {
        // Hides the current screen, which releases its batch, then frees what load() made.
        super.dispose();
        // This comes after super.dispose(), so the current screen is hidden while the shared
        // assets still exist.
        AssetLoader.dispose();
    }
}
