/*
 * Builds and runs one level's obstacle course: forty square blocks, three small targets and two
 * background tiles, all BricksLvl_7 objects that onRestart places on fixed columns at chained
 * vertical offsets. Each frame, update advances every object and swaps the two background tiles so
 * the backdrop repeats. The caller then tests the player with collides and the collidesPoint
 * methods. collides also reports score to the world once brick40's y is more than 300 past the
 * player's y. stop halts every object, and the getters expose the current instances.
 */
package com.telrorix.level;

import com.badlogic.gdx.Gdx;
import com.telrorix.object.Player;

public class CometLvl_7 {
	/**
	 * Forty obstacles; onRestart puts each in one of five 108-wide columns (x 0, 108, 216, 324,
	 * 432) across the 540-unit width, with its y taken from an earlier brick.
	 */
	private BricksLvl_7 brick1, brick2, brick3, brick4, brick5, brick6, brick7, brick8, brick9, brick10;
	private BricksLvl_7 brick11,brick12,brick13, brick14,brick15, brick16, brick17,brick18,brick19, brick20;
	private BricksLvl_7 brick21, brick22, brick23, brick24, brick25, brick26, brick27, brick28, brick29, brick30;
	private BricksLvl_7 brick31, brick32, brick33, brick34, brick35, brick36, brick37, brick38, brick39, brick40;
	/**
	 * Three 50x50 targets checked with collidesPoint rather than collides, so touching them never
	 * makes collides return true.
	 */
	private BricksLvl_7 point1, point2, point3;
	/**
	 * Two full-width background tiles, each gameHeight+5 tall and placed one gameHeight apart, so
	 * they overlap by 5 units.
	 */
	private BricksLvl_7 backG,backG1;
	/**
	 * Screen height in game units once the width is fixed at 540; it is set only in the
	 * constructor, so later changes to the screen size are not picked up.
	 */
	private float gameHeight;
	/**
	 * Spacing subtracted from a reference brick's y for each new row; being public static and
	 * non-final, a change applies to every instance at its next onRestart.
	 */
	public static int VERTICAL_GAP = 324;
	private WorldLvl_7 world;

	public CometLvl_7(WorldLvl_7 world) {
		this.world = world;

		float screenWidth = Gdx.graphics.getWidth();
		float screenHeight = Gdx.graphics.getHeight();
		float gameWidth = 540;

		// Scales the screen height by the same factor that maps the screen width to 540, e.g. a
		// 1080x1920 screen gives 1920 / (1080 / 540) = 960; it must be set before onRestart, which
		// sizes the backgrounds from it.
		gameHeight = screenHeight / (screenWidth / gameWidth);
		onRestart();
	}

	/**
	 * Advances every object by delta; the background tiles are updated before the reset check so
	 * the check sees this frame's positions.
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
		// The two background tiles leapfrog each other to scroll endlessly
		if(backG.isScrolledBottom)
		{
			// Moves backG one gameHeight past backG1, e.g. with gameHeight 960 and backG1 at y
			// -200 it goes to -1160; because of the else, at most one tile is reset per frame.
			backG.resetBG(backG1.getY() - gameHeight);
		}
		else if(backG1.isScrolledBottom)
		{
			backG1.resetBG(backG.getY()-gameHeight);
		}
	}

	public boolean collides(Player player) {
		// Adds one point on every call while brick40's y exceeds the player's y by more than 300,
		// e.g. player at 100 and brick40 at 401; this happens before, and regardless of, the
		// collision result.
		if(brick40.getY() > player.getY()+300)
					addScore(1);
		// The checks short-circuit, so bricks are tested in order and testing stops at the first
		// hit; the result is true if any of the forty bricks touches the player.
		return (brick1.collides(player) || brick2.collides(player)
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
				|| brick39.collides(player) || brick40.collides(player));
	}


	/**
	 * Each target has its own check so the caller can tell which of the three was reached.
	 */
	public boolean collidesPoint1(Player player) {
		return point1.collidesPoint(player);
	}
	
	public boolean collidesPoint2(Player player) {
		return point2.collidesPoint(player);
	}
	public boolean collidesPoint3(Player player)
	{
		return point3.collidesPoint(player);
	}

