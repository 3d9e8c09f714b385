/*
 * Runs a mission-select screen that draws nine mission buttons in a three-by-three grid, star
 * ratings and a back button on a 540-unit-wide virtual canvas, then turns taps into screen
 * switches. show() must run before render() or any touch, because it sizes the canvas, builds the
 * camera and batch, copies texture regions from AssetLoader and registers this object for input;
 * hide() undoes the input hook and frees the batch. Mission N+1 is unlocked only when AssetLoader
 * reports mission N complete. touchDown() only records which button was pressed, and touchUp()
 * acts on that record and then clears it.
 */
package com.telrorix.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.telrorix.game.MyGame;
import com.telrorix.helpers.AssetLoader;

/**
 * Serves both as the Screen that draws each frame and as the InputProcessor that receives touches
 * and keys while it is shown.
 */
public class MenuCompanyScreen implements Screen, InputProcessor {

	public static BitmapFont font;

	/**
	 * Back-button image when not pressed; exBut2 is its pressed image, chosen in render() from
	 * downBtnEx.
	 */
	private TextureRegion exBut1;
	private TextureRegion exBut2;
	/**
	 * Unpressed images for missions 1–9; the matching _2 fields below are the pressed images.
	 */
	private TextureRegion misBut1_1, misBut2_1, misBut3_1, misBut4_1, misBut5_1, misBut6_1, misBut7_1, misBut8_1, misBut9_1;
	private TextureRegion misBut1_2, misBut2_2, misBut3_2, misBut4_2, misBut5_2, misBut6_2, misBut7_2, misBut8_2, misBut9_2;
	/**
	 * Images for missions 2–9 shown while they are locked; mission 1 has none because it is always
	 * drawn unlocked.
	 */
	private TextureRegion misButZam2, misButZam3, misButZam4, misButZam5, misButZam6, misButZam7, misButZam8, misButZam9;
	/**
	 * star1 is the filled star and star2 the empty star; filled stars are drawn over empty ones.
	 */
	private TextureRegion star1, star2;

	private Rectangle exButton;
	private Rectangle misButton1, misButton2, misButton3, misButton4, misButton5, misButton6, misButton7, misButton8,
	misButton9;

	/**
	 * Pressed flags set by touchDown() and read by render() to pick the pressed image and by
	 * touchUp() to pick the target screen.
	 */
	boolean downBtnEx;
	boolean downMisBut1, downMisBut2, downMisBut3, downMisBut4, downMisBut5,
			downMisBut6, downMisBut7, downMisBut8, downMisBut9;

	/**
	 * gameWidth is fixed at 540 and gameHeight keeps the device aspect ratio; the scale factors
	 * are recomputed on every touch in scaleX() and scaleY().
	 */
	float screenWidth, screenHeight, scaleFactorX, scaleFactorY, gameWidth,
	gameHeight;

	private OrthographicCamera cam;
	MyGame game;
	
	private SpriteBatch batch;

