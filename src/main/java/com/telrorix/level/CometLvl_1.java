/*
 * Holds one level's layout of 21 obstacle bricks, three pickup points and two background tiles,
 * all built as BricksLvl_1 objects. The constructor measures the game height and then calls
 * onRestart, which builds every object, so a restart simply replaces them. Each frame update
 * advances every object and swaps the background tiles so they keep covering the screen. The
 * collides and collidesPoint methods check the player against these objects, and scoring is passed
 * through to the owning WorldLvl_1.
 */
package com.telrorix.level;

import com.badlogic.gdx.Gdx;
import com.telrorix.object.Player;

public class CometLvl_1 {
    /**
     * Bricks 1 to 21 are stacked upward in that order, so brick21 is the highest and last
     * obstacle; point1 to point3 are the pickups, and backG and backG1 are the two background
     * tiles.
     */
    private BricksLvl_1 brick1,
            brick2,
            brick3,
            brick4,
            brick5,
            brick6,
            brick7,
            brick8,
            brick9,
            brick10,
            brick11,
            brick12,
            brick13,
            brick14,
            brick15,
            brick16,
            brick17,
            brick18,
            brick19,
            brick20,
            brick21,
            point1,
            point2,
            point3,
            backG,
            backG1;
    /**
     * This is read only in onRestart, so changing it takes effect at the next restart rather than
     * on existing bricks.
     */
    public int VERTICAL_GAP = 324;

    private WorldLvl_1 world;

    /**
     * The screen height converted to game units for a fixed 540-unit game width.
     */
    private float gameHeight;

    public CometLvl_1(WorldLvl_1 world) {
        this.world = world;
        float screenWidth = Gdx.graphics.getWidth();
        float screenHeight = Gdx.graphics.getHeight();
        float gameWidth = 540;
        // For example, a 1080 by 1920 screen gives 1920 / (1080 / 540) = 960 game units.
        gameHeight = screenHeight / (screenWidth / gameWidth);
        // This must run after gameHeight is set, because onRestart sizes and places the background
        // tiles from it.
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
        point1.update(delta);
        point2.update(delta);
        point3.update(delta);
        backG.update(delta);
        backG1.update(delta);

        // The else-if means at most one tile is moved per frame. The moved tile goes exactly one
        // gameHeight above the other, so the two tiles stay stacked.
        if (backG.isScrolledBottom) {
            backG.resetBG(backG1.getY() - gameHeight);
        } else if (backG1.isScrolledBottom) {
            backG1.resetBG(backG.getY() - gameHeight);
        }


    }

    public boolean collides(Player player) {
        // This runs on every call, so one point is added on each call while brick21 is more than
        // 300 units below the player's y.
        if ((brick21.getY() > player.getY() + 300)) {
            addScore(1);
        }

        // Only the 21 bricks count here; points and backgrounds are checked elsewhere or not at
        // all. The || chain stops at the first brick that reports a collision.
        return brick1.collides(player) || brick2.collides(player) || brick3.collides(player) ||
                        brick4.collides(player) || brick5.collides(player) || brick6.collides(player) ||
                        brick7.collides(player) || brick8.collides(player) || brick9.collides(player) ||
                        brick10.collides(player) || brick11.collides(player) || brick12.collides(player) ||
                        brick13.collides(player) || brick14.collides(player) || brick15.collides(player) ||
                        brick16.collides(player) || brick17.collides(player) || brick18.collides(player) ||
                        brick19.collides(player) || brick20.collides(player) || brick21.collides(player);
    }

