/*
 * Builds and drives one scrolling level layout: 56 square obstacles laid out in rows on a
 * five-column grid, three smaller 50x50 point objects between rows, and two stacked background
 * panels that take turns moving past each other. The constructor works out the logical screen
 * height and then calls onRestart, which creates every object. update, collides and stop all
 * dereference those objects, so onRestart must have run before any of them is called. Each frame
 * the owner calls update to move every object and recycle the backgrounds, then collides and the
 * collidesPoint methods to test the player. Score changes are passed on to the WorldLvl_8 given to
 * the constructor.
 */
package com.telrorix.level;

import com.badlogic.gdx.Gdx;
import com.telrorix.object.Player;

public class CometLvl_8 {

    /**
     * Row spacing used for every row after the first in onRestart. The field is public, static and
     * non-final, so a change affects all instances, but it only takes effect on the next onRestart
     * because positions are computed once there.
     */
    public static int VERTICAL_GAP = 324;

    /**
     * Receives score changes from addScore and addScoreSum; it is set once, in the constructor.
     */
    private WorldLvl_8 world;

    /**
     * backG and backG1 are the two full-width background panels; point1 to point3 are the 50x50
     * objects tested by the collidesPoint methods.
     */
    private BricksLvl_8 backG, backG1, point1, point2, point3;

    /**
     * Screen height in game units, where the width is fixed at 540. It sizes the background panels
     * and sets how far a panel moves when it is recycled.
     */
    private float gameHeight;

    /**
     * Obstacles, replaced with new instances on every onRestart. The numbering follows creation
     * order, so a higher number never sits in an earlier row (less negative y) than a lower one.
     */
    private BricksLvl_8 brick1, brick2, brick3, brick4, brick5, brick6, brick7, brick8, brick9, brick10,
            brick11, brick12, brick13, brick14, brick15, brick16, brick17, brick18, brick19, brick20,
            brick21, brick22, brick23, brick24, brick25, brick26, brick27, brick28, brick29, brick30,
            brick31, brick32, brick33, brick34, brick35, brick36, brick37, brick38, brick39, brick40,
            brick41, brick42, brick43, brick44, brick45, brick46, brick47, brick48, brick49, brick50,
            brick51, brick52, brick53, brick54, brick55, brick56;

    /**
     * Scales the physical screen to a game space 540 units wide while keeping the aspect ratio.
     * gameHeight must be set before onRestart runs, because the background panels are sized from
     * it.
     */
    public CometLvl_8(WorldLvl_8 world) {
        this.world = world;
        float screenWidth = Gdx.graphics.getWidth();
        float screenHeight = Gdx.graphics.getHeight();
        float gameWidth = 540f;
        // Example: a 1080x1920 screen gives a scale of 1080 / 540 = 2, so gameHeight = 1920 / 2 =
        // 960.
        gameHeight = screenHeight / (screenWidth / gameWidth);

        onRestart();
    }

