/*
 * Builds and drives a fixed level layout of 56 square obstacles, three small collectible targets
 * and two stacked background tiles, all as BricksLvl_9 instances. The constructor derives a game
 * height from the screen's aspect ratio at a fixed width of 540, then calls onRestart, which
 * creates every object; update, collides, stop and the getters all rely on onRestart having run.
 * Each frame the owner calls update to advance every object and wrap the backgrounds, and collides
 * to test the player against the obstacles, which also reports score to the WorldLvl_9 passed in.
 */
package com.telrorix.level;

import com.badlogic.gdx.Gdx;
import com.telrorix.object.Player;

public class CometLvl_9 {
	/**
	 * Obstacles laid out by onRestart on a five-column grid: x is one of 0, 108, 216, 324 or 432
	 * and each is 108 square, so a full row spans the 540-wide game. Numbering follows creation
	 * order.
	 */
	private BricksLvl_9 brick1, brick2, brick3, brick4, brick5, brick6, brick7, brick8, brick9, brick10, brick11;
	private BricksLvl_9 brick12, brick13, brick14, brick15, brick16, brick17, brick18, brick19, brick20, brick21;
	private BricksLvl_9 brick22, brick23, brick24, brick25, brick26, brick27, brick28, brick29, brick30, brick31;
	private BricksLvl_9 brick32, brick33, brick34, brick35, brick36, brick37, brick38, brick39, brick40, brick41;
	private BricksLvl_9 brick42, brick43, brick44, brick45, brick46, brick47, brick48, brick49, brick50, brick51;
	private BricksLvl_9 brick52, brick53, brick54, brick55, brick56;
	/**
	 * Collectible targets, 50 square, tested only through the collidesPoint methods and never by
	 * collides.
	 */
	private BricksLvl_9 point1, point2, point3;
	/**
	 * Two full-width background tiles stacked one gameHeight apart; update moves whichever has
	 * scrolled past the bottom so it sits beyond the other.
	 */
	private BricksLvl_9 backG, backG1;

	private WorldLvl_9 world;
	/**
	 * Row spacing used by onRestart; 324 is three brick heights, leaving two empty brick heights
	 * between rows. Being public, static and not final, a change made elsewhere applies to every
	 * instance, but only from its next onRestart.
	 */
	public static int VERTICAL_GAP = 324;
	/**
	 * Game-space height matching the screen's aspect ratio at width 540; set once in the
	 * constructor and used for background size and wrap distance.
	 */
	private float gameHeight;


	public CometLvl_9(WorldLvl_9 world) {
		this.world = world;
         
		float screenWidth = Gdx.graphics.getWidth();
		float screenHeight = Gdx.graphics.getHeight();
		float gameWidth = 540;
		// Scales screen height by the factor that maps screen width to 540; a 1080x1920 screen
		// gives 1920 / (1080 / 540) = 960.
		gameHeight = screenHeight / (screenWidth / gameWidth);

		// Must come after gameHeight is set, since onRestart sizes the background tiles from it.
		onRestart();
	}

	/**
	 * Obstacles and targets advance first, then both backgrounds, so the wrap check below and the
	 * reposition use this frame's background positions.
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
		// Only one tile is repositioned per call because of the else; the wrapped tile goes
		// exactly gameHeight beyond the other's y, keeping the pair contiguous with the 5-unit
		// overlap their extra height gives.
		if (backG.isScrolledBottom) {
			backG.resetBG(backG1.getY() - gameHeight);
		}
		else if (backG1.isScrolledBottom) {
			backG1.resetBG(backG.getY() - gameHeight);
		}   

	}

	/**
	 * Returns true if any obstacle overlaps the player; the || chain stops at the first hit, so
	 * later bricks' collides are not called once one returns true.
	 */
	public boolean collides(Player player) {
		// brick56 sits in the farthest row (y -5832 at restart), so this holds only after the
		// whole layout has moved more than 300 past the player's y; it then adds 1 on every call
		// while it stays true, not once.
		if (brick56.getY() > player.getY() + 300) {
			addScore(1);
		}
		return (brick1.collides(player) || brick2.collides(player) || brick3.collides(player) || brick4.collides(player) || brick5.collides(player) || brick6.collides(player) || brick7.collides(player) || brick8.collides(player) || brick9.collides(player) || brick10.collides(player) || brick11.collides(player) || brick12.collides(player) || brick13.collides(player) || brick14.collides(player) || brick15.collides(player) || brick16.collides(player) || brick17.collides(player) || brick18.collides(player) || brick19.collides(player) || brick20.collides(player) || brick21.collides(player) || brick22.collides(player) || brick23.collides(player) || brick24.collides(player) || brick25.collides(player) || brick26.collides(player) || brick27.collides(player) || brick28.collides(player) || brick29.collides(player) || brick30.collides(player) || brick31.collides(player) || brick32.collides(player) || brick33.collides(player) || brick34.collides(player) || brick35.collides(player) || brick36.collides(player) || brick37.collides(player) || brick38.collides(player) || brick39.collides(player) || brick40.collides(player) || brick41.collides(player) || brick42.collides(player) || brick43.collides(player) || brick44.collides(player) || brick45.collides(player) || brick46.collides(player) || brick47.collides(player) || brick48.collides(player) || brick49.collides(player) || brick50.collides(player) || brick51.collides(player) || brick52.collides(player) || brick53.collides(player) || brick54.collides(player) || brick55.collides(player) || brick56.collides(player));
	}

