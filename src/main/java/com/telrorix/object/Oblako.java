package com.telrorix.object;

/**
 * A cloud of the main menu: it drifts right at a slow constant speed at its own height and, once
 * it has wholly left the 540-wide screen, comes back in from the left edge.
 */
public class Oblako {
	private static final float SPEED = 20;
	private static final float GAME_WIDTH = 540;

	private float x, y, width, height;

	public Oblako(float x, float y, int width, int height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public void update(float delta) {
		x += SPEED * delta;
		// Leaving only once x reaches 540 means the whole cloud is off the right edge.
		if (x >= GAME_WIDTH) {
			// Placing it at -width rather than 0 brings it back wholly off-screen, so it slides in
			// from the left.
			x = -width;
		}
	}

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}
}