    /**
     * Moves the obstacles, then the points, then the backgrounds by delta. The backgrounds are
     * updated before the scroll check so that isScrolledBottom reflects this frame's movement.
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

        brick41.update(delta);
        brick42.update(delta);
        brick43.update(delta);
        brick44.update(delta);
        brick45.update(delta);
        brick46.update(delta);
        brick47.update(delta);
        brick48.update(delta);
        brick49.update(delta);
        brick50.update(delta);

        brick51.update(delta);
        brick52.update(delta);
        brick53.update(delta);
        brick54.update(delta);
        brick55.update(delta);
        brick56.update(delta);

        point1.update(delta);
        point2.update(delta);
        point3.update(delta);

        backG.update(delta);
        backG1.update(delta);

        // When a panel has scrolled past the bottom, it is moved one gameHeight below the other
        // panel's y. For example, with gameHeight 960 and backG1 at y 200, backG goes to -760.
        // Because of the else, at most one panel is recycled per frame.
        if (backG.isScrolledBottom) {
            backG.resetBG(backG1.getY() - gameHeight);
        } else {
            if (backG1.isScrolledBottom) {
                backG1.resetBG(backG.getY() - gameHeight);
            }
        }
    }

    /**
     * Returns true as soon as any obstacle reports a hit. The || chain short-circuits, so in that
     * call no brick after the first hit is asked.
     */
    public boolean collides(Player player) {
        // brick56 is in the last row, so this condition holds once that row's y exceeds the
        // player's y by more than 300. Every call made while it holds adds 1 to the score.
        if (brick56.getY() > player.getY() + 300) {
            addScore(1);
        }
        return (brick1.collides(player) || brick2.collides(player) || brick3.collides(player) || brick4.collides(player)
                || brick5.collides(player) || brick6.collides(player) || brick7.collides(player) || brick8.collides(player)
                || brick9.collides(player) || brick10.collides(player) || brick11.collides(player) || brick12.collides(player)
                || brick13.collides(player) || brick14.collides(player) || brick15.collides(player) || brick16.collides(player)
                || brick17.collides(player) || brick18.collides(player) || brick19.collides(player) || brick20.collides(player)
                || brick21.collides(player) || brick22.collides(player) || brick23.collides(player) || brick24.collides(player)
                || brick25.collides(player) || brick26.collides(player) || brick27.collides(player) || brick28.collides(player)
                || brick29.collides(player) || brick30.collides(player) || brick31.collides(player) || brick32.collides(player)
                || brick33.collides(player) || brick34.collides(player) || brick35.collides(player) || brick36.collides(player)
                || brick37.collides(player) || brick38.collides(player) || brick39.collides(player) || brick40.collides(player)
                || brick41.collides(player) || brick42.collides(player) || brick43.collides(player) || brick44.collides(player)
                || brick45.collides(player) || brick46.collides(player) || brick47.collides(player) || brick48.collides(player)
                || brick49.collides(player) || brick50.collides(player) || brick51.collides(player) || brick52.collides(player)
                || brick53.collides(player) || brick54.collides(player) || brick55.collides(player) || brick56.collides(player));
    }