    /**
     * Each collidesPoint method reports contact with a single point.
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
     * Stops every object, including the pickups and both background tiles.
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
        point1.stop();
        point2.stop();
        point3.stop();
        backG.stop();
        backG1.stop();
    }

    public void onRestart() {
        // Each brick sits VERTICAL_GAP above the previous one, so brick n is at y = -324 * n, and
        // brick21 ends at -6804. The x values are multiples of 108, which gives five 108-wide
        // columns from 0 to 432 across the 540-wide game.
        brick1 = new BricksLvl_1(216.0f, -324.0f, 108, 108.0f);
        brick2 = new BricksLvl_1(108.0f, brick1.getY() - VERTICAL_GAP, 108, 108.0f);
        brick3 = new BricksLvl_1(0.0f, brick2.getY() - VERTICAL_GAP, 108, 108.0f);
        brick4 = new BricksLvl_1(432.0f, brick3.getY() - VERTICAL_GAP, 108, 108.0f);
        brick5 = new BricksLvl_1(324.0f, brick4.getY() - VERTICAL_GAP, 108, 108.0f);
        brick6 = new BricksLvl_1(216.0f, brick5.getY() - VERTICAL_GAP, 108, 108.0f);
        brick7 = new BricksLvl_1(108.0f, brick6.getY() - VERTICAL_GAP, 108, 108.0f);
        brick8 = new BricksLvl_1(0.0f, brick7.getY() - VERTICAL_GAP, 108, 108.0f);
        brick9 = new BricksLvl_1(108.0f, brick8.getY() - VERTICAL_GAP, 108, 108.0f);
        brick10 = new BricksLvl_1(216.0f, brick9.getY() - VERTICAL_GAP, 108, 108.0f);
        brick11 = new BricksLvl_1(324.0f, brick10.getY() - VERTICAL_GAP, 108, 108.0f);
        brick12 = new BricksLvl_1(432.0f, brick11.getY() - VERTICAL_GAP, 108, 108.0f);
        brick13 = new BricksLvl_1(0.0f, brick12.getY() - VERTICAL_GAP, 108, 108.0f);
        brick14 = new BricksLvl_1(108.0f, brick13.getY() - VERTICAL_GAP, 108, 108.0f);
        brick15 = new BricksLvl_1(216.0f, brick14.getY() - VERTICAL_GAP, 108, 108.0f);
        brick16 = new BricksLvl_1(324.0f, brick15.getY() - VERTICAL_GAP, 108, 108.0f);
        brick17 = new BricksLvl_1(432.0f, brick16.getY() - VERTICAL_GAP, 108, 108.0f);
        brick18 = new BricksLvl_1(324.0f, brick17.getY() - VERTICAL_GAP, 108, 108.0f);
        brick19 = new BricksLvl_1(216.0f, brick18.getY() - VERTICAL_GAP, 108, 108.0f);
        brick20 = new BricksLvl_1(432.0f, brick19.getY() - VERTICAL_GAP, 108, 108.0f);
        brick21 = new BricksLvl_1(216.0f, brick20.getY() - VERTICAL_GAP, 108, 108.0f);
        // Each 50-unit point is placed 140 units above a chosen brick; for example, brick7 at
        // -2268 puts point1 at -2408.
        point1 = new BricksLvl_1(246.0f, brick7.getY() - 140, 50, 50.0f);
        point2 = new BricksLvl_1(30.0f, brick13.getY() - 140, 50, 50.0f);
        point3 = new BricksLvl_1(462.0f, brick18.getY() - 140, 50, 50.0f);
        // The tiles are 5 units taller than their gameHeight spacing, so they overlap by 5 units.
        // backG1 starts directly above backG.
        backG = new BricksLvl_1(0.0f, 0.0f, 540, gameHeight + 5);
        backG1 = new BricksLvl_1(0.0f, backG.getY() - gameHeight, 540, gameHeight + 5);
    }

    /**
     * Passes the sum straight to the world with no change.
     */
    public void addScoreSum(int sum) {
        world.addScoreSum(sum);
    }

    /**
     * Private, because points are only awarded from the check in collides.
     */
    private void addScore(int increment) {
        world.addScore(increment);
    }


    /**
     * These getters return the live objects, and onRestart replaces them, so a reference kept from
     * before a restart points at an object that is no longer in use.
     */
    public BricksLvl_1 getBrick1() {
        return brick1;
    }

    public BricksLvl_1 getBrick2() {
        return brick2;
    }

    public BricksLvl_1 getBrick3() {
        return brick3;
    }

    public BricksLvl_1 getBrick4() {
        return brick4;
    }

    public BricksLvl_1 getBrick5() {
        return brick5;
    }

    public BricksLvl_1 getBrick6() {
        return brick6;
    }

    public BricksLvl_1 getBrick7() {
        return brick7;
    }

    public BricksLvl_1 getBrick8() {
        return brick8;
    }

    public BricksLvl_1 getBrick9() {
        return brick9;
    }

    public BricksLvl_1 getBrick10() {
        return brick10;
    }

    public BricksLvl_1 getBrick11() {
        return brick11;
    }

    public BricksLvl_1 getBrick12() {
        return brick12;
    }

    public BricksLvl_1 getBrick13() {
        return brick13;
    }

    public BricksLvl_1 getBrick14() {
        return brick14;
    }

    public BricksLvl_1 getBrick15() {
        return brick15;
    }

    public BricksLvl_1 getBrick16() {
        return brick16;
    }

    public BricksLvl_1 getBrick17() {
        return brick17;
    }

    public BricksLvl_1 getBrick18() {
        return brick18;
    }

    public BricksLvl_1 getBrick19() {
        return brick19;
    }

    public BricksLvl_1 getBrick20() {
        return brick20;
    }

    public BricksLvl_1 getBrick21() {
        return brick21;
    }

    public BricksLvl_1 getPoint1() {
        return point1;
    }

    public BricksLvl_1 getPoint2() {
        return point2;
    }

    public BricksLvl_1 getPoint3() {
        return point3;
    }

    public BricksLvl_1 getbackG() {
        return backG;
    }

    public BricksLvl_1 getbackG1() {
        return backG1;
    }
}