	/**
	 * Each of these three delegates to one target's collidesPoint and changes no state in this
	 * class.
	 */
	public boolean collidesPoint1(Player player){
		return point1.collidesPoint(player);
	}
	public boolean collidesPoint2(Player player){
		return (point2.collidesPoint(player));
	}
	public boolean collidesPoint3(Player player){
		return (point3.collidesPoint(player));
	}

	/**
	 * Logs, then calls stop on all 61 objects: obstacles, targets and both backgrounds alike.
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
	 * Creates fresh objects for the whole layout, discarding the old ones, so it also serves as
	 * the reset. Each brick's y is read from an earlier brick, so creation order matters: a brick
	 * must be built after the one it references.
	 */
	public void onRestart() { 

		// brick1 starts one gap before y 0; brick2 to brick4 then share the row at brick1's y
		// minus 324, that is -648, and each later row repeats the step, ending with brick54 to
		// brick56 at -5832 as long as getY reports the creation y.
		brick1 = new BricksLvl_9(216, -324, 108, 108);
		brick2 = new BricksLvl_9(216, brick1.getY() - VERTICAL_GAP, 108, 108);
		brick3 = new BricksLvl_9(324, brick1.getY() - VERTICAL_GAP, 108, 108);
		brick4 = new BricksLvl_9(108, brick1.getY() - VERTICAL_GAP, 108, 108);
		brick5 = new BricksLvl_9(324, brick3.getY() - VERTICAL_GAP, 108, 108);
		brick6 = new BricksLvl_9(432, brick4.getY() - VERTICAL_GAP, 108, 108);
		brick7 = new BricksLvl_9(0, brick4.getY() - VERTICAL_GAP, 108, 108);

		// Rows may reference any brick of the row before: brick8 reads brick4 to land at -972,
		// while brick9 reads brick6 and brick10 to brick12 read brick8, all landing on the same
		// -1296 row.
		brick8 = new BricksLvl_9(108, brick4.getY() - VERTICAL_GAP, 108, 108);
		brick9 = new BricksLvl_9(108, brick6.getY() - VERTICAL_GAP, 108, 108);
		brick10 = new BricksLvl_9(216, brick8.getY() - VERTICAL_GAP, 108, 108);
		brick11 = new BricksLvl_9(324, brick8.getY() - VERTICAL_GAP, 108, 108);
		brick12 = new BricksLvl_9(432, brick8.getY() - VERTICAL_GAP, 108, 108);
		brick13 = new BricksLvl_9(216, brick11.getY() - VERTICAL_GAP, 108, 108);
		brick14 = new BricksLvl_9(0, brick12.getY() - VERTICAL_GAP, 108, 108);

		brick15 = new BricksLvl_9(108, brick12.getY() - VERTICAL_GAP, 108, 108);
		brick16 = new BricksLvl_9(324, brick14.getY() - VERTICAL_GAP, 108, 108);
		brick17 = new BricksLvl_9(216, brick15.getY() - VERTICAL_GAP, 108, 108);
		brick18 = new BricksLvl_9(432, brick15.getY() - VERTICAL_GAP, 108, 108);

		brick19 = new BricksLvl_9(216, brick17.getY() - VERTICAL_GAP, 108, 108);
		brick20 = new BricksLvl_9(324, brick17.getY() - VERTICAL_GAP, 108, 108);
		brick21 = new BricksLvl_9(216, brick19.getY() - VERTICAL_GAP, 108, 108);
		brick22 = new BricksLvl_9(0, brick19.getY() - VERTICAL_GAP, 108, 108);

		brick23 = new BricksLvl_9(108, brick20.getY() - VERTICAL_GAP, 108, 108);
		brick24 = new BricksLvl_9(324, brick20.getY() - VERTICAL_GAP, 108, 108);
		brick25 = new BricksLvl_9(324, brick23.getY() - VERTICAL_GAP, 108, 108);
		brick26 = new BricksLvl_9(216, brick23.getY() - VERTICAL_GAP, 108, 108);

		brick27 = new BricksLvl_9(432, brick24.getY() - VERTICAL_GAP, 108, 108);

		brick28 = new BricksLvl_9(0, brick26.getY() - VERTICAL_GAP, 108, 108);
		brick29 = new BricksLvl_9(216, brick26.getY() - VERTICAL_GAP, 108, 108);

		brick30 = new BricksLvl_9(108, brick27.getY() - VERTICAL_GAP, 108, 108);

		brick31 = new BricksLvl_9(324, brick29.getY() - VERTICAL_GAP, 108, 108);
		brick32 = new BricksLvl_9(216, brick29.getY() - VERTICAL_GAP, 108, 108);
		brick33 = new BricksLvl_9(108, brick29.getY() - VERTICAL_GAP, 108, 108);

		brick34 = new BricksLvl_9(432, brick30.getY() - VERTICAL_GAP, 108, 108);
		brick35 = new BricksLvl_9(108, brick33.getY() - VERTICAL_GAP, 108, 108);
		brick36 = new BricksLvl_9(216, brick34.getY() - VERTICAL_GAP, 108, 108);
		brick37 = new BricksLvl_9(0, brick34.getY() - VERTICAL_GAP, 108, 108);

		brick38 = new BricksLvl_9(324, brick35.getY() - VERTICAL_GAP, 108, 108);
		brick39 = new BricksLvl_9(216, brick37.getY() - VERTICAL_GAP, 108, 108);
		brick40 = new BricksLvl_9(108, brick37.getY() - VERTICAL_GAP, 108, 108);
		brick41 = new BricksLvl_9(0, brick37.getY() - VERTICAL_GAP, 108, 108);

		brick42 = new BricksLvl_9(216, brick40.getY() - VERTICAL_GAP, 108, 108);
		brick43 = new BricksLvl_9(432, brick40.getY() - VERTICAL_GAP, 108, 108);
		brick44 = new BricksLvl_9(324, brick40.getY() - VERTICAL_GAP, 108, 108);
		brick45 = new BricksLvl_9(324, brick44.getY() - VERTICAL_GAP, 108, 108);
		brick46 = new BricksLvl_9(216, brick44.getY() - VERTICAL_GAP, 108, 108);
		brick47 = new BricksLvl_9(432, brick44.getY() - VERTICAL_GAP, 108, 108);

		brick48 = new BricksLvl_9(108, brick44.getY() - VERTICAL_GAP, 108, 108);
		brick49 = new BricksLvl_9(108, brick48.getY() - VERTICAL_GAP, 108, 108);
		brick50 = new BricksLvl_9(0, brick48.getY() - VERTICAL_GAP, 108, 108);
		brick51 = new BricksLvl_9(0, brick50.getY() - VERTICAL_GAP, 108, 108);

		brick52 = new BricksLvl_9(108, brick50.getY() - VERTICAL_GAP, 108, 108);
		brick53 = new BricksLvl_9(216, brick50.getY() - VERTICAL_GAP, 108, 108);
		brick54 = new BricksLvl_9(432, brick53.getY() - VERTICAL_GAP, 108, 108);
		brick55 = new BricksLvl_9(216, brick53.getY() - VERTICAL_GAP, 108, 108);
		brick56 = new BricksLvl_9(324, brick53.getY() - VERTICAL_GAP, 108, 108);

		// Targets are offset from a brick's y by less than a full gap, so they fall between rows:
		// point1 at -1620 - 180 = -1800, point2 at -2916 - 180 = -3096, point3 at -5184 - 100 =
		// -5284.
		point1 = new BricksLvl_9(30, brick15.getY() - 180, 50, 50);
		point2 = new BricksLvl_9(462, brick27.getY() - 180, 50, 50);
		point3 = new BricksLvl_9(138, brick50.getY() - 100, 50, 50);

		// backG starts at 0 and backG1 one gameHeight before it; each is 5 taller than gameHeight
		// so the two overlap by 5. With gameHeight 960, backG1 sits at -960 with height 965.
		backG = new BricksLvl_9(0, 0, 540, gameHeight + 5);
		backG1 = new BricksLvl_9(0, backG.getY() - gameHeight, 540, gameHeight + 5);
	}