    /**
     * Each collidesPoint method tests one of the three point objects on its own, so the caller
     * decides how to react to each hit.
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
     * Stops every object this class updates, including the points and both background panels; the
     * log line goes to standard output.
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
        brick41.stop();
        brick42.stop();
        brick43.stop();
        brick44.stop();
        brick45.stop();
        brick46.stop();
        brick47.stop();
        brick48.stop();
        brick49.stop();
        brick50.stop();
        brick51.stop();
        brick52.stop();
        brick53.stop();
        brick54.stop();
        brick55.stop();
        brick56.stop();

        point1.stop();
        point2.stop();
        point3.stop();

        backG.stop();
        backG1.stop();
    }

    /**
     * Creates a fresh layout. Row 1 is fixed at y -324, and each later brick is placed
     * VERTICAL_GAP below the y of a brick in the row before. If getY returns the y passed in, row
     * n sits at -324·n, and brick56 ends in row 19 at -6156. The column x values are 0, 108, 216,
     * 324 and 432, each 108 wide, which fills the 540-unit width. Getter results taken before this
     * call still refer to the old objects.
     */
    public void onRestart() {
        brick1 = new BricksLvl_8(0, -324,108, 108);
        brick2 = new BricksLvl_8(216, -324,108, 108);
        brick3 = new BricksLvl_8(432, -324,108, 108);
        // Every row is derived from a brick of the row before, so moving an earlier brick shifts
        // every brick chained to it. For example, brick4 = -324 - 324 = -648, which puts it in the
        // same row as brick5.
        brick4 = new BricksLvl_8(108, (brick2.getY() - VERTICAL_GAP),108, 108);
        brick5 = new BricksLvl_8(324, (brick3.getY() - VERTICAL_GAP),108, 108);
        brick6 = new BricksLvl_8(108, (brick5.getY() - VERTICAL_GAP),108, 108);
        brick7 = new BricksLvl_8(324, (brick5.getY() - VERTICAL_GAP),108, 108);
        brick8 = new BricksLvl_8(216, (brick5.getY() - VERTICAL_GAP),108, 108);
        brick9 = new BricksLvl_8(108, (brick6.getY() - VERTICAL_GAP),108, 108);
        brick10 = new BricksLvl_8(0, (brick8.getY() - VERTICAL_GAP),108, 108);

        // Several bricks share one parent. brick10, brick11 and brick12 all derive from brick8, so
        // they form one row at -1296.
        brick11 = new BricksLvl_8(432, (brick8.getY() - VERTICAL_GAP),108, 108);
        brick12 = new BricksLvl_8(324, (brick8.getY() - VERTICAL_GAP),108, 108);
        brick13 = new BricksLvl_8(216, (brick11.getY() - VERTICAL_GAP),108, 108);
        brick14 = new BricksLvl_8(0, (brick12.getY() - VERTICAL_GAP),108, 108);
        brick15 = new BricksLvl_8(108, (brick12.getY() - VERTICAL_GAP),108, 108);
        brick16 = new BricksLvl_8(324, (brick14.getY() - VERTICAL_GAP),108, 108);
        brick17 = new BricksLvl_8(216, (brick15.getY() - VERTICAL_GAP),108, 108);
        brick18 = new BricksLvl_8(432, (brick15.getY() - VERTICAL_GAP),108, 108);
        brick19 = new BricksLvl_8(216, (brick17.getY() - VERTICAL_GAP),108, 108);
        brick20 = new BricksLvl_8(108, (brick17.getY() - VERTICAL_GAP),108, 108);

        brick21 = new BricksLvl_8(216, (brick19.getY() - VERTICAL_GAP),108, 108);
        brick22 = new BricksLvl_8(0, (brick19.getY() - VERTICAL_GAP),108, 108);
        brick23 = new BricksLvl_8(108, (brick20.getY() - VERTICAL_GAP),108, 108);
        brick24 = new BricksLvl_8(432, (brick22.getY() - VERTICAL_GAP),108, 108);
        brick25 = new BricksLvl_8(324, (brick23.getY() - VERTICAL_GAP),108, 108);
        brick26 = new BricksLvl_8(216, (brick23.getY() - VERTICAL_GAP),108, 108);
        brick27 = new BricksLvl_8(108, (brick25.getY() - VERTICAL_GAP),108, 108);
        brick28 = new BricksLvl_8(0, (brick26.getY() - VERTICAL_GAP),108, 108);
        brick29 = new BricksLvl_8(216, (brick26.getY() - VERTICAL_GAP),108, 108);
        brick30 = new BricksLvl_8(432, (brick28.getY() - VERTICAL_GAP),108, 108);

        brick31 = new BricksLvl_8(324, (brick29.getY() - VERTICAL_GAP),108, 108);
        brick32 = new BricksLvl_8(216, (brick29.getY() - VERTICAL_GAP),108, 108);
        brick33 = new BricksLvl_8(108, (brick29.getY() - VERTICAL_GAP),108, 108);
        brick34 = new BricksLvl_8(0, (brick32.getY() - VERTICAL_GAP),108, 108);
        brick35 = new BricksLvl_8(108, (brick33.getY() - VERTICAL_GAP),108, 108);
        brick36 = new BricksLvl_8(216, (brick34.getY() - VERTICAL_GAP),108, 108);
        brick37 = new BricksLvl_8(108, (brick35.getY() - VERTICAL_GAP),108, 108);
        brick38 = new BricksLvl_8(324, (brick35.getY() - VERTICAL_GAP),108, 108);
        brick39 = new BricksLvl_8(216, (brick37.getY() - VERTICAL_GAP),108, 108);
        brick40 = new BricksLvl_8(108, (brick37.getY() - VERTICAL_GAP),108, 108);

        // brick41 derives from brick37 like brick39 and brick40, so all three sit in row 14 rather
        // than continuing the numbering into the next row.
        brick41 = new BricksLvl_8(0, (brick37.getY() - VERTICAL_GAP),108, 108);
        brick42 = new BricksLvl_8(216, (brick40.getY() - VERTICAL_GAP),108, 108);
        brick43 = new BricksLvl_8(108, (brick40.getY() - VERTICAL_GAP),108, 108);
        brick44 = new BricksLvl_8(324, (brick40.getY() - VERTICAL_GAP),108, 108);
        brick45 = new BricksLvl_8(324, (brick44.getY() - VERTICAL_GAP),108, 108);
        brick46 = new BricksLvl_8(216, (brick44.getY() - VERTICAL_GAP),108, 108);
        brick47 = new BricksLvl_8(432, (brick44.getY() - VERTICAL_GAP),108, 108);
        brick48 = new BricksLvl_8(108, (brick44.getY() - VERTICAL_GAP),108, 108);
        brick49 = new BricksLvl_8(108, (brick48.getY() - VERTICAL_GAP),108, 108);
        brick50 = new BricksLvl_8(0, (brick48.getY() - VERTICAL_GAP),108, 108);

        brick51 = new BricksLvl_8(0, (brick50.getY() - VERTICAL_GAP),108, 108);
        brick52 = new BricksLvl_8(108, (brick50.getY() - VERTICAL_GAP),108, 108);
        brick53 = new BricksLvl_8(216, (brick50.getY() - VERTICAL_GAP),108, 108);
        brick54 = new BricksLvl_8(432, (brick53.getY() - VERTICAL_GAP),108, 108);
        brick55 = new BricksLvl_8(216, (brick53.getY() - VERTICAL_GAP),108, 108);
        brick56 = new BricksLvl_8(324, (brick53.getY() - VERTICAL_GAP),108, 108);

        // The point objects sit between rows. point1 is at -648 - 180 = -828, between rows 2 and 3
        // (-648 and -972). point2 is at brick17's y - 150 = -2094, and point3 at brick44's y - 150
        // = -5010.
        point1 = new BricksLvl_8(30, (brick5.getY() - 180), 50, 50);
        point2 = new BricksLvl_8(138, (brick17.getY() - 150), 50, 50);
        point3 = new BricksLvl_8(138, (brick44.getY() - 150), 50, 50);

        // The two panels are placed gameHeight apart but each is gameHeight + 5 tall, so
        // neighbouring panels overlap by 5 units. backG1 starts one gameHeight below backG's y.
        backG = new BricksLvl_8(0, 0, 540, (gameHeight + 5));
        backG1 = new BricksLvl_8(0, (backG.getY() - gameHeight), 540, (gameHeight + 5));
    }

