/*
 * Builds and drives a fixed vertical course of forty BricksLvl_2 obstacles, three point objects
 * and two background tiles, each held in its own field. The constructor works out the game height
 * from the screen's aspect ratio at a fixed width of 540, then calls onRestart to lay out every
 * object. update advances the objects each frame and leapfrogs the two background tiles. collides
 * tests the player against the forty bricks, and the collidesPoint methods test the three point
 * objects. Score changes go to the shared WorldLvl_2, stop halts every object, and onRestart can
 * be called again to rebuild the course.
 */
package com.telrorix.level;

import com.badlogic.gdx.Gdx;
import com.telrorix.object.Player;

public class CometLvl_2 {

    /**
     * Spacing between successive brick rows, read each time onRestart runs; being static and not
     * final, a change reaches every instance at its next restart.
     */
    public static int VERTICAL_GAP = 324;

    /**
     * The forty obstacles tested in collides; they stay null until the constructor's call to
     * onRestart creates them.
     */
    private BricksLvl_2 brick1, brick2, brick3, brick4, brick5, brick6, brick7, brick8, brick9, brick10,
            brick11, brick12, brick13, brick14, brick15, brick16, brick17, brick18, brick19, brick20,
            brick21, brick22, brick23, brick24, brick25, brick26, brick27, brick28, brick29, brick30,
            brick31, brick32, brick33, brick34, brick35, brick36, brick37, brick38, brick39, brick40;
    /**
     * point1 to point3 are checked only through the collidesPoint methods, never in collides;
     * backG and backG1 are the two background tiles that update moves end over end.
     */
    private BricksLvl_2 point1, point2, point3, backG, backG1;

    private WorldLvl_2 world;

    /**
     * Height of the play area in game units once the width is scaled to 540; set once in the
     * constructor and used to size and space the backgrounds.
     */
    private float gameHeight;

    public CometLvl_2(WorldLvl_2 world) {
        this.world = world;
        float screenWidth = Gdx.graphics.getWidth();
        float screenHeight = Gdx.graphics.getHeight();
        float gameWidth = 540;
        // Scales the screen height by the same factor that maps the screen width to 540, e.g. a
        // 1080 by 1920 screen gives 1920 / (1080 / 540) = 960.
        gameHeight = screenHeight / (screenWidth / gameWidth);
        // Must come after gameHeight is set, since the background tiles are sized and spaced from
        // it.
        onRestart();
    }

    public void update(float delta) {
        brick1.update(delta);
        brick2.update(delta);
        brick3.update(delta);
        brick4.update(delta);
        brick5.update(delta);
        brick6.update(delta);
        brick7.update(delta);
        brick8.update(delta);
        brick9.update(delta);
        brick10.update(delta);
        brick11.update(delta);
        brick12.update(delta);
        brick13.update(delta);
        brick14.update(delta);
        brick15.update(delta);
        brick16.update(delta);
        brick17.update(delta);
        brick18.update(delta);
        brick19.update(delta);
        brick20.update(delta);
        brick21.update(delta);
        brick22.update(delta);
        brick23.update(delta);
        brick24.update(delta);
        brick25.update(delta);
        brick26.update(delta);
        brick27.update(delta);
        brick28.update(delta);
        brick29.update(delta);
        brick30.update(delta);
        brick31.update(delta);
        brick32.update(delta);
        brick33.update(delta);
        brick34.update(delta);
        brick35.update(delta);
        brick36.update(delta);
        brick37.update(delta);
        brick38.update(delta);
        brick39.update(delta);
        brick40.update(delta);
        point1.update(delta);
        point2.update(delta);
        point3.update(delta);
        // The backgrounds are updated before their isScrolledBottom flags are read, so the check
        // below sees this frame's positions.
        backG.update(delta);
        backG1.update(delta);
        // Move whichever background tile has scrolled off above the other one
        if (backG.isScrolledBottom) {
            backG.resetBG(backG1.getY() - gameHeight);
        } else if (backG1.isScrolledBottom) {
            backG1.resetBG(backG.getY() - gameHeight);
        }
    }

