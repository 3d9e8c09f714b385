/*
 * Builds and drives one fixed level layout: forty 108-unit obstacle bricks, three small pickups
 * and two full-width background tiles, all BricksLvl_5 objects. The constructor derives the game
 * height from the screen's aspect ratio, then calls onRestart, which creates every object. After
 * that a caller advances the objects with update, asks collides and the collidesPoint methods for
 * hits, and can halt everything with stop. Scoring goes through the WorldLvl_5 passed in. Calling
 * onRestart again replaces every object, so the layout starts over from its initial positions.
 */
package com.telrorix.level;

import com.badlogic.gdx.Gdx;
import com.telrorix.object.Player;

public class CometLvl_5 {

	/**
	 * Row spacing in game units between a brick and the brick it is placed from. onRestart reads
	 * it each time it runs, so a changed value only shows after the next restart. With 108-high
	 * bricks it leaves 216 units open between rows.
	 */
	public static int VERTICAL_GAP = 324;
	/**
	 * Obstacles tested by collides. brick40 also acts as the scoring marker; it sits in the last
	 * row, at y -5832 after onRestart.
	 */
	private BricksLvl_5 brick1, brick2, brick3, brick4, brick5, brick6, brick7,
			brick8, brick9, brick10, brick11, brick12, brick13, brick14,
			brick15, brick16, brick17, brick18, brick19, brick20, brick21,
			brick22, brick23, brick24, brick25, brick26, brick27, brick28,
			brick29, brick30, brick31, brick32, brick33, brick34, brick35,
			brick36, brick37, brick38, brick39, brick40;
	/**
	 * Pickups, each checked separately by its own collidesPointN method and placed in the open
	 * space between two brick rows.
	 */
	private BricksLvl_5 point1, point2, point3;
	/**
	 * Two background tiles stacked vertically and re-placed in update so the background repeats.
	 */
	private BricksLvl_5 backG, backG1;
	/**
	 * Screen height expressed in game units, set once in the constructor and used for background
	 * tile size and spacing.
	 */
	private float gameHeight;

	private WorldLvl_5 world;

	public CometLvl_5(WorldLvl_5 world) {
		
	
		this.world = world;

		// Scales the screen to a 540-wide game: a 1080x1920 screen gives 1920 / (1080 / 540) = 960
		// game units of height. This must run before onRestart, because the background tiles are
		// sized from gameHeight.
		float screenWidth = Gdx.graphics.getWidth();
		float screenHeight = Gdx.graphics.getHeight();
		float gameWidth = 540;
		gameHeight = screenHeight / (screenWidth / gameWidth);

		onRestart();
	}

	public void update(float delta) {
		
		// Every object is advanced by the same delta, so the layout keeps its relative spacing as
		// it moves.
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

		// Loop the two background tiles: the one that scrolled off is placed above the other
		if (backG.isScrolledBottom) {
			// Because of the else-if, only one tile is re-placed per call. Putting it gameHeight
			// above the other keeps the two stacked, and the extra 5 units of height make them
			// overlap.
			backG.resetBG(backG1.getY() - gameHeight);
		} else if (backG1.isScrolledBottom) {
			backG1.resetBG(backG.getY() - gameHeight);
		}

	}

	public boolean collides(Player player) {

		// Adds one point through the world whenever brick40's y is more than 300 greater than the
		// player's. For example, player y 100 and brick40 y 401 add a point. This happens on every
		// call while the condition holds, not just once.
		if (brick40.getY() > (player.getY() + 300)) {
			addScore(1);
		}
		// The OR short-circuits: the first colliding brick ends the check, and later bricks are
		// not tested on that call.
		if (brick1.collides(player) || brick2.collides(player)
				|| brick3.collides(player) || brick4.collides(player)
				|| brick5.collides(player) || brick6.collides(player)
				|| brick7.collides(player) || brick8.collides(player)
				|| brick9.collides(player) || brick10.collides(player)
				|| brick11.collides(player) || brick12.collides(player)
				|| brick13.collides(player) || brick14.collides(player)
				|| brick15.collides(player) || brick16.collides(player)
				|| brick17.collides(player) || brick18.collides(player)
				|| brick19.collides(player) || brick20.collides(player)
				|| brick21.collides(player) || brick22.collides(player)
				|| brick23.collides(player) || brick24.collides(player)
				|| brick25.collides(player) || brick26.collides(player)
				|| brick27.collides(player) || brick28.collides(player)
				|| brick29.collides(player) || brick30.collides(player)
				|| brick31.collides(player) || brick32.collides(player)
				|| brick33.collides(player) || brick34.collides(player)
				|| brick35.collides(player) || brick36.collides(player)
				|| brick37.collides(player) || brick38.collides(player)
				|| brick39.collides(player) || brick40.collides(player)) {
			return true;
		}

		return false;
	}

	public boolean collidesPoint1(Player player) {
		// Forwards the pickup's own collidesPoint result; collidesPoint2 and collidesPoint3 do the
		// same for the other two pickups.
		if (point1.collidesPoint(player)) {
			return true;
		}
		return false;
	}