    /**
     * Public pass-through to the world, unlike addScore, which only collides uses.
     */
    public void addScoreSum(int sum) {
        world.addScoreSum(sum);
    }

    /**
     * Only called from collides, once per call while the last row is past the player.
     */
    private void addScore(int increment) {
        world.addScore(increment);
    }

    /**
     * Each getter returns the instance currently held. After onRestart it returns the new object,
     * so a reference kept across a restart goes stale.
     */
    public BricksLvl_8 getBrick1() {
        return brick1;
    }

    public BricksLvl_8 getBrick2() {
        return brick2;
    }

    public BricksLvl_8 getBrick3() {
        return brick3;
    }

    public BricksLvl_8 getBrick4() {
        return brick4;
    }

    public BricksLvl_8 getBrick5() {
        return brick5;
    }

    public BricksLvl_8 getBrick6() {
        return brick6;
    }

    public BricksLvl_8 getBrick7() {
        return brick7;
    }

    public BricksLvl_8 getBrick8() {
        return brick8;
    }

    public BricksLvl_8 getBrick9() {
        return brick9;
    }

    public BricksLvl_8 getBrick10() {
        return brick10;
    }

    public BricksLvl_8 getBrick11() {
        return brick11;
    }

    public BricksLvl_8 getBrick12() {
        return brick12;
    }