    public boolean collides(Player player) {

        // While brick40's y exceeds the player's y by more than 300, each call adds 1 to the
        // world's score, so repeated calls keep adding for as long as that holds.
        if (brick40.getY() > player.getY() + 300) {
            addScore(1);
        }

        // The || chain returns true at the first brick that reports a hit and skips the rest;
        // point objects and backgrounds are not tested here.
        return brick1.collides(player) || brick2.collides(player) || brick3.collides(player) || brick4.collides(player)
                || brick5.collides(player) || brick6.collides(player) || brick7.collides(player) || brick8.collides(player)
                || brick9.collides(player) || brick10.collides(player) || brick11.collides(player) || brick12.collides(player)
                || brick13.collides(player) || brick14.collides(player) || brick15.collides(player) || brick16.collides(player)
                || brick17.collides(player) || brick18.collides(player) || brick19.collides(player) || brick20.collides(player)
                || brick21.collides(player) || brick22.collides(player) || brick23.collides(player) || brick24.collides(player)
                || brick25.collides(player) || brick26.collides(player) || brick27.collides(player) || brick28.collides(player)
                || brick29.collides(player) || brick30.collides(player) || brick31.collides(player) || brick32.collides(player)
                || brick33.collides(player) || brick34.collides(player) || brick35.collides(player) || brick36.collides(player)
                || brick37.collides(player) || brick38.collides(player) || brick39.collides(player) || brick40.collides(player);
    }

    /**
     * Each point object has its own check so the caller can tell which of the three was touched;
     * none of these checks changes the score.
     */
    public boolean collidesPoint1(Player player) {
        return point1.collidesPoint(player);
    }

    public boolean collidesPoint2(Player player) {
        return point2.collidesPoint(player);
    }

    public boolean collidesPoint3(Player player) {
        return point3.collidesPoint(player);
    }

    /**
     * Logs to standard output, then calls stop on all forty-five objects, the backgrounds
     * included.
     */
    public void stop() {
        System.out.println("Comet - stop");
        brick1.stop();
        brick2.stop();
        brick3.stop();
        brick4.stop();
        brick5.stop();
        brick6.stop();
        brick7.stop();
        brick8.stop();
        brick9.stop();
        brick10.stop();
        brick11.stop();
        brick12.stop();
        brick13.stop();
        brick14.stop();
        brick15.stop();
        brick16.stop();
        brick17.stop();
        brick18.stop();
        brick19.stop();
        brick20.stop();
        brick21.stop();
        brick22.stop();
        brick23.stop();
        brick24.stop();
        brick25.stop();
        brick26.stop();
        brick27.stop();
        brick28.stop();
        brick29.stop();
        brick30.stop();
        brick31.stop();
        brick32.stop();
        brick33.stop();
        brick34.stop();
        brick35.stop();
        brick36.stop();
        brick37.stop();
        brick38.stop();
        brick39.stop();
        brick40.stop();
        point1.stop();
        point2.stop();
        point3.stop();
        backG.stop();
        backG1.stop();
    }


