/*
 * Builds and drives one vertically scrolling level layout made of forty square obstacles, three
 * small pickup targets and two background panels, all of type BricksLvl_6. The constructor works
 * out the visible height in a game space 540 units wide and then calls onRestart, which creates
 * every object at fixed offsets from the origin. Each frame, update advances every object and
 * moves the two background panels end over end so that one is always placed beyond the other.
 * collides and the collidesPoint methods test a Player against these objects, and scoring is
 * passed on to the WorldLvl_6 given to the constructor. stop halts every object, and onRestart can
 * be called again to rebuild the whole layout.
 */
package com.telrorix.level;

import com.badlogic.gdx.Gdx;
import com.telrorix.object.Player;

public class CometLvl_6 {
    /**
     * Obstacles are 108x108 and sit in five columns at x 0, 108, 216, 324 and 432, which together
     * fill the 540-wide game space exactly. brick40 is placed farthest from the origin, and
     * collides uses its position for scoring.
     */
    private BricksLvl_6 brick1;
    private BricksLvl_6 brick2;
    private BricksLvl_6 brick3;
    private BricksLvl_6 brick4;
    private BricksLvl_6 brick5;
    private BricksLvl_6 brick6;
    private BricksLvl_6 brick7;
    private BricksLvl_6 brick8;
    private BricksLvl_6 brick9;
    private BricksLvl_6 brick10;
    private BricksLvl_6 brick11;
    private BricksLvl_6 brick12;
    private BricksLvl_6 brick13;
    private BricksLvl_6 brick14;
    private BricksLvl_6 brick15;
    private BricksLvl_6 brick16;
    private BricksLvl_6 brick17;
    private BricksLvl_6 brick18;
    private BricksLvl_6 brick19;
    private BricksLvl_6 brick20;
    private BricksLvl_6 brick21;
    private BricksLvl_6 brick22;
    private BricksLvl_6 brick23;
    private BricksLvl_6 brick24;
    private BricksLvl_6 brick25;
    private BricksLvl_6 brick26;
    private BricksLvl_6 brick27;
    private BricksLvl_6 brick28;
    private BricksLvl_6 brick29;
    private BricksLvl_6 brick30;
    private BricksLvl_6 brick31;
    private BricksLvl_6 brick32;
    private BricksLvl_6 brick33;
    private BricksLvl_6 brick34;
    private BricksLvl_6 brick35;
    private BricksLvl_6 brick36;
    private BricksLvl_6 brick37;
    private BricksLvl_6 brick38;
    private BricksLvl_6 brick39;
    private BricksLvl_6 brick40;
    /**
     * Pickup targets, 50x50, tested only through collidesPoint and never through collides.
     */
    private BricksLvl_6 point1;
    private BricksLvl_6 point2;
    private BricksLvl_6 point3;

    /**
     * Two full-width background panels that update moves end over end.
     */
    private BricksLvl_6 backG, backG1;

    /**
     * Visible height in game units. It is set in the constructor before onRestart runs, because
     * the background panels are sized from it.
     */
    private float gameHeight;
    private WorldLvl_6 world;

    /**
     * Distance in y between successive obstacle rows, equal to three brick heights. onRestart
     * reads it every time it runs, so a changed value only affects layouts built after the change.
     */
    public static int VERTICAL_GAP = 324;

    public CometLvl_6(WorldLvl_6 world) {
        this.world = world;
        float screenWidth = Gdx.graphics.getWidth();
        float screenHeight = Gdx.graphics.getHeight();
        float gameWidth = 540;
        // Scales the screen height by the same factor that maps the screen width to 540. For a
        // 1080x1920 screen the factor is 2, so gameHeight becomes 960.
        gameHeight = screenHeight / (screenWidth / gameWidth);
        // Must come after the gameHeight assignment, since onRestart sizes the backgrounds from
        // it.
        onRestart();
    }

    /**
     * Advances every object by delta and only then checks the backgrounds, so the checks see this
     * frame's positions.
     */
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
        backG.update(delta);
        backG1.update(delta);

