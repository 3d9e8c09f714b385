/*
 * A brick that scrolls down at a fixed speed and tells whether the player hits it or reaches the
 * scoring area above it. Each update moves it by velocity times delta and rebuilds both rectangles
 * from the new position, so the collision checks see the latest update; resetBG reuses a brick
 * that has passed gameHeight.
 */
package com.telrorix.level;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.telrorix.object.Player;

public class BricksLvl_9 {

	private float gameHeight;
	private Vector2 position;
	private Vector2 velocity;
	
	public static final int RADIUS = 45;
	float radius;
	
	protected boolean isScrolledBottom;

	private Rectangle rec1, rec2, rec3;
	private boolean isScored = false;
	private boolean isScoredSum = false;
	// scoring areas above the brick
	public Rectangle point1, point2, point3;

	public BricksLvl_9(float x, float y, int width, float height){
		// Screen height in a 540-wide space: a 1080 by 1920 screen gives 1920 / (1080 / 540) =
		// 960.
		gameHeight = Gdx.graphics.getHeight() / (Gdx.graphics.getWidth() / 540f);
		this.position = new Vector2(x,y);
		this.velocity = new Vector2 (0, 350);
		this.width = width;
		this.height = height;
		this.isScrolledBottom = false;

		this.rec1 = new Rectangle();
		this.point1 = new Rectangle();
		this.point2 = new Rectangle();
		this.point3 = new Rectangle();
		
	}
	public void update(float delta){
		// Set to 400 on every call, so the starting speed or a stop() holds only until the next
		// update.
		velocity.y = 400;
		position.add(velocity.cpy().scl(delta));
		// At position (20, 100) this gives (50, 60, 50, 50) and rec1 gives (20, 154, 100, 54).
		point1.set(position.x + 30, position.y - 40, 50, 50);

		rec1.set(position.x, position.y + 54, 100, 54);

		
		if (position.y > gameHeight)
			isScrolledBottom = true;
		

	}
	
	public void stop(){
		velocity.y = 0;
		velocity.x = 0;
		System.out.println("Bricks - stop");
	}

	/**
	 * The scored flags are left as they are, so callers clear them separately.
	 */
	public void resetBG(float newY) {
		position.x = 0;
		position.y = newY;
		this.isScrolledBottom = false;
	}

	public float getX(){
		return position.x;
	}
	public float getY(){
		return position.y;
	}

	float width;
	public float getWidth() {
		return width;
	}

	float height;
	public float getHeight() {
		return height;
	}

	public float getRadius() {
		return radius;
	}
	
	public Rectangle getRec1() {
		return rec1;
	}
	
	public boolean collides(Player player) {
		if (Intersector.overlaps(player.getBoundingCircle(), rec1)){
			return true;
		}
		return false;

	}
	
	public boolean collidesPoint(Player player) {
		if (point1.contains(player.getX() + 60, player.getY())) {
			return true;
		}
		return false;
	}
	
	public boolean isScoredSum() {
		return isScoredSum;
	}
	
	public void setScoredSum(boolean isScoredSum) {
		this.isScoredSum = isScoredSum;
	}
	
	public boolean isScored() {
		return isScored;
	}
	
	public void setScored(boolean isScored) {
		this.isScored = isScored;
	}
}