    /**
     * Replaces every object with a new instance. Each brick takes its y from an earlier brick's
     * getY() minus VERTICAL_GAP, so the course runs toward more negative y, while x steps through
     * multiples of 108 from 0 to 432.
     */
    public void onRestart() {
        // If getY returns the y an object was built with, brick1 to brick10 sit at -324 times
        // their number, e.g. brick10 at -3240.
        brick1 = new BricksLvl_2(216, -324, 108, 108);
        brick2 = new BricksLvl_2(108, brick1.getY() - VERTICAL_GAP, 108, 108);
        brick3 = new BricksLvl_2(0, brick2.getY() - VERTICAL_GAP, 108, 108);
        brick4 = new BricksLvl_2(432, brick3.getY() - VERTICAL_GAP, 108, 108);
        brick5 = new BricksLvl_2(324, brick4.getY() - VERTICAL_GAP, 108, 108);
        brick6 = new BricksLvl_2(216, brick5.getY() - VERTICAL_GAP, 108, 108);
        brick7 = new BricksLvl_2(108, brick6.getY() - VERTICAL_GAP, 108, 108);
        brick8 = new BricksLvl_2(0, brick7.getY() - VERTICAL_GAP, 108, 108);
        brick9 = new BricksLvl_2(108, brick8.getY() - VERTICAL_GAP, 108, 108);
        brick10 = new BricksLvl_2(216, brick9.getY() - VERTICAL_GAP, 108, 108);
        // brick11 takes brick9 as its reference just as brick10 does, so both get the same y and
        // form a row of two; brick15 and 16, 19 and 20, 22 and 23, 25 and 26, 29 and 30, 31 and
        // 32, 36 and 37, and 39 and 40 are paired the same way.
        brick11 = new BricksLvl_2(324, brick9.getY() - VERTICAL_GAP, 108, 108);
        brick12 = new BricksLvl_2(432, brick11.getY() - VERTICAL_GAP, 108, 108);
        brick13 = new BricksLvl_2(0, brick12.getY() - VERTICAL_GAP, 108, 108);
        brick14 = new BricksLvl_2(108, brick13.getY() - VERTICAL_GAP, 108, 108);
        brick15 = new BricksLvl_2(216, brick14.getY() - VERTICAL_GAP, 108, 108);
        brick16 = new BricksLvl_2(324, brick14.getY() - VERTICAL_GAP, 108, 108);
        brick17 = new BricksLvl_2(432, brick16.getY() - VERTICAL_GAP, 108, 108);
        brick18 = new BricksLvl_2(324, brick17.getY() - VERTICAL_GAP, 108, 108);
        brick19 = new BricksLvl_2(216, brick18.getY() - VERTICAL_GAP, 108, 108);
        brick20 = new BricksLvl_2(432, brick18.getY() - VERTICAL_GAP, 108, 108);
        brick21 = new BricksLvl_2(216, brick20.getY() - VERTICAL_GAP, 108, 108);
        brick22 = new BricksLvl_2(108, brick21.getY() - VERTICAL_GAP, 108, 108);
        brick23 = new BricksLvl_2(0, brick21.getY() - VERTICAL_GAP, 108, 108);
        brick24 = new BricksLvl_2(432, brick23.getY() - VERTICAL_GAP, 108, 108);
        brick25 = new BricksLvl_2(324, brick24.getY() - VERTICAL_GAP, 108, 108);
        brick26 = new BricksLvl_2(216, brick24.getY() - VERTICAL_GAP, 108, 108);
        brick27 = new BricksLvl_2(108, brick26.getY() - VERTICAL_GAP, 108, 108);
        brick28 = new BricksLvl_2(0, brick27.getY() - VERTICAL_GAP, 108, 108);
        brick29 = new BricksLvl_2(108, brick28.getY() - VERTICAL_GAP, 108, 108);
        brick30 = new BricksLvl_2(216, brick28.getY() - VERTICAL_GAP, 108, 108);
        brick31 = new BricksLvl_2(216, brick30.getY() - VERTICAL_GAP, 108, 108);
        brick32 = new BricksLvl_2(108, brick30.getY() - VERTICAL_GAP, 108, 108);
        brick33 = new BricksLvl_2(0, brick32.getY() - VERTICAL_GAP, 108, 108);
        brick34 = new BricksLvl_2(432, brick33.getY() - VERTICAL_GAP, 108, 108);
        brick35 = new BricksLvl_2(324, brick34.getY() - VERTICAL_GAP, 108, 108);
        brick36 = new BricksLvl_2(216, brick35.getY() - VERTICAL_GAP, 108, 108);
        brick37 = new BricksLvl_2(108, brick35.getY() - VERTICAL_GAP, 108, 108);
        brick38 = new BricksLvl_2(0, brick37.getY() - VERTICAL_GAP, 108, 108);
        brick39 = new BricksLvl_2(108, brick38.getY() - VERTICAL_GAP, 108, 108);
        brick40 = new BricksLvl_2(216, brick38.getY() - VERTICAL_GAP, 108, 108);
        // Each point object sits a fixed offset below a brick's y: point1 is 130 less than
        // brick13's y, point2 130 less than brick24's, and point3 only 110 less than brick37's.
        point1 = new BricksLvl_2(30, brick13.getY() - 130, 50, 50);
        point2 = new BricksLvl_2(462, brick24.getY() - 130, 50, 50);
        point3 = new BricksLvl_2(30, brick37.getY() - 110, 50, 50);
        // The tiles are spaced gameHeight apart but get gameHeight + 5 as their last argument, so
        // backG1 starts one gameHeight beyond backG and the pair leaves no gap of that size.
        backG = new BricksLvl_2(0, 0, 540, gameHeight + 5);
        backG1 = new BricksLvl_2(0, backG.getY() - gameHeight, 540, gameHeight + 5);
    }