        // When a panel reports that it has scrolled past the bottom, it is moved to the other
        // panel's y minus gameHeight, one panel beyond it. With gameHeight 960 and backG1 at -200,
        // backG goes to -1160. Because of the else-if, at most one panel is reset per frame, and
        // backG is checked first.
        if (backG.isScrolledBottom) {
            backG.resetBG(backG1.getY() - gameHeight);
        } else if (backG1.isScrolledBottom) {
            backG1.resetBG(backG.getY() - gameHeight);
        }
    }

    /**
     * Besides the hit test, this adds one point to the world's score on every call made while
     * brick40's y is more than 300 greater than the player's y. With the player at y 400, brick40
     * needs a y above 700. The score keeps growing on each call for as long as that condition
     * holds.
     */
    public boolean collides(Player player) {
        if (brick40.getY() > player.getY() + 300){
            addScore(1);
        }

        // Short-circuit OR: bricks are tested in order from 1 to 40 and testing stops at the first
        // hit, so bricks after that one are not checked on that call.
        return (brick1.collides(player)) ||
                (brick2.collides(player)) ||
                (brick3.collides(player)) ||
                (brick4.collides(player)) ||
                (brick5.collides(player)) ||
                (brick6.collides(player)) ||
                (brick7.collides(player)) ||
                (brick8.collides(player)) ||
                (brick9.collides(player)) ||
                (brick10.collides(player)) ||
                (brick11.collides(player)) ||
                (brick12.collides(player)) ||
                (brick13.collides(player)) ||
                (brick14.collides(player)) ||
                (brick15.collides(player)) ||
                (brick16.collides(player)) ||
                (brick17.collides(player)) ||
                (brick18.collides(player)) ||
                (brick19.collides(player)) ||
                (brick20.collides(player)) ||
                (brick21.collides(player)) ||
                (brick22.collides(player)) ||
                (brick23.collides(player)) ||
                (brick24.collides(player)) ||
                (brick25.collides(player)) ||
                (brick26.collides(player)) ||
                (brick27.collides(player)) ||
                (brick28.collides(player)) ||
                (brick29.collides(player)) ||
                (brick30.collides(player)) ||
                (brick31.collides(player)) ||
                (brick32.collides(player)) ||
                (brick33.collides(player)) ||
                (brick34.collides(player)) ||
                (brick35.collides(player)) ||
                (brick36.collides(player)) ||
                (brick37.collides(player)) ||
                (brick38.collides(player)) ||
                (brick39.collides(player)) ||
                (brick40.collides(player));
    }

    /**
     * Each pickup is tested through its own method using collidesPoint, which lets the caller tell
     * the three pickups apart.
     */
    public boolean collidesPoint1(Player player){
        return point1.collidesPoint(player);
    }

    public boolean collidesPoint2(Player player){
        return point2.collidesPoint(player);
    }

    public boolean collidesPoint3(Player player){
        return point3.collidesPoint(player);
    }

    /**
     * Stops all 45 objects: the 40 bricks, the three points and both backgrounds. The console line
     * is printed before any of them is stopped.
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
     * Replaces every object with a new instance instead of resetting the old ones. Any references
     * taken earlier through the getters keep pointing at the discarded objects.
     */
    public void onRestart() {
        // Each later brick takes its y from an earlier brick's getY() minus VERTICAL_GAP rather
        // than from a fixed number, so moving one brick shifts every brick chained after it. If
        // getY returns the y passed to the constructor, brick1 at -324 puts bricks 2 to 5 at -648
        // and bricks 6 and 7 at -972. Each later row sits 324 further on, ending with brick40
        // alone at -5184 in the sixteenth row.
        brick1 = new BricksLvl_6(216, -324, 108, 108);
        brick2 = new BricksLvl_6(432, brick1.getY() - VERTICAL_GAP, 108, 108);
        brick3 = new BricksLvl_6(324, brick1.getY() - VERTICAL_GAP, 108, 108);
        brick4 = new BricksLvl_6(108, brick1.getY() - VERTICAL_GAP, 108, 108);
        // The second row fills four of the five columns and leaves only x 216 open.
        brick5 = new BricksLvl_6(0, brick1.getY() - VERTICAL_GAP, 108, 108);
        brick6 = new BricksLvl_6(216, brick5.getY() - VERTICAL_GAP, 108, 108);
        brick7 = new BricksLvl_6(324, brick5.getY() - VERTICAL_GAP, 108, 108);
        brick8 = new BricksLvl_6(432, brick7.getY() - VERTICAL_GAP, 108, 108);
        brick9 = new BricksLvl_6(324, brick6.getY() - VERTICAL_GAP, 108, 108);
        brick10 = new BricksLvl_6(216, brick7.getY() - VERTICAL_GAP, 108, 108);
        brick11 = new BricksLvl_6(108, brick9.getY() - VERTICAL_GAP, 108, 108);
        brick12 = new BricksLvl_6(324, brick10.getY() - VERTICAL_GAP, 108, 108);
        brick13 = new BricksLvl_6(216, brick10.getY() - VERTICAL_GAP, 108, 108);
        brick14 = new BricksLvl_6(0, brick12.getY() - VERTICAL_GAP, 108, 108);
        brick15 = new BricksLvl_6(108, brick13.getY() - VERTICAL_GAP, 108, 108);
        brick16 = new BricksLvl_6(324, brick14.getY() - VERTICAL_GAP, 108, 108);
        brick17 = new BricksLvl_6(216, brick15.getY() - VERTICAL_GAP, 108, 108);
        brick18 = new BricksLvl_6(0, brick16.getY() - VERTICAL_GAP, 108, 108);
        brick19 = new BricksLvl_6(216, brick17.getY() - VERTICAL_GAP, 108, 108);
        brick20 = new BricksLvl_6(108, brick17.getY() - VERTICAL_GAP, 108, 108);
        brick21 = new BricksLvl_6(216, brick19.getY() - VERTICAL_GAP, 108, 108);
        brick22 = new BricksLvl_6(324, brick20.getY() - VERTICAL_GAP, 108, 108);
        brick23 = new BricksLvl_6(432, brick20.getY() - VERTICAL_GAP, 108, 108);
        brick24 = new BricksLvl_6(108, brick22.getY() - VERTICAL_GAP, 108, 108);
        brick25 = new BricksLvl_6(216, brick23.getY() - VERTICAL_GAP, 108, 108);
        brick26 = new BricksLvl_6(216, brick24.getY() - VERTICAL_GAP, 108, 108);
        brick27 = new BricksLvl_6(108, brick25.getY() - VERTICAL_GAP, 108, 108);
        brick28 = new BricksLvl_6(0, brick25.getY() - VERTICAL_GAP, 108, 108);
        brick29 = new BricksLvl_6(324, brick27.getY() - VERTICAL_GAP, 108, 108);
        brick30 = new BricksLvl_6(432, brick28.getY() - VERTICAL_GAP, 108, 108);
        brick31 = new BricksLvl_6(216, brick28.getY() - VERTICAL_GAP, 108, 108);
        brick32 = new BricksLvl_6(108, brick30.getY() - VERTICAL_GAP, 108, 108);
        brick33 = new BricksLvl_6(324, brick31.getY() - VERTICAL_GAP, 108, 108);
        brick34 = new BricksLvl_6(432, brick32.getY() - VERTICAL_GAP, 108, 108);
        brick35 = new BricksLvl_6(216, brick33.getY() - VERTICAL_GAP, 108, 108);
        brick36 = new BricksLvl_6(324, brick33.getY() - VERTICAL_GAP, 108, 108);
        brick37 = new BricksLvl_6(0, brick35.getY() - VERTICAL_GAP, 108, 108);
        brick38 = new BricksLvl_6(108, brick36.getY() - VERTICAL_GAP, 108, 108);
        brick39 = new BricksLvl_6(216, brick36.getY() - VERTICAL_GAP, 108, 108);
        brick40 = new BricksLvl_6(324, brick37.getY() - VERTICAL_GAP, 108, 108);


        // Each point is placed relative to a particular brick: point1 and point2 at their brick's
        // y minus 50, and point3 at its brick's y minus 180. An x of 462 keeps a 50-wide point
        // inside the 540-wide space, since 462 + 50 = 512.
        point1 = new BricksLvl_6(462, brick6.getY() - 50, 50, 50);
        point2 = new BricksLvl_6(138, brick17.getY() - 50, 50, 50);
        point3 = new BricksLvl_6(462, brick30.getY() - 180, 50, 50);

        // backG starts at y 0 and backG1 sits one gameHeight less in y. Each is gameHeight + 5
        // tall, so the two spans overlap by 5 units instead of only meeting at an edge.
        backG = new BricksLvl_6(0, 0, 540, gameHeight + 5);
        backG1 = new BricksLvl_6(0, backG.getY() - gameHeight, 540, gameHeight + 5);
    }

    /**
     * Passes a sum straight to the world. Unlike addScore, it is public and collides does not call
     * it.
     */
    public void addScoreSum(int sum) {
        world.addScoreSum(sum);
    }

    /**
     * Only collides calls this, and always with an increment of 1.
     */
    private void addScore(int increment) {
        world.addScore(increment);
    }


    /**
     * Each getter returns whatever object the field holds at the moment of the call, so after
     * onRestart it returns the new instance.
     */
    public BricksLvl_6 getBrick1() {
        return brick1;
    }

    public BricksLvl_6 getBrick2() {
        return brick2;
    }

    public BricksLvl_6 getBrick3() {
        return brick3;
    }

    public BricksLvl_6 getBrick4() {
        return brick4;
    }

    public BricksLvl_6 getBrick5() {
        return brick5;
    }

    public BricksLvl_6 getBrick6() {
        return brick6;
    }

    public BricksLvl_6 getBrick7() {
        return brick7;
    }

    public BricksLvl_6 getBrick8() {
        return brick8;
    }

    public BricksLvl_6 getBrick9() {
        return brick9;
    }

    public BricksLvl_6 getBrick10() {
        return brick10;
    }

    public BricksLvl_6 getBrick11() {
        return brick11;
    }

    public BricksLvl_6 getBrick12() {
        return brick12;
    }

    public BricksLvl_6 getBrick13() {
        return brick13;
    }

    public BricksLvl_6 getBrick14() {
        return brick14;
    }

    public BricksLvl_6 getBrick15() {
        return brick15;
    }

    public BricksLvl_6 getBrick16() {
        return brick16;
    }

    public BricksLvl_6 getBrick17() {
        return brick17;
    }

    public BricksLvl_6 getBrick18() {
        return brick18;
    }

    public BricksLvl_6 getBrick19() {
        return brick19;
    }

    public BricksLvl_6 getBrick20() {
        return brick20;
    }

    public BricksLvl_6 getBrick21() {
        return brick21;
    }

    public BricksLvl_6 getBrick22() {
        return brick22;
    }

    public BricksLvl_6 getBrick23() {
        return brick23;
    }

    public BricksLvl_6 getBrick24() {
        return brick24;
    }

    public BricksLvl_6 getBrick25() {
        return brick25;
    }

    public BricksLvl_6 getBrick26() {
        return brick26;
    }

    public BricksLvl_6 getBrick27() {
        return brick27;
    }

    public BricksLvl_6 getBrick28() {
        return brick28;
    }

    public BricksLvl_6 getBrick29() {
        return brick29;
    }

    public BricksLvl_6 getBrick30() {
        return brick30;
    }

    public BricksLvl_6 getBrick31() {
        return brick31;
    }

    public BricksLvl_6 getBrick32() {
        return brick32;
    }

    public BricksLvl_6 getBrick33() {
        return brick33;
    }

    public BricksLvl_6 getBrick34() {
        return brick34;
    }

    public BricksLvl_6 getBrick35() {
        return brick35;
    }

    public BricksLvl_6 getBrick36() {
        return brick36;
    }

    public BricksLvl_6 getBrick37() {
        return brick37;
    }

    public BricksLvl_6 getBrick38() {
        return brick38;
    }

    public BricksLvl_6 getBrick39() {
        return brick39;
    }

    public BricksLvl_6 getBrick40() {
        return brick40;
    }

    /**
     * Points are exposed separately from the bricks, to go with their own collidesPoint checks.
     */
    public BricksLvl_6 getPoint1() {
        return point1;
    }

    public BricksLvl_6 getPoint2() {
        return point2;
    }

    public BricksLvl_6 getPoint3() {
        return point3;
    }

    /**
     * The background panels' positions change whenever update calls resetBG, so their y values
     * should be read again each frame.
     */
    public BricksLvl_6 getbackG() {
        return backG;
    }


    public BricksLvl_6 getbackG1() {
        return backG1;
    }
}