	public MenuCompanyScreen(MyGame game) {
		this.game = game;
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		// Every layout y value below is measured from gameHeight / 2. The camera is y-down, so "-
		// 250" is the top row, "- 90" the middle row, "+ 70" the bottom row and "+ 230" the back
		// button under the grid.
		batch.begin();
		batch.draw(AssetLoader.BGRK, 0, 0, gameWidth, gameHeight);
		if (!downBtnEx) {
			batch.draw(exBut1, 130, (gameHeight / 2) + 230, 285, 100);
		} else {
			batch.draw(exBut2, 130, (gameHeight / 2) + 230, 285, 100);
		}
		if (!downMisBut1) {
			batch.draw(misBut1_1, 50, (gameHeight / 2) - 250, 120, 120);
		} else {
			batch.draw(misBut1_2, 50, (gameHeight / 2) - 250, 120, 120);
		}
		// Each mission gets three empty stars 30 units above its button, and the top 20 units of
		// each star overlap the button.
		batch.draw(star2, 55, (gameHeight / 2) - 280, 50, 50);
		batch.draw(star2, 85, (gameHeight / 2) - 280, 50, 50);
		batch.draw(star2, 115, (gameHeight / 2) - 280, 50, 50);

		// Filled stars are added from right to left. For example, getHighStar() == 2 fills x 114
		// and 84 and leaves the empty star at 55. Each filled star sits 1 unit left of the empty
		// star it covers and is 1 unit wider.
		if (AssetLoader.getHighStar() > 0) {
			batch.draw(star1, 114, (gameHeight / 2) - 280, 51, 50);
		}
		if (AssetLoader.getHighStar() > 1) {
			batch.draw(star1, 84, (gameHeight / 2) - 280, 51, 50);
		}
		if (AssetLoader.getHighStar() > 2) {
			batch.draw(star1, 54, (gameHeight / 2) - 280, 51, 50);
		}


		// Mission 2 is drawn as usable only after mission 1 is complete; otherwise only its locked
		// image is drawn, with no stars. Each later mission follows the same chain on the previous
		// mission's completion flag.
		if (AssetLoader.getHighStarComplete()) {

			if (!downMisBut2)
				batch.draw(misBut2_1, 210, (gameHeight / 2) - 250, 120, 120);
			else
				batch.draw(misBut2_2, 210, (gameHeight / 2) - 250, 120, 120);

			batch.draw(star2, 215, (gameHeight / 2) - 280, 50, 50);
			batch.draw(star2, 245, (gameHeight / 2) - 280, 50, 50);
			batch.draw(star2, 275, (gameHeight / 2) - 280, 50, 50);

			if (AssetLoader.getHighStar2() > 0) {
				batch.draw(star1, 274, (gameHeight / 2) - 280, 51, 50);
			}
			if (AssetLoader.getHighStar2() > 1) {
				batch.draw(star1, 244, (gameHeight / 2) - 280, 51, 50);
			}
			if (AssetLoader.getHighStar2() > 2) {
				batch.draw(star1, 214, (gameHeight / 2) - 280, 51, 50);
			}

		} else
			batch.draw(misButZam2, 210, (gameHeight / 2) - 250, 120, 120);

		if (AssetLoader.getHighStarComplete2()) {

			if (!downMisBut3)
				batch.draw(misBut3_1, 370, (gameHeight / 2) - 250, 120, 120);
			else
				batch.draw(misBut3_2, 370, (gameHeight / 2) - 250, 120, 120);

			batch.draw(star2, 375, (gameHeight / 2) - 280, 50, 50);
			batch.draw(star2, 405, (gameHeight / 2) - 280, 50, 50);
			batch.draw(star2, 435, (gameHeight / 2) - 280, 50, 50);

			if (AssetLoader.getHighStar3() > 0) {
				batch.draw(star1, 434, (gameHeight / 2) - 280, 51, 50);
			}
			if (AssetLoader.getHighStar3() > 1) {
				batch.draw(star1, 404, (gameHeight / 2) - 280, 51, 50);
			}
			if (AssetLoader.getHighStar3() > 2) {
				batch.draw(star1, 374, (gameHeight / 2) - 280, 51, 50);
			}

		} else
			batch.draw(misButZam3, 370, (gameHeight / 2) - 250, 120, 120);

		// Starts the middle row. The x columns 50, 210 and 370 repeat, and the stars move to 30
		// units above the new row.
		if (AssetLoader.getHighStarComplete3()) {

			if (!downMisBut4)
				batch.draw(misBut4_1, 50, (gameHeight / 2) - 90, 120, 120);
			else
				batch.draw(misBut4_2, 50, (gameHeight / 2) - 90, 120, 120);

			batch.draw(star2, 55, (gameHeight / 2) - 120, 50, 50);
			batch.draw(star2, 85, (gameHeight / 2) - 120, 50, 50);
			batch.draw(star2, 115, (gameHeight / 2) - 120, 50, 50);

			if (AssetLoader.getHighStar4() > 0) {
				batch.draw(star1, 114, (gameHeight / 2) - 120, 51, 50);
			}
			if (AssetLoader.getHighStar4() > 1) {
				batch.draw(star1, 84, (gameHeight / 2) - 120, 51, 50);
			}
			if (AssetLoader.getHighStar4() > 2) {
				batch.draw(star1, 54, (gameHeight / 2) - 120, 51, 50);
			}

		} else
			batch.draw(misButZam4, 50, (gameHeight / 2) - 90, 120, 120);

		if (AssetLoader.getHighStarComplete4()) {

			if (!downMisBut5)
				batch.draw(misBut5_1, 210, (gameHeight / 2) - 90, 120, 120);
			else
				batch.draw(misBut5_2, 210, (gameHeight / 2) - 90, 120, 120);

			batch.draw(star2, 215, (gameHeight / 2) - 120, 50, 50);
			batch.draw(star2, 245, (gameHeight / 2) - 120, 50, 50);
			batch.draw(star2, 275, (gameHeight / 2) - 120, 50, 50);

			if (AssetLoader.getHighStar5() > 0) {
				batch.draw(star1, 274, (gameHeight / 2) - 120, 51, 50);
			}
			if (AssetLoader.getHighStar5() > 1) {
				batch.draw(star1, 244, (gameHeight / 2) - 120, 51, 50);
			}
			if (AssetLoader.getHighStar5() > 2) {
				batch.draw(star1, 214, (gameHeight / 2) - 120, 51, 50);
			}

		} else
			batch.draw(misButZam5, 210, (gameHeight / 2) - 90, 120, 120);

		if (AssetLoader.getHighStarComplete5()) {

			if (!downMisBut6)
				batch.draw(misBut6_1, 370, (gameHeight / 2) - 90, 120, 120);
			else
				batch.draw(misBut6_2, 370, (gameHeight / 2) - 90, 120, 120);

			batch.draw(star2, 375, (gameHeight / 2) - 120, 50, 50);
			batch.draw(star2, 405, (gameHeight / 2) - 120, 50, 50);
			batch.draw(star2, 435, (gameHeight / 2) - 120, 50, 50);

			if (AssetLoader.getHighStar6() > 0) {
				batch.draw(star1, 434, (gameHeight / 2) - 120, 51, 50);
			}
			if (AssetLoader.getHighStar6() > 1) {
				batch.draw(star1, 404, (gameHeight / 2) - 120, 51, 50);
			}
			if (AssetLoader.getHighStar6() > 2) {
				batch.draw(star1, 374, (gameHeight / 2) - 120, 51, 50);
			}

		} else
			batch.draw(misButZam6, 370, (gameHeight / 2) - 90, 120, 120);

		// Starts the bottom row, whose stars at + 40 sit in the 40-unit gap between the middle and
		// bottom buttons.
		if (AssetLoader.getHighStarComplete6()) {

			if (!downMisBut7)
				batch.draw(misBut7_1, 50, (gameHeight / 2) + 70, 120, 120);
			else
				batch.draw(misBut7_2, 50, (gameHeight / 2) + 70, 120, 120);

			batch.draw(star2, 55, (gameHeight / 2) + 40, 50, 50);
			batch.draw(star2, 85, (gameHeight / 2) + 40, 50, 50);
			batch.draw(star2, 115, (gameHeight / 2) + 40, 50, 50);

			if (AssetLoader.getHighStar7() > 0) {
				batch.draw(star1, 114, (gameHeight / 2) + 40, 51, 50);
			}
			if (AssetLoader.getHighStar7() > 1) {
				batch.draw(star1, 84, (gameHeight / 2) + 40, 51, 50);
			}
			if (AssetLoader.getHighStar7() > 2) {
				batch.draw(star1, 54, (gameHeight / 2) + 40, 51, 50);
			}

		} else
			batch.draw(misButZam7, 50, (gameHeight / 2) + 70, 120, 120);

		if (AssetLoader.getHighStarComplete7()) {

			if (!downMisBut8)
				batch.draw(misBut8_1, 210, (gameHeight / 2) + 70, 120, 120);
			else
				batch.draw(misBut8_2, 210, (gameHeight / 2) + 70, 120, 120);

			batch.draw(star2, 215, (gameHeight / 2) + 40, 50, 50);
			batch.draw(star2, 245, (gameHeight / 2) + 40, 50, 50);
			batch.draw(star2, 275, (gameHeight / 2) + 40, 50, 50);

			if (AssetLoader.getHighStar8() > 0) {
				batch.draw(star1, 274, (gameHeight / 2) + 40, 51, 50);
			}
			if (AssetLoader.getHighStar8() > 1) {
				batch.draw(star1, 244, (gameHeight / 2) + 40, 51, 50);
			}
			if (AssetLoader.getHighStar8() > 2) {
				batch.draw(star1, 214, (gameHeight / 2) + 40, 51, 50);
			}

		} else
			batch.draw(misButZam8, 210, (gameHeight / 2) + 70, 120, 120);

		if (AssetLoader.getHighStarComplete8()) {

			if (!downMisBut9)
				batch.draw(misBut9_1, 370, (gameHeight / 2) + 70, 120, 120);
			else
				batch.draw(misBut9_2, 370, (gameHeight / 2) + 70, 120, 120);

			batch.draw(star2, 375, (gameHeight / 2) + 40, 50, 50);
			batch.draw(star2, 405, (gameHeight / 2) + 40, 50, 50);
			batch.draw(star2, 435, (gameHeight / 2) + 40, 50, 50);

			if (AssetLoader.getHighStar9() > 0) {
				batch.draw(star1, 434, (gameHeight / 2) + 40, 51, 50);
			}
			if (AssetLoader.getHighStar9() > 1) {
				batch.draw(star1, 404, (gameHeight / 2) + 40, 51, 50);
			}
			if (AssetLoader.getHighStar9() > 2) {
				batch.draw(star1, 374, (gameHeight / 2) + 40, 51, 50);
			}

		} else
			batch.draw(misButZam9, 370, (gameHeight / 2) + 70, 120, 120);

		// After the last mission is complete, a completion message is drawn near the top-left
		// corner.
		if (AssetLoader.getHighStarComplete9()) {
			// The shadow copy is drawn first and offset 3 units left and 3 units down, so the main
			// text from AssetLoader.font covers it.
			AssetLoader.shadow.draw(batch, "Кампания пройдена!", 39, 43);
			AssetLoader.font.draw(batch, "Кампания пройдена!", 42, 40);
		}

		batch.end();

	}