	public boolean collidesPoint2(Player player) {
		if (point2.collidesPoint(player)) {
			return true;
		}
		return false;
	}

	public boolean collidesPoint3(Player player) {
		if (point3.collidesPoint(player)) {
			return true;
		}
		return false;
	}

	public void stop() {
		System.out.println("Comet - stop");
		// Calls stop on every object this class owns. Positions are not reset here; onRestart does
		// that by building new objects.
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

	public void onRestart() {
		
		// Bricks are 108 wide, a fifth of the 540 game width, so x values 0, 108, 216, 324 and 432
		// are the five lanes, and each brick is 108 high. brick1 starts at -324, so the layout
		// begins above the visible area and builds upwards through smaller y values.
		brick1 = new BricksLvl_5(216, -324, 108, 108);
		// Each brick's y comes from a brick built on an earlier line, so these lines must stay in
		// order. On the first run, a reference to a brick not yet created throws
		// NullPointerException; on a restart it would read the old brick's moved position. Bricks
		// that share a reference share a row: brick2, brick3 and brick4 all land at -324 - 324 =
		// -648.
		brick2 = new BricksLvl_5(108, brick1.getY() - VERTICAL_GAP, 108, 108);
		brick3 = new BricksLvl_5(216, brick1.getY() - VERTICAL_GAP, 108, 108);
		brick4 = new BricksLvl_5(324, brick1.getY() - VERTICAL_GAP, 108, 108);
		brick5 = new BricksLvl_5(0, brick3.getY() - VERTICAL_GAP, 108, 108);
		brick6 = new BricksLvl_5(108, brick4.getY() - VERTICAL_GAP, 108, 108);
		brick7 = new BricksLvl_5(324, brick6.getY() - VERTICAL_GAP, 108, 108);
		brick8 = new BricksLvl_5(108, brick6.getY() - VERTICAL_GAP, 108, 108);
		brick9 = new BricksLvl_5(108, brick8.getY() - VERTICAL_GAP, 108, 108);
		brick10 = new BricksLvl_5(0, brick8.getY() - VERTICAL_GAP, 108, 108);
		brick11 = new BricksLvl_5(108, brick9.getY() - VERTICAL_GAP, 108, 108);
		brick12 = new BricksLvl_5(432, brick10.getY() - VERTICAL_GAP, 108, 108);
		brick13 = new BricksLvl_5(216, brick10.getY() - VERTICAL_GAP, 108, 108);
		brick14 = new BricksLvl_5(0, brick12.getY() - VERTICAL_GAP, 108, 108);
		brick15 = new BricksLvl_5(108, brick13.getY() - VERTICAL_GAP, 108, 108);
		brick16 = new BricksLvl_5(324, brick14.getY() - VERTICAL_GAP, 108, 108);
		brick17 = new BricksLvl_5(432, brick15.getY() - VERTICAL_GAP, 108, 108);
		brick18 = new BricksLvl_5(324, brick16.getY() - VERTICAL_GAP, 108, 108);
		brick19 = new BricksLvl_5(0, brick17.getY() - VERTICAL_GAP, 108, 108);
		brick20 = new BricksLvl_5(108, brick17.getY() - VERTICAL_GAP, 108, 108);
		brick21 = new BricksLvl_5(216, brick19.getY() - VERTICAL_GAP, 108, 108);
		brick22 = new BricksLvl_5(108, brick20.getY() - VERTICAL_GAP, 108, 108);
		brick23 = new BricksLvl_5(324, brick20.getY() - VERTICAL_GAP, 108, 108);
		brick24 = new BricksLvl_5(432, brick22.getY() - VERTICAL_GAP, 108, 108);
		brick25 = new BricksLvl_5(324, brick23.getY() - VERTICAL_GAP, 108, 108);
		brick26 = new BricksLvl_5(216, brick24.getY() - VERTICAL_GAP, 108, 108);
		brick27 = new BricksLvl_5(108, brick25.getY() - VERTICAL_GAP, 108, 108);
		brick28 = new BricksLvl_5(216, brick26.getY() - VERTICAL_GAP, 108, 108);
		brick29 = new BricksLvl_5(324, brick27.getY() - VERTICAL_GAP, 108, 108);
		brick30 = new BricksLvl_5(432, brick28.getY() - VERTICAL_GAP, 108, 108);
		brick31 = new BricksLvl_5(324, brick29.getY() - VERTICAL_GAP, 108, 108);
		brick32 = new BricksLvl_5(216, brick30.getY() - VERTICAL_GAP, 108, 108);
		brick33 = new BricksLvl_5(324, brick31.getY() - VERTICAL_GAP, 108, 108);
		brick34 = new BricksLvl_5(432, brick32.getY() - VERTICAL_GAP, 108, 108);
		brick35 = new BricksLvl_5(0, brick33.getY() - VERTICAL_GAP, 108, 108);
		brick36 = new BricksLvl_5(324, brick34.getY() - VERTICAL_GAP, 108, 108);
		brick37 = new BricksLvl_5(432, brick35.getY() - VERTICAL_GAP, 108, 108);
		// brick38, brick39 and brick40 all hang from brick37 at -5508, forming the last row at
		// -5832.
		brick38 = new BricksLvl_5(324, brick37.getY() - VERTICAL_GAP, 108, 108);
		brick39 = new BricksLvl_5(216, brick37.getY() - VERTICAL_GAP, 108, 108);
		brick40 = new BricksLvl_5(108, brick37.getY() - VERTICAL_GAP, 108, 108);

		// Pickups are 50 square and offset from a brick row into the gap. point1 lands at -972 -
		// 180 = -1152, point2 at -2592 - 150 = -2742, and point3 at -4536 - 180 = -4716. Their x
		// values 30, 138 and 462 put them inside the lanes starting at 0, 108 and 432.
		point1 = new BricksLvl_5(30, brick5.getY() - 180, 50, 50);
		point2 = new BricksLvl_5(138, brick17.getY() - 150, 50, 50);
		point3 = new BricksLvl_5(462, brick30.getY() - 180, 50, 50);

		// Tiles are gameHeight + 5 tall but placed gameHeight apart, so neighbouring tiles overlap
		// by 5 units. With a game height of 960, backG1 starts at -960.
		backG = new BricksLvl_5(0, 0, 540, gameHeight + 5);
		backG1 = new BricksLvl_5(0, backG.getY() - gameHeight, 540,
				gameHeight + 5);

	}

	/**
	 * Public pass-through that lets callers add a sum to the world's score through this object.
	 */
	public void addScoreSum(int sum) {
		world.addScoreSum(sum);
	}

	/**
	 * Called only by collides, which adds one point per call.
	 */
	private void addScore(int increment) {
		world.addScore(increment);
	}

	/**
	 * The getters return the live objects. onRestart assigns new ones, so a reference fetched
	 * before a restart keeps pointing at the old, replaced object.
	 */
	public BricksLvl_5 getBrick1() {
		return brick1;
	}

	public BricksLvl_5 getBrick2() {
		return brick2;
	}

	public BricksLvl_5 getBrick3() {
		return brick3;
	}

	public BricksLvl_5 getBrick4() {
		return brick4;
	}

	public BricksLvl_5 getBrick5() {
		return brick5;
	}

	public BricksLvl_5 getBrick6() {
		return brick6;
	}

	public BricksLvl_5 getBrick7() {
		return brick7;
	}

	public BricksLvl_5 getBrick8() {
		return brick8;
	}

	public BricksLvl_5 getBrick9() {
		return brick9;
	}

	public BricksLvl_5 getBrick10() {
		return brick10;
	}

	public BricksLvl_5 getBrick11() {
		return brick11;
	}

	public BricksLvl_5 getBrick12() {
		return brick12;
	}

	public BricksLvl_5 getBrick13() {
		return brick13;
	}

	public BricksLvl_5 getBrick14() {
		return brick14;
	}

	public BricksLvl_5 getBrick15() {
		return brick15;
	}

	public BricksLvl_5 getBrick16() {
		return brick16;
	}

	public BricksLvl_5 getBrick17() {
		return brick17;
	}

	public BricksLvl_5 getBrick18() {
		return brick18;
	}

	public BricksLvl_5 getBrick19() {
		return brick19;
	}

	public BricksLvl_5 getBrick20() {
		return brick20;
	}

	public BricksLvl_5 getBrick21() {
		return brick21;
	}

	public BricksLvl_5 getBrick22() {
		return brick22;
	}

	public BricksLvl_5 getBrick23() {
		return brick23;
	}

	public BricksLvl_5 getBrick24() {
		return brick24;
	}

	public BricksLvl_5 getBrick25() {
		return brick25;
	}

	public BricksLvl_5 getBrick26() {
		return brick26;
	}

	public BricksLvl_5 getBrick27() {
		return brick27;
	}

	public BricksLvl_5 getBrick28() {
		return brick28;
	}

	public BricksLvl_5 getBrick29() {
		return brick29;
	}

	public BricksLvl_5 getBrick30() {
		return brick30;
	}

	public BricksLvl_5 getBrick31() {
		return brick31;
	}

	public BricksLvl_5 getBrick32() {
		return brick32;
	}

	public BricksLvl_5 getBrick33() {
		return brick33;
	}

	public BricksLvl_5 getBrick34() {
		return brick34;
	}

	public BricksLvl_5 getBrick35() {
		return brick35;
	}

	public BricksLvl_5 getBrick36() {
		return brick36;
	}

	public BricksLvl_5 getBrick37() {
		return brick37;
	}

	public BricksLvl_5 getBrick38() {
		return brick38;
	}

	public BricksLvl_5 getBrick39() {
		return brick39;
	}

	public BricksLvl_5 getBrick40() {
		return brick40;
	}

	public BricksLvl_5 getPoint1() {
		return point1;
	}

	public BricksLvl_5 getPoint2() {
		return point2;
	}

	public BricksLvl_5 getPoint3() {
		return point3;
	}
	
	/**
	 * Which tile is the upper one changes each time update re-places one.
	 */
	public BricksLvl_5 getbackG() {
		return backG;
	}

	public BricksLvl_5 getbackG1() {
		return backG1;
	}

}
