package com.telrorix.object;

import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Vector2;
import com.telrorix.helpers.AssetLoader;

/**
 * The player: it sits at a fixed y and turns between five 108-wide lanes (x = 0, 108, 216, 324,
 * 432), tilting toward the side it turns to until it settles in the new lane.
 */
public class Player {
	/** Lane width and the x of the rightmost lane. */
	private static final int LANE = 108;
	private static final int LAST_LANE = 432;
	/** Horizontal speed of a turn: one lane in 0.1 s. */
	private static final float TURN_SPEED = 1080;
	/** Tilt in degrees while turning; positive leans toward the right on the y-down screen. */
	private static final float TILT = 20;
	/** Smaller than half a lane, so a brick in the next lane does not touch it. */
	private static final float RADIUS = 45;

	private Vector2 position;
	private float targetX;
	private float rotation;
	private float width;
	private float height;
	private Circle boundingCircle;

	/**
	 * @param x - left edge of the start lane
	 * @param y - top of the sprite; it never changes
	 */
	public Player(float x, float y, int width, int height) {
		this.width = width;
		this.height = height;
		position = new Vector2(x, y);
		boundingCircle = new Circle();
		// This also sets targetX to x; otherwise targetX stays 0 and the first update would start
		// a turn toward the leftmost lane.
		onRestart((int) x);
	}

	/** Advances the turn in progress and keeps the bounding circle on the sprite. */
	public void update(float delta) {
		float step = TURN_SPEED * delta;
		// Snapping once within one step keeps x exactly on a multiple of 108. With a 1/30 s frame
		// a step is 36, so one lane takes three frames.
		if (Math.abs(targetX - position.x) <= step) {
			position.x = targetX;
			rotation = 0;
		} else {
			float direction = Math.signum(targetX - position.x);
			position.x += direction * step;
			rotation = direction * TILT;
		}
		updateCircle();
	}

	/** In the menu the player stays settled where it is. */
	public void updateReady() {
		position.x = targetX;
		rotation = 0;
		updateCircle();
	}

	public void onClickL() {
		// Turns count from targetX, not the current x, so a press during a turn goes one lane past
		// the lane being turned to.
		turnTo(targetX - LANE);
	}

	public void onClickR() {
		turnTo(targetX + LANE);
	}

	private void turnTo(float x) {
		// A turn past either edge is dropped with no sound and leaves the current target as it is.
		if (x < 0 || x > LAST_LANE) {
			return;
		}
		targetX = x;
		if (AssetLoader.getSound()) {
			AssetLoader.manev.play();
		}
	}

	public void onRestart(int x) {
		position.x = x;
		targetX = x;
		rotation = 0;
		updateCircle();
	}

	private void updateCircle() {
		boundingCircle.set(position.x + width / 2, position.y + height / 2, RADIUS);
	}

	public float getX() {
		return position.x;
	}

	public float getY() {
		return position.y;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}

	public float getRotation() {
		return rotation;
	}

	public Circle getBoundingCircle() {
		return boundingCircle;
	}
}