	/**
	 * Passes a total straight to the world; nothing in this class calls it.
	 */
	public void addScoreSum(int sum) {
		world.addScoreSum(sum);
	}

	/**
	 * Called only from collides, once per call while brick56 is past the player.
	 */
	private void addScore(int increment) {
		world.addScore(increment);
	}

	/**
	 * Getters hand out the current instances; onRestart replaces every field, so a reference
	 * fetched before a restart points at a discarded object.
	 */
	public BricksLvl_9 getBrick1() {
		return brick1;
	}

	public BricksLvl_9 getBrick2() {
		return brick2;
	}

	public BricksLvl_9 getBrick3() {
		return brick3;
	}

	public BricksLvl_9 getBrick4() {
		return brick4;
	}

	public BricksLvl_9 getBrick5() {
		return brick5;
	}

	public BricksLvl_9 getBrick6() {
		return brick6;
	}

	public BricksLvl_9 getBrick7() {
		return brick7;
	}

	public BricksLvl_9 getBrick8() {
		return brick8;
	}

	public BricksLvl_9 getBrick9() {
		return brick9;
	}

	public BricksLvl_9 getBrick10() {
		return brick10;
	}

	public BricksLvl_9 getBrick11() {
		return brick11;
	}

	public BricksLvl_9 getBrick12() {
		return brick12;
	}

