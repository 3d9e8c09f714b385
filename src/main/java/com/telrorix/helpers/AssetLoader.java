/*
 * Loads every sound, font, texture and texture region the game draws, builds a player animation
 * and a two-frame object animation, and exposes all of them as public static fields that other
 * classes read directly. load() must run once before anything else is used. It creates the
 * resources, cuts regions out of the sheet textures, and opens the preferences store, filling in
 * any missing keys with defaults. The setter and getter pairs then read and write a score, nine
 * per-level star counts, nine per-level completion flags and a sound flag in that one store, and
 * each setter flushes right away. dispose() releases the fonts, textures and sounds that load()
 * created.
 */
package com.telrorix.helpers;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class AssetLoader {
    /**
     * Seconds each player frame stays on screen. It is read only once, when load() builds
     * playerAnimation, so changing it afterwards does not change that animation.
     */
    public static float playerFrameDuration;
    /**
     * Preferences handle opened in load(). Every setter and getter dereferences it, so calling any
     * of them before load() throws a NullPointerException.
     */
    private static Preferences prefs1;
    public static Animation playerAnimation;
    /**
     * Whole image files from the internal data folder. The ones load() creates are owned here and
     * released in dispose(), and the regions below borrow their pixels.
     */
    public static Texture texture, textureBeta, textureButton, textureButton1, swipeTexture, textureOblako, menuTexture, uprTexture, minTexture, fonMenu,fonMenuK, name, sounds1, sounds2;
    /**
     * Sub-rectangles of the textures above, given in the texture's own pixel space with the origin
     * at the top-left. They share their texture's GPU memory, so they need no disposal of their
     * own.
     */
    public static TextureRegion   tPlayer1,tPlayer2,tPlayer3, tPlayer4,tPlayer5, tBrick1, star1, star2, obj1, obj2, BGR, itsLvl1, itsLvl2, BGRK, nameReg, arBut1, arBut2,
                                 komBut1, komBut2, playBut1, playBut2, menBut1, menBut2, exBut1, exBut2, uprRightBut1, uprRightBut2, uprLeftBut1, uprLeftBut2,
                                 paus,misBut1_1,misBut1_2,misBut2_1,misBut2_2,misBut3_1,misBut3_2,misBut4_1,misBut4_2,misBut5_1,misBut5_2,misBut6_1,misBut6_2,misBut7_1,misBut7_2,
                                 misBut8_1,misBut8_2,misBut9_1,misBut9_2,nextLvl1, nextLvl2, swipe, oblako1, oblako2, fonMenuTR,misButZam1,misButZam2,misButZam3,misButZam4,               misButZam5,misButZam6,misButZam7,misButZam8,misButZam9, tPlayer, tBrick, bg, sounds1TR, sounds2TR;
    public static Texture BG;
    /**
     * Sound effects loaded fully into memory by Gdx.audio.newSound and released in dispose().
     */
    public static Sound butClick, udar, manev, ochk;
    public static Animation objAnimation;

    public static BitmapFont font, shadow;

    /**
     * Must be called once, on the thread that owns the GL context because constructing a Texture
     * uploads it to the GPU, and before any field or preference method here is used.
     */
    public static void load() {
          playerFrameDuration = 0.11f;

        butClick = Gdx.audio.newSound(Gdx.files.internal("data/butClick.ogg"));
        udar = Gdx.audio.newSound(Gdx.files.internal("data/udar.ogg"));
        manev = Gdx.audio.newSound(Gdx.files.internal("data/manev.ogg"));
        ochk = Gdx.audio.newSound(Gdx.files.internal("data/star.ogg"));

        font = new BitmapFont(Gdx.files.internal("data/font1.fnt"));
        // The negative y scale flips glyphs vertically, which matches the vertical flip applied to
        // every texture region below, so text and images share one orientation. Width is scaled to
        // 90% and height to 120%.
        font.setScale(.90f, -1.2f);

        shadow = new BitmapFont(Gdx.files.internal("data/shad.fnt"));
        shadow.setScale(.90f, -1.2f);

        textureOblako = new Texture(Gdx.files.internal("data/oblako.png"));
        // Linear filtering for both minification and magnification smooths the image when it is
        // drawn at a size other than its pixel size. Every texture in load() gets this same
        // setting.
        textureOblako.setFilter(TextureFilter.Linear, TextureFilter.Linear);

        fonMenu = new Texture(Gdx.files.internal("data/fon.png"));
        fonMenu.setFilter(TextureFilter.Linear, TextureFilter.Linear);

        fonMenuK = new Texture(Gdx.files.internal("data/fonCom.png"));
        fonMenuK.setFilter(TextureFilter.Linear, TextureFilter.Linear);

        BG = new Texture(Gdx.files.internal("data/bg2.png"));
        BG.setFilter(TextureFilter.Linear, TextureFilter.Linear);

        name = new Texture(Gdx.files.internal("data/name.png"));
        name.setFilter(TextureFilter.Linear, TextureFilter.Linear);

        textureBeta = new Texture(Gdx.files.internal("data/Snimok.png"));
        textureBeta.setFilter(TextureFilter.Linear, TextureFilter.Linear);

        textureButton = new Texture(Gdx.files.internal("data/menu1.png"));
        textureButton.setFilter(TextureFilter.Linear, TextureFilter.Linear);

        textureButton1 = new Texture(Gdx.files.internal("data/menu2.png"));
        textureButton1.setFilter(TextureFilter.Linear, TextureFilter.Linear);

        swipeTexture = new Texture(Gdx.files.internal("data/swipe.png"));
        swipeTexture.setFilter(TextureFilter.Linear, TextureFilter.Linear);

        // The String constructor also resolves the path as an internal file, so these textures
        // load exactly like the Gdx.files.internal ones above.
        menuTexture = new Texture("data/menu.png");
        menuTexture.setFilter(TextureFilter.Linear, TextureFilter.Linear);

        uprTexture = new Texture("data/upr.png");
        uprTexture.setFilter(TextureFilter.Linear, TextureFilter.Linear);

        sounds1 = new Texture("data/soun.png");
        sounds1.setFilter(TextureFilter.Linear, TextureFilter.Linear);

        sounds2 = new Texture("data/soun1.png");
        sounds2.setFilter(TextureFilter.Linear, TextureFilter.Linear);

        // Each region is flipped on the y axis only, right after it is created. A region added
        // without this flip would draw upside down compared with all the others.
        sounds1TR = new TextureRegion(sounds1, 0, 0, 110, 103);
        sounds1TR.flip(false, true);

        sounds2TR = new TextureRegion(sounds2, 0, 0, 110, 103);
        sounds2TR.flip(false, true);

        // The region starts at y 10, so the top ten pixel rows of bg2.png are left out.
        BGR = new TextureRegion(BG, 0, 10, 430, 568);
        BGR.flip(false, true);

        swipe = new TextureRegion(swipeTexture, 0, 0, 594, 800);
        swipe.flip(false, true);

        BGRK = new TextureRegion(fonMenuK, 0, 0, 400, 590);
        BGRK.flip(false, true);

        // The two regions on this sheet differ in size: the first covers rows 0 to 89 and is 400
        // wide, and the second covers rows 100 to 219 and is 520 wide.
        oblako1 = new TextureRegion(textureOblako, 0, 0, 400, 90);
        oblako1.flip(false, true);

        oblako2 = new TextureRegion(textureOblako, 0, 100, 520, 120);
        oblako2.flip(false, true);

        nameReg = new TextureRegion(name, 0, 0, 500, 345);
        nameReg.flip(false, true);

        fonMenuTR = new TextureRegion(fonMenu, 0, 0, 400, 600);
        fonMenuTR.flip(false, true);

        // Four 450 by 100 strips are stacked every 100 pixels down uprTexture, at y 0, 100, 200
        // and 300. The pause icon further down sits at y 400.
        uprRightBut1 = new TextureRegion(uprTexture, 0, 0, 450, 100);
        uprRightBut1.flip(false, true);

        uprRightBut2 = new TextureRegion(uprTexture, 0, 100, 450, 100);
        uprRightBut2.flip(false, true);

        uprLeftBut1 = new TextureRegion(uprTexture, 0, 200, 450, 100);
        uprLeftBut1.flip(false, true);

        uprLeftBut2 = new TextureRegion(uprTexture, 0, 300, 450, 100);
        uprLeftBut2.flip(false, true);

        // Each menu button has two regions from menuTexture: a first one about 65 pixels tall and
        // a second one about 80 pixels tall just below it. The offsets differ by a few pixels per
        // button, so each rectangle is written out by hand.
        arBut1 = new TextureRegion(menuTexture, 0, 0, 260, 65);
        arBut1.flip(false, true);

        arBut2 = new TextureRegion(menuTexture, 0, 66, 263, 81);
        arBut2.flip(false, true);

        komBut1 = new TextureRegion(menuTexture, 0, 155, 258, 67);
        komBut1.flip(false, true);

        komBut2 = new TextureRegion(menuTexture, 0, 223, 258, 80);
        komBut2.flip(false, true);

        exBut1 = new TextureRegion(menuTexture, 0, 311, 258, 66);
        exBut1.flip(false, true);

        exBut2 = new TextureRegion(menuTexture, 0, 378, 260, 81);
        exBut2.flip(false, true);

        tBrick1 = new TextureRegion(textureBeta, 600, 0, 218, 105);
        tBrick1.flip(false, true);

        tPlayer1 = new TextureRegion(textureBeta, 0, 0, 175, 157);
        tPlayer1.flip(false, true);

        tPlayer2 = new TextureRegion(textureBeta, 200, 0, 172, 136);
        tPlayer2.flip(false, true);

        tPlayer3 = new TextureRegion(textureBeta, 402, 0, 175, 162);
        tPlayer3.flip(false, true);

        tPlayer4 = new TextureRegion(textureBeta, 0, 200, 156, 162);
        tPlayer4.flip(false, true);

        tPlayer5 = new TextureRegion(textureBeta, 200, 200, 155, 145);
        tPlayer5.flip(false, true);

        paus = new TextureRegion(uprTexture, 0, 400, 60, 45);
        paus.flip(false, true);

       // Nine button pairs lie on a grid of 160 by 135 cells on uprTexture. Button n sits at x =
       // 160 × (n − 1), with its _1 region at y 0 and its _2 region at y 140, so for example
       // misBut5 is at x 640.
       misBut1_1 = new TextureRegion(uprTexture, 0, 0, 160, 135);
       misBut1_1.flip(false, true);

       misBut1_2 = new TextureRegion(uprTexture, 0, 140, 160, 135);
       misBut1_2.flip(false, true);

       misBut2_1 = new TextureRegion(uprTexture, 160, 0, 160, 135);
       misBut2_1.flip(false, true);

       misBut2_2 = new TextureRegion(uprTexture, 160, 140, 160, 135);
       misBut2_2.flip(false, true);

        misBut3_1 = new TextureRegion(uprTexture, 320, 0, 160, 135);
       misBut3_1.flip(false, true);

       misBut3_2 = new TextureRegion(uprTexture, 320, 140, 160, 135);
       misBut3_2.flip(false, true);

       misBut4_1 = new TextureRegion(uprTexture, 480, 0, 160, 135);
       misBut4_1.flip(false, true);

       misBut4_2 = new TextureRegion(uprTexture, 480, 140, 160, 135);
       misBut4_2.flip(false, true);

       misBut5_1 = new TextureRegion(uprTexture, 640, 0, 160, 135);
       misBut5_1.flip(false, true);

       misBut5_2 = new TextureRegion(uprTexture, 640, 140, 160, 135);
       misBut5_2.flip(false, true);

       misBut6_1 = new TextureRegion(uprTexture, 800, 0, 160, 135);
       misBut6_1.flip(false, true);

       misBut6_2 = new TextureRegion(uprTexture, 800, 140, 160, 135);
       misBut6_2.flip(false, true);

        misBut7_1 = new TextureRegion(uprTexture, 960, 0, 160, 135);
        misBut7_1.flip(false, true);

        misBut7_2 = new TextureRegion(uprTexture, 960, 140, 160, 135);
        misBut7_2.flip(false, true);

        misBut8_1 = new TextureRegion(uprTexture, 1120, 0, 160, 135);
        misBut8_1.flip(false, true);

        misBut8_2 = new TextureRegion(uprTexture, 1120, 140, 160, 135);
        misBut8_2.flip(false, true);

        misBut9_1 = new TextureRegion(uprTexture, 1280, 0, 160, 135);
        misBut9_1.flip(false, true);

        misBut9_2 = new TextureRegion(uprTexture, 1280, 140, 160, 135);
        misBut9_2.flip(false, true);

        // /////////////// кнопки победы //////////////////

        playBut1 = new TextureRegion(textureButton1, 0, 0, 260, 69);
        playBut1.flip(false, true);

        // The regions on textureButton1 go down the sheet in steps of roughly 100 pixels (y 0, 90,
        // 198, 294, 399, 495, 601, 700). They alternate between a shorter first state and a taller
        // second state.
        playBut2 = new TextureRegion(textureButton1, 5, 90, 269, 82);
        playBut2.flip(false, true);

        menBut1 = new TextureRegion(textureButton1, 6, 198, 269, 66);
        menBut1.flip(false, true);

        menBut2 = new TextureRegion(textureButton1, 5, 294, 268, 80);
        menBut2.flip(false, true);

        // Two 200 by 198 regions sit side by side in the row starting at y 401 of textureButton.
        star1 = new TextureRegion(textureButton, 0, 401, 200, 198);
        star1.flip(false, true);

        star2 = new TextureRegion(textureButton, 200, 401, 200, 198);
        star2.flip(false, true);

        nextLvl1 = new TextureRegion(textureButton1, 6, 399, 269, 66);
        nextLvl1.flip(false, true);

        nextLvl2 = new TextureRegion(textureButton1, 5, 495, 268, 80);
        nextLvl2.flip(false, true);

        itsLvl1 = new TextureRegion(textureButton1, 6, 601, 269, 66);
        itsLvl1.flip(false, true);

        itsLvl2 = new TextureRegion(textureButton1, 0, 700, 260, 82);
        itsLvl2.flip(false, true);

        // Two 201 by 205 regions are stacked at x 500. They become the two frames of objAnimation
        // below.
        obj1 = new TextureRegion(textureButton, 500, 0, 201, 205);
        obj1.flip(false, true);

        obj2 = new TextureRegion(textureButton, 500, 209, 201, 205);
        obj2.flip(false, true);

        // A third row of the same 160-pixel grid at y 280, with one cell per button 1 to 9 at x =
        // 160 × (n − 1).
        misButZam1 = new TextureRegion(uprTexture, 0, 280, 160, 135);
        misButZam1.flip(false, true);

        misButZam2 = new TextureRegion(uprTexture, 160, 280, 160, 135);
        misButZam2.flip(false, true);

        misButZam3 = new TextureRegion(uprTexture, 320, 280, 160, 135);
        misButZam3.flip(false, true);

        misButZam4 = new TextureRegion(uprTexture, 480, 280, 160, 135);
        misButZam4.flip(false, true);

        misButZam5 = new TextureRegion(uprTexture, 640, 280, 160, 135);
        misButZam5.flip(false, true);

        misButZam6 = new TextureRegion(uprTexture, 800, 280, 160, 135);
        misButZam6.flip(false, true);

        misButZam7 = new TextureRegion(uprTexture, 960, 280, 160, 135);
        misButZam7.flip(false, true);

        misButZam8 = new TextureRegion(uprTexture, 1120, 280, 160, 135);
        misButZam8.flip(false, true);

        misButZam9 = new TextureRegion(uprTexture, 1280, 280, 160, 135);
        misButZam9.flip(false, true);

        // In LOOP_PINGPONG mode libGDX plays the frames forward and then back without repeating
        // the end frames. With three frames the order is 1, 2, 3, 2, 1, 2, 3, …, a cycle of four
        // steps, so at 0.11 s per frame the motion repeats every 0.44 s.
        TextureRegion[] player = {tPlayer1, tPlayer2, tPlayer3};
        playerAnimation = new Animation(playerFrameDuration, player);
        playerAnimation.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);

        TextureRegion[] star = {obj1, obj2};
        // With only two frames, ping-pong works the same as a plain loop: obj1, then obj2, each
        // for 0.3 s, for a full cycle of 0.6 s.
        objAnimation = new Animation(0.3f, star);
        objAnimation.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);

        //////////Сохранение//////////////
        prefs1 = Gdx.app.getPreferences("Cosm511");

        // Each key is written only when it is absent, so progress stored in an earlier run
        // survives a later load(). These puts are not flushed here; they reach storage when a
        // setter next calls flush().
        if (!prefs1.contains("highScore")) {
            prefs1.putInteger("highScore", 0);
        }

        // The nine star counts start at 0. The first level's key has no numeric suffix, while
        // levels 2 to 9 add their number.
        if (!prefs1.contains("highStar")) {
                prefs1.putInteger("highStar", 0);
        }
        if (!prefs1.contains("highStar2")) {
            prefs1.putInteger("highStar2", 0);
        }
        if (!prefs1.contains("highStar3")) {
            prefs1.putInteger("highStar3", 0);
        }
        if (!prefs1.contains("highStar4")) {
            prefs1.putInteger("highStar4", 0);
        }
        if (!prefs1.contains("highStar5")) {
            prefs1.putInteger("highStar5", 0);
        }
        if (!prefs1.contains("highStar6")) {
            prefs1.putInteger("highStar6", 0);
        }
        if (!prefs1.contains("highStar7")) {
            prefs1.putInteger("highStar7", 0);
        }
        if (!prefs1.contains("highStar8")) {
            prefs1.putInteger("highStar8", 0);
        }
        if (!prefs1.contains("highStar9")) {
            prefs1.putInteger("highStar9", 0);
        }

        // The completion flags use the same naming, with no suffix for the first level, and start
        // as false.
        if (!prefs1.contains("highStarComplete")) {
            prefs1.putBoolean("highStarComplete", false);
        }
        if (!prefs1.contains("highStarComplete2")) {
            prefs1.putBoolean("highStarComplete2", false);
        }
        if (!prefs1.contains("highStarComplete3")) {
            prefs1.putBoolean("highStarComplete3", false);
        }
        if (!prefs1.contains("highStarComplete4")) {
            prefs1.putBoolean("highStarComplete4", false);
        }
        if (!prefs1.contains("highStarComplete5")) {
            prefs1.putBoolean("highStarComplete5", false);
        }
        if (!prefs1.contains("highStarComplete6")) {
            prefs1.putBoolean("highStarComplete6", false);
        }
        if (!prefs1.contains("highStarComplete7")) {
            prefs1.putBoolean("highStarComplete7", false);
        }
        if (!prefs1.contains("highStarComplete8")) {
            prefs1.putBoolean("highStarComplete8", false);
        }
        if (!prefs1.contains("highStarComplete9")) {
            prefs1.putBoolean("highStarComplete9", false);
        }
        // Sound starts enabled. This default matters because getSound() reads the key without a
        // fallback and would return false if the key were missing.
        if (!prefs1.contains("sound1")) {
            prefs1.putBoolean("sound1", true);
        }
    }

    //////////Сохранение//////////////

    public static void setHighScore(int val) {
        // Overwrites the stored value every time, so any comparison with the current best must
        // happen in the caller. Calling flush() right after each put writes the value to storage
        // immediately, at the cost of one write per call.
        prefs1.putInteger("highScore", val);
        prefs1.flush();
    }

    public static void setHighStar(int vol) {
        // Writes the key for the first level. setHighStar2 to setHighStar9 write their suffixed
        // keys the same way, and each flushes on its own.
        prefs1.putInteger("highStar", vol);
        prefs1.flush();
    }

    public static void setHighStar2(int vol2) {
        prefs1.putInteger("highStar2", vol2);
        prefs1.flush();
    }

    public static void setHighStar3(int vol3) {
        prefs1.putInteger("highStar3", vol3);
        prefs1.flush();
    }

    public static void setHighStar4(int vol4) {
        prefs1.putInteger("highStar4", vol4);
        prefs1.flush();
    }

    public static void setHighStar5(int vol5) {
        prefs1.putInteger("highStar5", vol5);
        prefs1.flush();
    }

    public static void setHighStar6(int vol6) {
        prefs1.putInteger("highStar6", vol6);
        prefs1.flush();
    }

    public static void setHighStar7(int vol7) {
        prefs1.putInteger("highStar7", vol7);
        prefs1.flush();
    }

    public static void setHighStar8(int vol8) {
        prefs1.putInteger("highStar8", vol8);
        prefs1.flush();
    }

    public static void setHighStar9(int vol9) {
        prefs1.putInteger("highStar9", vol9);
        prefs1.flush();
    }
    ////////  пройдено уровней

    public static void setHighStarComplete(boolean comp) {
        // Completion flags follow the same pattern: one key per level, written and flushed on
        // every call.
        prefs1.putBoolean("highStarComplete", comp);
        prefs1.flush();
    }

    public static void setHighStarComplete2(boolean comp) {
        prefs1.putBoolean("highStarComplete2", comp);
        prefs1.flush();
    }

    public static void setHighStarComplete3(boolean comp) {
        prefs1.putBoolean("highStarComplete3", comp);
        prefs1.flush();
    }

    public static void setHighStarComplete4(boolean comp) {
        prefs1.putBoolean("highStarComplete4", comp);
        prefs1.flush();
    }
    public static void setHighStarComplete5(boolean comp) {
        prefs1.putBoolean("highStarComplete5", comp);
        prefs1.flush();
    }
    public static void setHighStarComplete6(boolean comp) {
        prefs1.putBoolean("highStarComplete6", comp);
        prefs1.flush();
    }

    public static void setHighStarComplete7(boolean comp) {
        prefs1.putBoolean("highStarComplete7", comp);
        prefs1.flush();
    }

    public static void setHighStarComplete8(boolean comp) {
        prefs1.putBoolean("highStarComplete8", comp);
        prefs1.flush();
    }

    public static void setHighStarComplete9(boolean comp) {
        prefs1.putBoolean("highStarComplete9", comp);
        prefs1.flush();
    }
    public static void setSound(boolean comp1) {
        // Stores the sound toggle that getSound() reads back, and flushes it immediately.
        prefs1.putBoolean("sound1", comp1);
        prefs1.flush();
    }

    public static boolean getSound() {
        // No default is passed, so this depends on load() having set sound1 to true; an absent key
        // would give false.
        return prefs1.getBoolean("sound1");
    }

    public static int getHighScore() {
        // Returns 0 if the key is absent, which is the same as the default load() fills in.
        return prefs1.getInteger("highScore");
    }

    public static int getHighStar() {
        // Returns the star count for the first level. The numbered getters read highStar2 to
        // highStar9 the same way, and each gives 0 for an absent key.
        return prefs1.getInteger("highStar");
    }

    public static int getHighStar2() {
        return prefs1.getInteger("highStar2");
    }

    public static int getHighStar3() {
        return prefs1.getInteger("highStar3");
    }

    public static int getHighStar4() {
        return prefs1.getInteger("highStar4");
    }
    public static int getHighStar5() {
        return prefs1.getInteger("highStar5");
    }
    public static int getHighStar6() {
        return prefs1.getInteger("highStar6");
    }
    public static int getHighStar7() {
        return prefs1.getInteger("highStar7");
    }

    public static int getHighStar8() {
        return prefs1.getInteger("highStar8");
    }

    public static int getHighStar9() {
        return prefs1.getInteger("highStar9");
    }

    public static boolean getHighStarComplete() {
        // Completion getters return false for an absent key, the same value load() fills in by
        // default.
        return prefs1.getBoolean("highStarComplete");
    }

    public static boolean getHighStarComplete2() {
        return prefs1.getBoolean("highStarComplete2");
    }

    public static boolean getHighStarComplete3() {
        return prefs1.getBoolean("highStarComplete3");
    }

    public static boolean getHighStarComplete4() {
        return prefs1.getBoolean("highStarComplete4");
    }

    public static boolean getHighStarComplete5() {
        return prefs1.getBoolean("highStarComplete5");
    }

    public static boolean getHighStarComplete6() {
        return prefs1.getBoolean("highStarComplete6");
    }

    public static boolean getHighStarComplete7() {
        return prefs1.getBoolean("highStarComplete7");
    }

    public static boolean getHighStarComplete8() {
        return prefs1.getBoolean("highStarComplete8");
    }

    public static boolean getHighStarComplete9() {
        return prefs1.getBoolean("highStarComplete9");
    }
    /**
     * Releases only the objects that hold native or GPU resources: two fonts, thirteen textures
     * and four sounds. Regions and animations only point at these textures, so they cannot be
     * drawn after this call. It must come after load(), because any field that is still null would
     * throw here.
     */
    public static void dispose() {
        font.dispose();
        shadow.dispose();
        // The array literal gathers the textures so a single loop can dispose them. A texture
        // added in load() must also be added to this list, or its GPU memory stays allocated.
        for (Texture t : new Texture[] {textureOblako, fonMenu, fonMenuK, BG, name, textureBeta, textureButton,
                textureButton1, swipeTexture, menuTexture, uprTexture, sounds1, sounds2}) {
            t.dispose();
        }
        for (Sound s : new Sound[] {butClick, udar, manev, ochk}) {
            s.dispose();
        }
    }
}
