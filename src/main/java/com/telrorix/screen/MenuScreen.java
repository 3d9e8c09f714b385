/*
 * Runs the main menu. On show it sets up a 540-unit-wide, y-down camera that keeps the screen's
 * aspect ratio, places three drifting clouds and takes over input. Each frame it moves the clouds,
 * then draws the background, clouds, title, three buttons and a sound icon. Each button shows its
 * pressed or idle image according to a flag. A touch inside a button sets that flag; lifting the
 * touch switches screen or asks the app to exit, then clears every flag.
 */
package com.telrorix.screen;

import com.badlogic.gdx.Gdx;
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
import com.telrorix.object.Oblako;

public class MenuScreen implements Screen, InputProcessor {

	MyGame game;
	private SpriteBatch batch;
	private OrthographicCamera cam;
	float gameWidth, gameHeight;
	float screenWidth, screenHeight;
	private TextureRegion arBut1, arBut2, komBut1, komBut2, exBut1,
			exBut2;
	private Rectangle arButton, komButton, exButton, sounds;
	private Oblako oblako1, oblako2, oblako3;
	public boolean downBtn, downBtnKom, downBtnEx;
	float scaleFactorX, scaleFactorY;
	public static BitmapFont font;

	public MenuScreen(MyGame myGame) {
		game = myGame;
	}

	@Override
	public void show() {
		screenWidth = Gdx.graphics.getWidth();
		screenHeight = Gdx.graphics.getHeight();
		gameWidth = 540;
		// The width is fixed at 540 and the height follows the screen's aspect ratio, so a
		// 1080x1920 screen gives 1920 / (1080 / 540) = 960.
		gameHeight = screenHeight / (screenWidth / gameWidth);
		cam = new OrthographicCamera();
		// Passing true makes y point down, like touch coordinates, so the hit rectangles in
		// touchDown line up with the drawn buttons.
		cam.setToOrtho(true, gameWidth, gameHeight);
		batch = new SpriteBatch();
		batch.setProjectionMatrix(cam.combined);

		oblako1 = new Oblako(120, 0, 300, 90);
		oblako2 = new Oblako(450, 100, 300, 90);
		oblako3 = new Oblako(-100, 170, 300, 90);

		// The flags are cleared on every show, so a menu the player returns to starts with all
		// buttons idle.
		downBtn = false;
		downBtnKom = false;
		downBtnEx = false;

		menuInitAssets();
		Gdx.input.setInputProcessor(this);

	}

	/**
	 * render draws these fields, so AssetLoader's button regions must be set before show calls
	 * this.
	 */
	private void menuInitAssets() {
		arBut1 = AssetLoader.arBut1;
		arBut2 = AssetLoader.arBut2;
		komBut1 = AssetLoader.komBut1;
		komBut2 = AssetLoader.komBut2;
		exBut1 = AssetLoader.exBut1;
		exBut2 = AssetLoader.exBut2;

	}

	@Override
	public void render(float delta) {

		// The clouds move before drawing, so this frame shows their new positions.
		oblako1.update(delta);
		oblako2.update(delta);
		oblako3.update(delta);

		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		batch.begin();

		// The background is drawn first over the whole game area, and everything after it layers
		// on top.
		batch.draw(AssetLoader.fonMenuTR, 0, 0, gameWidth, gameHeight);

		batch.draw(AssetLoader.oblako1, oblako1.getX(), oblako1.getY(),
				oblako1.getWidth(), oblako1.getHeight());
		batch.draw(AssetLoader.oblako2, oblako2.getX(), oblako2.getY(),
				oblako2.getWidth(), oblako2.getHeight());
		// The third cloud reuses the first cloud's texture.
		batch.draw(AssetLoader.oblako1, oblako3.getX(), oblako3.getY(),
				oblako3.getWidth(), oblako3.getHeight());

		batch.draw(AssetLoader.nameReg, 50, gameHeight / 15, 440, 250);

		// Each button is 285x100 units at x 130, offset -50, +80 and +210 from the vertical
		// middle; with gameHeight 960 their tops are at 430, 560 and 690.
		if (!downBtn) {
			batch.draw(arBut1, 130, gameHeight / 2 - 50, 285,
					100);
			
		} else {
			batch.draw(arBut2, 130, gameHeight / 2 - 50, 285,
					100);
			
			
		}
		if (!downBtnKom) {
			batch.draw(komBut1, 130, gameHeight / 2 + 80, 285,
					100);
			
		} else {
			batch.draw(komBut2, 130, gameHeight / 2 + 80, 285,
					100);
			
			
		}
		if (!downBtnEx) {
			batch.draw(exBut1, 130, gameHeight / 2 + 210, 285,
					100);
			
		} else {
			batch.draw(exBut2, 130, gameHeight / 2 + 210, 285,
					100);

		}

		// The icon shows the current sound setting and sits 100 units in from the bottom-right
		// corner.
		if (AssetLoader.getSound()) {
			batch.draw(AssetLoader.sounds1TR, gameWidth - 100, gameHeight - 100,
					80, 80);
		} else {
			batch.draw(AssetLoader.sounds2TR, gameWidth - 100, gameHeight - 100,
					80, 80);
		}

		batch.end();

	}

	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