    public BricksLvl_8 getBrick13() {
        return brick13;
    }

    public BricksLvl_8 getBrick14() {
        return brick14;
    }

    public BricksLvl_8 getBrick15() {
        return brick15;
    }

    public BricksLvl_8 getBrick16() {
        return brick16;
    }

    public BricksLvl_8 getBrick17() {
        return brick17;
    }

    public BricksLvl_8 getBrick18() {
        return brick18;
    }

    public BricksLvl_8 getBrick19() {
        return brick19;
    }

    public BricksLvl_8 getBrick20() {
        return brick20;
    }

    public BricksLvl_8 getBrick21() {
        return brick21;
    }

    public BricksLvl_8 getBrick22() {
        return brick22;
    }

    public BricksLvl_8 getBrick23() {
        return brick23;
    }

    public BricksLvl_8 getBrick24() {
        return brick24;
    }

    public BricksLvl_8 getBrick25() {
        return brick25;
    }

    public BricksLvl_8 getBrick26() {
        return brick26;
    }

    public BricksLvl_8 getBrick27() {
        return brick27;
    }

    public BricksLvl_8 getBrick28() {
        return brick28;
    }

    public BricksLvl_8 getBrick29() {
        return brick29;
    }

    public BricksLvl_8 getBrick30() {
        return brick30;
    }

    public BricksLvl_8 getBrick31() {
        return brick31;
    }

    public BricksLvl_8 getBrick32() {
        return brick32;
    }

    public BricksLvl_8 getBrick33() {
        return brick33;
    }

    public BricksLvl_8 getBrick34() {
        return brick34;
    }

    public BricksLvl_8 getBrick35() {
        return brick35;
    }

    public BricksLvl_8 getBrick36() {
        return brick36;
    }

    public BricksLvl_8 getBrick37() {
        return brick37;
    }

    public BricksLvl_8 getBrick38() {
        return brick38;
    }

    public BricksLvl_8 getBrick39() {
        return brick39;
    }

    public BricksLvl_8 getBrick40() {
        return brick40;
    }

    public BricksLvl_8 getBrick41() {
        return brick41;
    }

    public BricksLvl_8 getBrick42() {
        return brick42;
    }

    public BricksLvl_8 getBrick43() {
        return brick43;
    }

    public BricksLvl_8 getBrick44() {
        return brick44;
    }

    public BricksLvl_8 getBrick45() {
        return brick45;
    }

    public BricksLvl_8 getBrick46() {
        return brick46;
    }

    public BricksLvl_8 getBrick47() {
        return brick47;
    }

    public BricksLvl_8 getBrick48() {
        return brick48;
    }

    public BricksLvl_8 getBrick49() {
        return brick49;
    }

    public BricksLvl_8 getBrick50() {
        return brick50;
    }

    public BricksLvl_8 getBrick51() {
        return brick51;
    }

    public BricksLvl_8 getBrick52() {
        return brick52;
    }

    public BricksLvl_8 getBrick53() {
        return brick53;
    }

    public BricksLvl_8 getBrick54() {
        return brick54;
    }

    public BricksLvl_8 getBrick55() {
        return brick55;
    }

    /**
     * brick56 is a last-row obstacle, and its position also drives the score check in collides.
     */
    public BricksLvl_8 getBrick56() {
        return brick56;
    }

    /**
     * The point getters expose the same objects that the collidesPoint methods test.
     */
    public BricksLvl_8 getPoint1() {
        return point1;
    }

    public BricksLvl_8 getPoint2() {
        return point2;
    }

    public BricksLvl_8 getPoint3() {
        return point3;
    }

    /**
     * Both panels are exposed, and their order changes as update recycles one below the other.
     */
    public BricksLvl_8 getbackG() {
        return backG;
    }

    public BricksLvl_8 getbackG1() {
        return backG1;
    }
}