    /**
     * Forwards straight to the world; unlike addScore it is public, and nothing in this class
     * calls it.
     */
    public void addScoreSum(int sum) {
        world.addScoreSum(sum);
    }

    /**
     * Only collides calls this, adding 1 each time its condition holds.
     */
    private void addScore(int increment) {
        world.addScore(increment);
    }

    /**
     * Each getter returns the current field, and onRestart assigns new objects, so a reference
     * fetched before a restart keeps pointing at the old object.
     */
    public BricksLvl_2 getBrick1() {
        return brick1;
    }

    public BricksLvl_2 getBrick2() {
        return brick2;
    }

    public BricksLvl_2 getBrick3() {
        return brick3;
    }

    public BricksLvl_2 getBrick4() {
        return brick4;
    }

    public BricksLvl_2 getBrick5() {
        return brick5;
    }

    public BricksLvl_2 getBrick6() {
        return brick6;
    }

    public BricksLvl_2 getBrick7() {
        return brick7;
    }

    public BricksLvl_2 getBrick8() {
        return brick8;
    }

    public BricksLvl_2 getBrick9() {
        return brick9;
    }

    public BricksLvl_2 getBrick10() {
        return brick10;
    }

    public BricksLvl_2 getBrick11() {
        return brick11;
    }

    public BricksLvl_2 getBrick12() {
        return brick12;
    }

    public BricksLvl_2 getBrick13() {
        return brick13;
    }

    public BricksLvl_2 getBrick14() {
        return brick14;
    }

    public BricksLvl_2 getBrick15() {
        return brick15;
    }

    public BricksLvl_2 getBrick16() {
        return brick16;
    }

    public BricksLvl_2 getBrick17() {
        return brick17;
    }

    public BricksLvl_2 getBrick18() {
        return brick18;
    }

    public BricksLvl_2 getBrick19() {
        return brick19;
    }

    public BricksLvl_2 getBrick20() {
        return brick20;
    }

    public BricksLvl_2 getBrick21() {
        return brick21;
    }

    public BricksLvl_2 getBrick22() {
        return brick22;
    }

    public BricksLvl_2 getBrick23() {
        return brick23;
    }

    public BricksLvl_2 getBrick24() {
        return brick24;
    }

    public BricksLvl_2 getBrick25() {
        return brick25;
    }

    public BricksLvl_2 getBrick26() {
        return brick26;
    }

    public BricksLvl_2 getBrick27() {
        return brick27;
    }

    public BricksLvl_2 getBrick28() {
        return brick28;
    }

    public BricksLvl_2 getBrick29() {
        return brick29;
    }

    public BricksLvl_2 getBrick30() {
        return brick30;
    }

    public BricksLvl_2 getBrick31() {
        return brick31;
    }

    public BricksLvl_2 getBrick32() {
        return brick32;
    }

    public BricksLvl_2 getBrick33() {
        return brick33;
    }

    public BricksLvl_2 getBrick34() {
        return brick34;
    }

    public BricksLvl_2 getBrick35() {
        return brick35;
    }

    public BricksLvl_2 getBrick36() {
        return brick36;
    }

    public BricksLvl_2 getBrick37() {
        return brick37;
    }

    public BricksLvl_2 getBrick38() {
        return brick38;
    }

    public BricksLvl_2 getBrick39() {
        return brick39;
    }

    public BricksLvl_2 getBrick40() {
        return brick40;
    }

    public BricksLvl_2 getPoint1() {
        return point1;
    }

    public BricksLvl_2 getPoint2() {
        return point2;
    }

    public BricksLvl_2 getPoint3() {
        return point3;
    }

    /**
     * The background getters follow the same rule: after onRestart they return the newly built
     * tiles, not the ones handed out earlier.
     */
    public BricksLvl_2 getbackG() {
        return backG;
    }

    public BricksLvl_2 getbackG1() {
        return backG1;
    }
}