	/**
	 * Halts all 45 objects (forty bricks, three points and both backgrounds) and prints a console
	 * line on every call.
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
	 * Replaces every object with a new instance, so references obtained earlier from the getters
	 * go stale. Statement order matters: each brick takes its y from a brick created above it, and
	 * on the first call from the constructor a reordered line would read a null field.
	 */
	public void onRestart() {

		brick1 = new BricksLvl_7(108, -324,108, 108);
		brick2 = new BricksLvl_7(324,-324, 108,108);
		brick3 = new BricksLvl_7(216, -324,108, 108);
		
		// Rows step by VERTICAL_GAP toward smaller y from the first three bricks at -324; if getY
		// returns the constructed y, brick4 sits at -324 - 324 = -648.
		brick4 = new BricksLvl_7(0, brick2.getY() - VERTICAL_GAP,108, 108);
		brick5 = new BricksLvl_7(108, brick1.getY() - VERTICAL_GAP,108, 108);
		brick6 = new BricksLvl_7(432, brick3.getY() - VERTICAL_GAP,108, 108);
		
		brick7 = new BricksLvl_7(324,brick2.getY() - VERTICAL_GAP, 108,108);
		brick8 = new BricksLvl_7(216,brick7.getY()-VERTICAL_GAP,108,108);
		brick9 = new BricksLvl_7(108,brick6.getY() - VERTICAL_GAP, 108,108);
		
		brick10 = new BricksLvl_7(324,brick7.getY() - VERTICAL_GAP, 108,108);
		brick11 = new BricksLvl_7(108,brick9.getY()-VERTICAL_GAP,108,108);
		brick12 = new BricksLvl_7(0,brick10.getY() - VERTICAL_GAP, 108,108);

		brick13 = new BricksLvl_7(216,brick10.getY() - VERTICAL_GAP, 108,108);
		brick14 = new BricksLvl_7(432,brick12.getY() - VERTICAL_GAP, 108,108);
		brick15 = new BricksLvl_7(216,brick13.getY()-VERTICAL_GAP,108,108);
		
		brick16 = new BricksLvl_7(324,brick13.getY() - VERTICAL_GAP, 108,108);
		brick17 = new BricksLvl_7(216,brick15.getY()-VERTICAL_GAP,108,108);
		brick18 = new BricksLvl_7(324,brick16.getY() - VERTICAL_GAP, 108,108);
		
		// brick19 and brick20 use the same reference brick, brick16, so they share a row in
		// adjacent columns 0 and 108.
		brick19 = new BricksLvl_7(0,brick16.getY() - VERTICAL_GAP, 108,108);
		brick20 = new BricksLvl_7(108,brick16.getY() - VERTICAL_GAP, 108,108);

		brick21 = new BricksLvl_7(216,brick19.getY()-VERTICAL_GAP,108,108);
		brick22 = new BricksLvl_7(324,brick20.getY() - VERTICAL_GAP, 108,108);
		brick23 = new BricksLvl_7(216,brick21.getY() - VERTICAL_GAP, 108,108);
		
		brick24 = new BricksLvl_7(108,brick22.getY()-VERTICAL_GAP,108,108);
		brick25 = new BricksLvl_7(0,brick22.getY()-VERTICAL_GAP,108,108);
		brick26 = new BricksLvl_7(216,brick24.getY() - VERTICAL_GAP, 108,108);

		brick27 = new BricksLvl_7(324,brick25.getY() - VERTICAL_GAP, 108,108);
		brick28 = new BricksLvl_7(432,brick25.getY() - VERTICAL_GAP, 108,108);
		brick29 = new BricksLvl_7(108,brick27.getY()-VERTICAL_GAP,108,108);
		
		brick30 = new BricksLvl_7(216,brick28.getY() - VERTICAL_GAP, 108,108);
		brick31 = new BricksLvl_7(0,brick28.getY()-VERTICAL_GAP,108,108);
		brick32 = new BricksLvl_7(216,brick30.getY() - VERTICAL_GAP, 108,108);

		brick33 = new BricksLvl_7(324,brick31.getY() - VERTICAL_GAP, 108,108);
		brick34 = new BricksLvl_7(432,brick32.getY() - VERTICAL_GAP, 108,108);
		brick35 = new BricksLvl_7(324,brick33.getY()-VERTICAL_GAP,108,108);
		
		brick36 = new BricksLvl_7(216,brick33.getY() - VERTICAL_GAP, 108,108);
		brick37 = new BricksLvl_7(324,brick36.getY() - VERTICAL_GAP, 108,108);
		brick38 = new BricksLvl_7(0,brick36.getY()-VERTICAL_GAP,108,108);
		
		brick39 = new BricksLvl_7(216,brick36.getY() - VERTICAL_GAP, 108,108);
		brick40 = new BricksLvl_7(108,brick36.getY() - VERTICAL_GAP, 108,108);


		// Targets sit 180 or 150 short of a brick's y; x 30 keeps point1 inside the first column
		// (30 to 80), 138 keeps point2 inside the second, and 462 keeps point3 inside the last
		// (432 to 540).
		point1 = new BricksLvl_7(30, brick5.getY() - 180,50,50);
		point2 = new BricksLvl_7(138, brick17.getY() - 150,50,50);
		point3 = new BricksLvl_7(462,brick30.getY() - 180 ,50,50);
		backG = new BricksLvl_7(0,0,540, gameHeight+5);
		// backG1 starts one gameHeight past backG and forms the second tile of the pair that
		// update swaps.
		backG1 = new BricksLvl_7(0,backG.getY()-gameHeight, 540, gameHeight+5);

	}
	