	public BricksLvl_9 getBrick13() {
		return brick13;
	}

	public BricksLvl_9 getBrick14() {
		return brick14;
	}

	public BricksLvl_9 getBrick15() {
		return brick15;
	}

	public BricksLvl_9 getBrick16() {
		return brick16;
	}

	public BricksLvl_9 getBrick17() {
		return brick17;
	}

	public BricksLvl_9 getBrick18() {
		return brick18;
	}

	public BricksLvl_9 getBrick19() {
		return brick19;
	}

	public BricksLvl_9 getBrick20() {
		return brick20;
	}

	public BricksLvl_9 getBrick21() {
		return brick21;
	}

	public BricksLvl_9 getBrick22() {
		return brick22;
	}

	public BricksLvl_9 getBrick23() {
		return brick23;
	}

	public BricksLvl_9 getBrick24() {
		return brick24;
	}

	public BricksLvl_9 getBrick25() {
		return brick25;
	}

	public BricksLvl_9 getBrick26() {
		return brick26;
	}

	public BricksLvl_9 getBrick27() {
		return brick27;
	}

	public BricksLvl_9 getBrick28() {
		return brick28;
	}

	public BricksLvl_9 getBrick29() {
		return brick29;
	}

	public BricksLvl_9 getBrick30() {
		return brick30;
	}

	public BricksLvl_9 getBrick31() {
		return brick31;
	}

	public BricksLvl_9 getBrick32() {
		return brick32;
	}

	public BricksLvl_9 getBrick33() {
		return brick33;
	}

	public BricksLvl_9 getBrick34() {
		return brick34;
	}

	public BricksLvl_9 getBrick35() {
		return brick35;
	}

	public BricksLvl_9 getBrick36() {
		return brick36;
	}

	public BricksLvl_9 getBrick37() {
		return brick37;
	}

	public BricksLvl_9 getBrick38() {
		return brick38;
	}

	public BricksLvl_9 getBrick39() {
		return brick39;
	}

	public BricksLvl_9 getBrick40() {
		return brick40;
	}

	public BricksLvl_9 getBrick41() {
		return brick41;
	}

	public BricksLvl_9 getBrick42() {
		return brick42;
	}

	public BricksLvl_9 getBrick43() {
		return brick43;
	}

	public BricksLvl_9 getBrick44() {
		return brick44;
	}

	public BricksLvl_9 getBrick45() {
		return brick45;
	}

	public BricksLvl_9 getBrick46() {
		return brick46;
	}

	public BricksLvl_9 getBrick47() {
		return brick47;
	}

	public BricksLvl_9 getBrick48() {
		return brick48;
	}

	public BricksLvl_9 getBrick49() {
		return brick49;
	}

	public BricksLvl_9 getBrick50() {
		return brick50;
	}

	public BricksLvl_9 getBrick51() {
		return brick51;
	}

	public BricksLvl_9 getBrick52() {
		return brick52;
	}

	public BricksLvl_9 getBrick53() {
		return brick53;
	}

	public BricksLvl_9 getBrick54() {
		return brick54;
	}

	public BricksLvl_9 getBrick55() {
		return brick55;
	}

	public BricksLvl_9 getBrick56() {
		return brick56;
	}

	/**
	 * Targets for drawing or hit handling elsewhere; like the bricks, they are new objects after
	 * each onRestart.
	 */
	public BricksLvl_9 getPoint1(){
		return point1;
	}
	public BricksLvl_9 getPoint2(){
		return point2;
	}
	public BricksLvl_9 getPoint3(){
		return point3;
	}
	
	/**
	 * Background tiles, replaced by onRestart like the others; their relative positions change
	 * each time update wraps one.
	 */
	public BricksLvl_9 getbackG(){
		return backG;
	}
	public BricksLvl_9 getbackG1(){
		return backG1;
	}

}