	@Override
	public void hide() {
		// show creates the batch again and hands input back on the next visit.
		Gdx.input.setInputProcessor(null);
		batch.dispose();

	}

	@Override
	public void dispose() {

	}

	@Override
	public boolean keyDown(int keycode) {
		// Key presses are reported as handled, so no later processor receives them.
		return true;
	}

	@Override
	public boolean keyUp(int keycode) {
		return true;
	}

	@Override
	public boolean keyTyped(char character) {
		return false;
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		// The hit areas are rebuilt on each touch from gameHeight and must keep the sizes and
		// positions that render draws.
		arButton = new Rectangle(130, gameHeight / 2 - 50, 285,
				100);
		komButton = new Rectangle(130, gameHeight / 2 + 80,
				285, 100);
		exButton = new Rectangle(130, gameHeight / 2 + 210, 285,
				100);
		sounds = new Rectangle(gameWidth - 100, gameHeight - 100, 80, 80);

		// For example, on a 1080-wide screen a touch at x 540 becomes 540 / 2 = 270 game units.
		int scaleX = scaleX(screenX);
		int scaleY = scaleY(screenY);

		if (arButton.contains(scaleX, scaleY)) {
			downBtn = true;
			if (AssetLoader.getSound()) {
				AssetLoader.butClick.play();
			}
		}
		if (komButton.contains(scaleX, scaleY)) {
			downBtnKom = true;
			if (AssetLoader.getSound()) {
				AssetLoader.butClick.play();
			}
		}
		if (exButton.contains(scaleX, scaleY)) {
			downBtnEx = true;
			if (AssetLoader.getSound()) {
				AssetLoader.butClick.play();
			}
		}

		// Toggle sound on/off
		if (sounds.contains(scaleX, scaleY) && AssetLoader.getSound()) {
			AssetLoader.setSound(false);
		} else if (sounds.contains(scaleX, scaleY) && !AssetLoader.getSound()) {
			AssetLoader.setSound(true);
			// The click plays only when sound is switched on, so switching it off is silent.
			AssetLoader.butClick.play();
		}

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
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		// This acts on whatever flag touchDown set, wherever the finger is lifted.
		if (downBtn) {
			game.setScreen(game.gameScreen);
			
		}
		if (downBtnKom) {
			game.setScreen(game.menuCompanyScreen);
			
		}
		if (downBtnEx) {
			// exit() only requests shutdown at the end of the frame, and this frame still draws,
			// so the assets are freed afterwards, in MyGame.dispose().
			Gdx.app.exit();
			
		}

		
		// Clearing the flags after acting means the next touch starts with every button idle.
		downBtn = false;
		downBtnKom = false;
		downBtnEx = false;
		
		return true;
	}

	@Override
	public boolean mouseMoved(int x, int y) {
		return false;
	}

	@Override
	public boolean scrolled(int amount) {
		return false;
	}
	
	// Converts a screen x coordinate into game coordinates
	private int scaleX(int screenX) {
		// The factor comes from the sizes set in show, and the int cast drops any fraction.
		scaleFactorX = screenWidth / gameWidth;
		return (int) (screenX / scaleFactorX);

	}

	// Converts a screen y coordinate into game coordinates
	private int scaleY(int screenY) {
		scaleFactorY = screenHeight / gameHeight;
		return (int) (screenY / scaleFactorY);

	}
}