	/**
	 * Passes the sum to the world unchanged.
	 */
	public void addScoreSum(int sum)
	{
		world.addScoreSum(sum);
	}

	private void addScore(int increment) {
		world.addScore(increment);
	}

	/**
	 * Each getter returns the instance built by the latest onRestart.
	 */
	public BricksLvl_7 getBrick1()
	{
		return brick1;
	}
	
	public BricksLvl_7 getBrick2()
	{
		return brick2;
	}
	
	public BricksLvl_7 getBrick3()
	{
		return brick3;
	}
	
	public BricksLvl_7 getBrick4()
	{
		return brick4;
	}
	
	public BricksLvl_7 getBrick5()
	{
		return brick5;
	}
	
	public BricksLvl_7 getBrick6()
	{
		return brick6;
	}
	
	public BricksLvl_7 getBrick7()
	{
		return brick7;
	}
	
	public BricksLvl_7 getBrick8()
	{
		return brick8;
	}
	
	public BricksLvl_7 getBrick9()
	{
		return brick9;
	}
	
	public BricksLvl_7 getBrick10()
	{
		return brick10;
	}
	
	public BricksLvl_7 getBrick11()
	{
		return brick11;
	}
	
	public BricksLvl_7 getBrick12()
	{
		return brick12;
	}
	
	public BricksLvl_7 getBrick13()
	{
		return brick13;
	}
	
	public BricksLvl_7 getBrick14()
	{
		return brick14;
	}
	
	public BricksLvl_7 getBrick15()
	{
		return brick15;
	}
	
	public BricksLvl_7 getBrick16()
	{
		return brick16;
	}
	
	public BricksLvl_7 getBrick17()
	{
		return brick17;
	}
	
	public BricksLvl_7 getBrick18()
	{
		return brick18;
	}
	
	public BricksLvl_7 getBrick19()
	{
		return brick19;
	}
	
	public BricksLvl_7 getBrick20()
	{
		return brick20;
	}
	
	public BricksLvl_7 getBrick21()
	{
		return brick21;
	}
	
	public BricksLvl_7 getBrick22()
	{
		return brick22;
	}
	
	public BricksLvl_7 getBrick23()
	{
		return brick23;
	}
	
	public BricksLvl_7 getBrick24()
	{
		return brick24;
	}
	
	public BricksLvl_7 getBrick25()
	{
		return brick25;
	}
	
	public BricksLvl_7 getBrick26()
	{
		return brick26;
	}
	
	public BricksLvl_7 getBrick27()
	{
		return brick27;
	}
	
	public BricksLvl_7 getBrick28()
	{
		return brick28;
	}
	
	public BricksLvl_7 getBrick29()
	{
		return brick29;
	}
	
	public BricksLvl_7 getBrick30()
	{
		return brick30;
	}
	
	public BricksLvl_7 getBrick31()
	{
		return brick31;
	}
	
	public BricksLvl_7 getBrick32()
	{
		return brick32;
	}
	
	public BricksLvl_7 getBrick33()
	{
		return brick33;
	}
	
	public BricksLvl_7 getBrick34()
	{
		return brick34;
	}
	
	public BricksLvl_7 getBrick35()
	{
		return brick35;
	}
	
	public BricksLvl_7 getBrick36()
	{
		return brick36;
	}
	
	public BricksLvl_7 getBrick37()
	{
		return brick37;
	}
	
	public BricksLvl_7 getBrick38()
	{
		return brick38;
	}
	
	public BricksLvl_7 getBrick39()
	{
		return brick39;
	}
	
	public BricksLvl_7 getBrick40()
	{
		return brick40;
	}
	
	public BricksLvl_7 getPoint1()
	{
		return point1;
	}
	
	public BricksLvl_7 getPoint2()
	{
		return point2;
	}
	
	public BricksLvl_7 getPoint3()
	{
		return point3;
	}
	

	public BricksLvl_7 getbackG()
	{
		return backG;
	}

	public BricksLvl_7 getbackG1()
	{
		return backG1;
	}
}