	/**
	 * Layout is computed only in show(), so a resize while the screen is visible keeps the old
	 * gameHeight.
	 */
	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void show() {
		screenWidth = Gdx.graphics.getWidth();
		screenHeight = Gdx.graphics.getHeight();
		gameWidth = 540;
		// Keeps the screen's aspect ratio at a width of 540. For example, 1080x1920 gives a factor
		// of 2 and gameHeight 960, so the top row starts at y 230.
		gameHeight = (screenHeight / (screenWidth / gameWidth));

		cam = new OrthographicCamera();
		// The true flag makes y grow downward, which matches touch coordinates and lets scaleY()
		// convert touches without flipping.
		cam.setToOrtho(true, gameWidth, gameHeight);

		batch = new SpriteBatch();
		// The batch draws in canvas units because it uses the camera's matrix; cam is not updated
		// afterwards, so this matrix is fixed until the next show().
		batch.setProjectionMatrix(cam.combined);

		// Clears any pressed state left from the last time this screen was shown, so no button
		// appears pressed on entry.
		downBtnEx = false;

		downMisBut1 = false;
		downMisBut2 = false;
		downMisBut3 = false;
		downMisBut4 = false;
		downMisBut5 = false;
		downMisBut6 = false;
		downMisBut7 = false;
		downMisBut8 = false;
		downMisBut9 = false;

		// Must run before the first render(), which draws these regions directly.
		menuInitAssets();

		Gdx.input.setInputProcessor(this);
		// Makes the platform pass the back key to keyUp() instead of handling it itself.
		Gdx.input.setCatchBackKey(true);
	}

	@Override
	public void hide() {
		// Pairs with show(): the batch is created in show() and freed here, so each show() builds
		// a new one.
		Gdx.input.setInputProcessor(null);
		batch.dispose();

	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

	@Override
	public void dispose() {

	}

	/**
	 * Copies region references from AssetLoader's static fields, so AssetLoader must have loaded
	 * them before show() is called.
	 */
	private void menuInitAssets() {
		star1 = AssetLoader.star1;
		star2 = AssetLoader.star2;
		exBut1 = AssetLoader.menBut1;
		exBut2 = AssetLoader.menBut2;

		misBut1_1 = AssetLoader.misBut1_1;
		misBut1_2 = AssetLoader.misBut1_2;
		misBut2_1 = AssetLoader.misBut2_1;
		misBut2_2 = AssetLoader.misBut2_2;
		misBut3_1 = AssetLoader.misBut3_1;
		misBut3_2 = AssetLoader.misBut3_2;
		misBut4_1 = AssetLoader.misBut4_1;
		misBut4_2 = AssetLoader.misBut4_2;
		misBut5_1 = AssetLoader.misBut5_1;
		misBut5_2 = AssetLoader.misBut5_2;
		misBut6_1 = AssetLoader.misBut6_1;
		misBut6_2 = AssetLoader.misBut6_2;
		misBut7_1 = AssetLoader.misBut7_1;
		misBut7_2 = AssetLoader.misBut7_2;
		misBut8_1 = AssetLoader.misBut8_1;
		misBut8_2 = AssetLoader.misBut8_2;
		misBut9_1 = AssetLoader.misBut9_1;
		misBut9_2 = AssetLoader.misBut9_2;

		misButZam2 = AssetLoader.misButZam2;
		misButZam3 = AssetLoader.misButZam3;
		misButZam4 = AssetLoader.misButZam4;
		misButZam5 = AssetLoader.misButZam5;
		misButZam6 = AssetLoader.misButZam6;
		misButZam7 = AssetLoader.misButZam7;
		misButZam8 = AssetLoader.misButZam8;
		misButZam9 = AssetLoader.misButZam9;
	}

	@Override
	public boolean keyDown(int keycode) {
		// Returning true consumes every key press; the action happens only on release in keyUp().
		return true;
	}

	@Override
	public boolean keyUp(int keycode) {
		// The back key has the same effect as the on-screen back button.
		if (keycode == Keys.BACK) {
			game.setScreen(game.menuScreen);
		}
		return true;
	}

	@Override
	public boolean keyTyped(char character) {

		return false;
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {

		// Hit boxes are rebuilt on every touch from the current gameHeight and use exactly the
		// positions and sizes from render(). The ten boxes do not overlap, so one touch sets at
		// most one flag.
		exButton = new Rectangle(130, (gameHeight / 2) + 230, 285, 100);

		misButton1 = new Rectangle(50, (gameHeight / 2) - 250, 120, 120);
		misButton2 = new Rectangle(210, (gameHeight / 2) - 250, 120, 120);
		misButton3 = new Rectangle(370, (gameHeight / 2) - 250, 120, 120);
		misButton4 = new Rectangle(50, (gameHeight / 2) - 90, 120, 120);
		misButton5 = new Rectangle(210, (gameHeight / 2) - 90, 120, 120);
		misButton6 = new Rectangle(370, (gameHeight / 2) - 90, 120, 120);
		misButton7 = new Rectangle(50, (gameHeight / 2) + 70, 120, 120);
		misButton8 = new Rectangle(210, (gameHeight / 2) + 70, 120, 120);
		misButton9 = new Rectangle(370, (gameHeight / 2) + 70, 120, 120);

		// Converts the touch point into canvas units before any hit test.
		int scaledX = scaleX(screenX);
		int scaledY = scaleY(screenY);

		if (exButton.contains(scaledX, scaledY)) {
			downBtnEx = true;
			if (AssetLoader.getSound())
				AssetLoader.butClick.play();
		}
		// The flag is set and the click sound plays even for a locked mission; the lock is checked
		// only in touchUp().
		if (misButton1.contains(scaledX, scaledY)) {
			downMisBut1 = true;
			if (AssetLoader.getSound())
				AssetLoader.butClick.play();
		}
		if (misButton2.contains(scaledX, scaledY)) {
			downMisBut2 = true;
			if (AssetLoader.getSound())
				AssetLoader.butClick.play();
		}
		if (misButton3.contains(scaledX, scaledY)) {
			downMisBut3 = true;
			if (AssetLoader.getSound())
				AssetLoader.butClick.play();
		}
		if (misButton4.contains(scaledX, scaledY)) {
			downMisBut4 = true;
			if (AssetLoader.getSound())
				AssetLoader.butClick.play();
		}
		if (misButton5.contains(scaledX, scaledY)) {
			downMisBut5 = true;
			if (AssetLoader.getSound())
				AssetLoader.butClick.play();
		}
		if (misButton6.contains(scaledX, scaledY)) {
			downMisBut6 = true;
			if (AssetLoader.getSound())
				AssetLoader.butClick.play();
		}
		if (misButton7.contains(scaledX, scaledY)) {
			downMisBut7 = true;
			if (AssetLoader.getSound())
				AssetLoader.butClick.play();
		}
		if (misButton8.contains(scaledX, scaledY)) {
			downMisBut8 = true;
			if (AssetLoader.getSound())
				AssetLoader.butClick.play();
		}
		if (misButton9.contains(scaledX, scaledY)) {
			downMisBut9 = true;
			if (AssetLoader.getSound())
				AssetLoader.butClick.play();
		}
		// Returns true for every touch, whether or not it hit a button.
		return true;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {

		// The release point is not checked, so a press that slides off its button and is released
		// elsewhere still triggers that button.
		if (downBtnEx) {
			game.setScreen(game.menuScreen);
		}
		if (downMisBut1)
			game.setScreen(game.gameScreenLvl_1);
		// A locked mission's flag is cleared below without a screen change, so pressing it only
		// plays the click.
		if (downMisBut2) {
			if (AssetLoader.getHighStarComplete())
				game.setScreen(game.gameScreenLvl_2);
		}
		if (downMisBut3) {
			if (AssetLoader.getHighStarComplete2())
				game.setScreen(game.gameScreenLvl_3);
		}
		if (downMisBut4) {
			if (AssetLoader.getHighStarComplete3())
				game.setScreen(game.gameScreenLvl_4);
		}
		if (downMisBut5) {
			if (AssetLoader.getHighStarComplete4())
				game.setScreen(game.gameScreenLvl_5);
		}
		if (downMisBut6) {
			if (AssetLoader.getHighStarComplete5())
				game.setScreen(game.gameScreenLvl_6);
		}
		if (downMisBut7) {
			if (AssetLoader.getHighStarComplete6())
				game.setScreen(game.gameScreenLvl_7);
		}
		if (downMisBut8) {
			if (AssetLoader.getHighStarComplete7())
				game.setScreen(game.gameScreenLvl_8);
		}
		if (downMisBut9) {
			if (AssetLoader.getHighStarComplete8())
				game.setScreen(game.gameScreenLvl_9);
		}
		// All flags are cleared after every release, including when a screen switch has already
		// been requested, so a later press starts from a clean state.
		downBtnEx = false;
		downMisBut1 = false;
		downMisBut2 = false;
		downMisBut3 = false;
		downMisBut4 = false;
		downMisBut5 = false;
		downMisBut6 = false;
		downMisBut7 = false;
		downMisBut8 = false;
		downMisBut9 = false;
		return true;
	}

	@Override
	public boolean touchDragged(int x, int y, int pointer) {

		return false;
	}

	public boolean touchMoved(int x, int y) {

		return false;
	}

	@Override
	public boolean mouseMoved(int x, int y) {
		return false;
	}

	@Override
	public boolean scrolled(int amount) {
		return false;
	}

	/**
	 * Maps a screen pixel x to canvas x. For example, with a 1080-pixel width the factor is 2, so
	 * a touch at 300 becomes 150; the cast to int drops any fraction.
	 */
	private int scaleX(int screenX) {
		scaleFactorX = screenWidth / gameWidth;

		return (int) (screenX / scaleFactorX);
	}

	/**
	 * The factor equals the one in scaleX() because gameHeight was derived with that ratio. For
	 * example, 1920 / 960 = 2, so y 700 becomes 350.
	 */
	private int scaleY(int screenY) {
		scaleFactorY = screenHeight / gameHeight;

		return (int) (screenY / scaleFactorY);
	}
}
