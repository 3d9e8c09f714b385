/*
 * Runs level 3 of the game as both a libGDX Screen and its own InputProcessor. show builds a
 * 540-unit-wide y-down camera and a WorldLvl_3, and takes the player and the CometLvl_3 from that
 * world. render advances the world only while touchPause is true, then draws the backgrounds,
 * collectible points, forty bricks, the player and any menu, game-over or completion overlay.
 * Touches are converted to game units: touchDown records which button was pressed by flipping a
 * flag, and touchUp acts on those flags (restart, menu, next level) and then resets them.
 * Horizontal drags and the arrow or A/D keys become player.onClickL/onClickR calls.
 */
package com.telrorix.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.telrorix.game.MyGame;
import com.telrorix.helpers.AssetLoader;
import com.telrorix.level.CometLvl_3;
import com.telrorix.level.WorldLvl_3;
import com.telrorix.object.Player;

public class GameScreenLvl_3 implements Screen, InputProcessor {
	private WorldLvl_3 world;
	private OrthographicCamera cam;
	private SpriteBatch batch;
	private TextureRegion star1, star2;
	private TextureRegion nextLvl1, nextLvl2;
	private TextureRegion itsLvl1, itsLvl2;
	private TextureRegion obj;
	private TextureRegion tPlayer;
	private TextureRegion tBrick;
	private TextureRegion bg;
	private TextureRegion playBut1, playBut2, menBut1, menBut2;
	private TextureRegion paus;
	private CometLvl_3 comet;
	private Player player;
	private float runTime;
	private TextureRegion leftRT1, leftRT2, rightRT1, rightRT2;
	/**
	 * touchPlay and touchEx use inverted polarity: true means released, touchDown sets them false
	 * on a hit, and touchUp treats false as a completed press. nextTouch is the opposite: true
	 * means pressed. All are static, so they are shared by every instance of this screen.
	 */
	public static boolean touchPause, leftTouch, rightTouch, touchPlay,
			touchEx, itsTouch, nextTouch;
	private Rectangle buttonPaus, buttonLeft, buttonRight, buttonPlay,
			buttonEx, buttonNext;
	/**
	 * Armed on every touchDown and disarmed after the first swipe turn, so one drag gives at most
	 * one turn in either direction.
	 */
	public static boolean firstXLT;
	public static boolean firstXRT;
	/**
	 * x, in game units, where the current touch began; touchDragged measures swipe distance from
	 * here.
	 */
	float firstXL;
	float firstXR;
	/**
	 * Set to 2 in show and forced to 0 on every frame while the world is running; it grows by
	 * delta only during game over. Menu and retry buttons show and accept presses only once it
	 * exceeds 1, so they appear one second after a loss.
	 */
	private float timer;
	MyGame game;
	float screenWidth;
	float screenHeight;
	float gameHeight;
	float gameWidth;
	float scaleFactorX;
	float scaleFactorY;

	/**
	 * Only stores the game; camera, batch, world and assets are built in show, so show must run
	 * before render or any input callback.
	 */
	public GameScreenLvl_3(MyGame game) {
		this.game = game;
	}
	@Override
	public void show()
	{
		screenWidth = Gdx.graphics.getWidth();
        screenHeight = Gdx.graphics.getHeight();
        gameWidth = 540;
        // gameHeight keeps the screen's aspect ratio at a fixed width of 540. For example, a
        // 1080x1920 screen gives 1920 / (1080 / 540) = 960.
        gameHeight = screenHeight / (screenWidth / gameWidth);
		world = new WorldLvl_3();
		comet = new CometLvl_3(world);
		runTime = 0;

		// screen
		cam = new OrthographicCamera();
		// Passing true makes y grow downward, like touch coordinates, so the button rectangles in
		// touchDown can reuse the numbers given to the draw calls.
		cam.setToOrtho(true, gameWidth, gameHeight);
		batch = new SpriteBatch();
		// The projection is set only here; resize does nothing, so a size change does not update
		// the camera.
		batch.setProjectionMatrix(cam.combined);

		player = world.getPlayer();
		comet = world.getComet();
		// Resets every button flag to its released state each time the screen is shown.
		nextTouch = false;
		touchPlay = true;
		touchEx = true;
		leftTouch = false;
		rightTouch = false;
		gameInitAssets();
		// Starting above 1 makes the menu's exit button visible and pressable right away.
		timer = 2;
		Gdx.input.setInputProcessor(this);
		// Catching BACK routes it to keyUp, which returns to the company menu instead of letting
		// the platform handle the key.
		Gdx.input.setCatchBackKey(true);
	}

	/**
	 * Copies texture regions out of AssetLoader's static fields, so AssetLoader must already be
	 * loaded when show runs.
	 */
	private void gameInitAssets() {
		star1 = AssetLoader.star1;
		star2 = AssetLoader.star2;
		nextLvl1 = AssetLoader.nextLvl1;
		nextLvl2 = AssetLoader.nextLvl2;
		itsLvl1 = AssetLoader.itsLvl1;
		itsLvl2 = AssetLoader.itsLvl2;
		paus = AssetLoader.paus;
		leftRT1 = AssetLoader.uprLeftBut1;
		leftRT2 = AssetLoader.uprLeftBut2;
		rightRT1 = AssetLoader.uprRightBut1;
		rightRT2 = AssetLoader.uprRightBut2;
		tPlayer = AssetLoader.tPlayer1;
		tBrick = AssetLoader.tBrick1;
		bg = AssetLoader.bg;
		playBut1 = AssetLoader.playBut1;
		playBut2 = AssetLoader.playBut2;
		menBut1 = AssetLoader.menBut1;
		menBut2 = AssetLoader.menBut2;
	}

	@Override
	public void render(float delta) {

		runTime += delta;
		Gdx.gl.glClearColor(1, 1, 0, 0);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		// touchPause true means not paused. touchDown sets it true on every touch and false only
		// when the pause square is hit while running, so any other touch resumes the world.
		if (touchPause) {
			world.update(delta);
		}

		batch.begin();
		// Two background tiles whose positions come from the comet object, drawn first so
		// everything else lands on top.
		batch.draw(AssetLoader.BGR, comet.getbackG().getX(), comet.getbackG().getY(), comet.getbackG().getWidth(), comet.getbackG().getHeight());
		batch.draw(AssetLoader.BGR, comet.getbackG1().getX(), comet.getbackG1().getY(), comet.getbackG1().getWidth(), comet.getbackG1().getHeight());
		// Each collectible point is drawn only while its isScoreSum flag is true; the animation
		// frame is chosen by the accumulated runTime.
		if (world.isScoreSum1) {
			batch.draw(AssetLoader.objAnimation.getKeyFrame(runTime), comet.getPoint1().getX(),
					comet.getPoint1().getY(), comet.getPoint1().getWidth(), comet.getPoint1().getHeight());
		}
		if (world.isScoreSum2) {
			batch.draw(AssetLoader.objAnimation.getKeyFrame(runTime), comet.getPoint2().getX(),
					comet.getPoint2().getY(), comet.getPoint2().getWidth(), comet.getPoint2().getHeight());
		}
		if (world.isScoreSum3) {
			batch.draw(AssetLoader.objAnimation.getKeyFrame(runTime), comet.getPoint3().getX(),
					comet.getPoint3().getY(), comet.getPoint3().getWidth(), comet.getPoint3().getHeight());
		}

		// All forty bricks share one texture and are drawn in fixed order from 1 to 40, each at
		// the size its rectangle reports.
		batch.draw(tBrick, comet.getBrick1().getX(), comet.getBrick1().getY(), comet.getBrick1().getWidth(), comet
				.getBrick1().getHeight());
		batch.draw(tBrick, comet.getBrick2().getX(), comet.getBrick2().getY(), comet.getBrick2().getWidth(), comet
				.getBrick2().getHeight());
		batch.draw(tBrick, comet.getBrick3().getX(), comet.getBrick3().getY(), comet.getBrick3().getWidth(), comet
				.getBrick3().getHeight());
		batch.draw(tBrick, comet.getBrick4().getX(), comet.getBrick4().getY(), comet.getBrick4().getWidth(), comet
				.getBrick4().getHeight());
		batch.draw(tBrick, comet.getBrick5().getX(), comet.getBrick5().getY(), comet.getBrick5().getWidth(), comet
				.getBrick5().getHeight());
		batch.draw(tBrick, comet.getBrick6().getX(), comet.getBrick6().getY(), comet.getBrick6().getWidth(), comet
				.getBrick6().getHeight());
		batch.draw(tBrick, comet.getBrick7().getX(), comet.getBrick7().getY(), comet.getBrick7().getWidth(), comet
				.getBrick7().getHeight());
		batch.draw(tBrick, comet.getBrick8().getX(), comet.getBrick8().getY(), comet.getBrick8().getWidth(), comet
				.getBrick8().getHeight());
		batch.draw(tBrick, comet.getBrick9().getX(), comet.getBrick9().getY(), comet.getBrick9().getWidth(), comet
				.getBrick9().getHeight());
		batch.draw(tBrick, comet.getBrick10().getX(), comet.getBrick10().getY(), comet.getBrick10().getWidth(), comet
				.getBrick10().getHeight());
		batch.draw(tBrick, comet.getBrick11().getX(), comet.getBrick11().getY(), comet.getBrick11().getWidth(), comet
				.getBrick11().getHeight());
		batch.draw(tBrick, comet.getBrick12().getX(), comet.getBrick12().getY(), comet.getBrick12().getWidth(), comet
				.getBrick12().getHeight());
		batch.draw(tBrick, comet.getBrick13().getX(), comet.getBrick13().getY(), comet.getBrick13().getWidth(), comet
				.getBrick13().getHeight());
		batch.draw(tBrick, comet.getBrick14().getX(), comet.getBrick14().getY(), comet.getBrick14().getWidth(), comet
				.getBrick14().getHeight());
		batch.draw(tBrick, comet.getBrick15().getX(), comet.getBrick15().getY(), comet.getBrick15().getWidth(), comet
				.getBrick15().getHeight());
		batch.draw(tBrick, comet.getBrick16().getX(), comet.getBrick16().getY(), comet.getBrick16().getWidth(), comet
				.getBrick16().getHeight());
		batch.draw(tBrick, comet.getBrick17().getX(), comet.getBrick17().getY(), comet.getBrick17().getWidth(), comet
				.getBrick17().getHeight());
		batch.draw(tBrick, comet.getBrick18().getX(), comet.getBrick18().getY(), comet.getBrick18().getWidth(), comet
				.getBrick18().getHeight());
		batch.draw(tBrick, comet.getBrick19().getX(), comet.getBrick19().getY(), comet.getBrick19().getWidth(), comet
				.getBrick19().getHeight());
		batch.draw(tBrick, comet.getBrick20().getX(), comet.getBrick20().getY(), comet.getBrick20().getWidth(), comet
				.getBrick20().getHeight());
		batch.draw(tBrick, comet.getBrick21().getX(), comet.getBrick21().getY(), comet.getBrick21().getWidth(), comet
				.getBrick21().getHeight());
		batch.draw(tBrick, comet.getBrick22().getX(), comet.getBrick22().getY(), comet.getBrick22().getWidth(), comet
				.getBrick22().getHeight());
		batch.draw(tBrick, comet.getBrick23().getX(), comet.getBrick23().getY(), comet.getBrick23().getWidth(), comet
				.getBrick23().getHeight());
		batch.draw(tBrick, comet.getBrick24().getX(), comet.getBrick24().getY(), comet.getBrick24().getWidth(), comet
				.getBrick24().getHeight());
		batch.draw(tBrick, comet.getBrick25().getX(), comet.getBrick25().getY(), comet.getBrick25().getWidth(), comet
				.getBrick25().getHeight());
		batch.draw(tBrick, comet.getBrick26().getX(), comet.getBrick26().getY(), comet.getBrick26().getWidth(), comet
				.getBrick26().getHeight());
		batch.draw(tBrick, comet.getBrick27().getX(), comet.getBrick27().getY(), comet.getBrick27().getWidth(), comet
				.getBrick27().getHeight());
		batch.draw(tBrick, comet.getBrick28().getX(), comet.getBrick28().getY(), comet.getBrick28().getWidth(), comet
				.getBrick28().getHeight());
		batch.draw(tBrick, comet.getBrick29().getX(), comet.getBrick29().getY(), comet.getBrick29().getWidth(), comet
				.getBrick29().getHeight());
		batch.draw(tBrick, comet.getBrick30().getX(), comet.getBrick30().getY(), comet.getBrick30().getWidth(), comet
				.getBrick30().getHeight());
		batch.draw(tBrick, comet.getBrick31().getX(), comet.getBrick31().getY(), comet.getBrick31().getWidth(), comet
				.getBrick31().getHeight());
		batch.draw(tBrick, comet.getBrick32().getX(), comet.getBrick32().getY(), comet.getBrick32().getWidth(), comet
				.getBrick32().getHeight());
		batch.draw(tBrick, comet.getBrick33().getX(), comet.getBrick33().getY(), comet.getBrick33().getWidth(), comet
				.getBrick33().getHeight());
		batch.draw(tBrick, comet.getBrick34().getX(), comet.getBrick34().getY(), comet.getBrick34().getWidth(), comet
				.getBrick34().getHeight());
		batch.draw(tBrick, comet.getBrick35().getX(), comet.getBrick35().getY(), comet.getBrick35().getWidth(), comet
				.getBrick35().getHeight());
		batch.draw(tBrick, comet.getBrick36().getX(), comet.getBrick36().getY(), comet.getBrick36().getWidth(), comet
				.getBrick36().getHeight());
		batch.draw(tBrick, comet.getBrick37().getX(), comet.getBrick37().getY(), comet.getBrick37().getWidth(), comet
				.getBrick37().getHeight());
		batch.draw(tBrick, comet.getBrick38().getX(), comet.getBrick38().getY(), comet.getBrick38().getWidth(), comet
				.getBrick38().getHeight());
		batch.draw(tBrick, comet.getBrick39().getX(), comet.getBrick39().getY(), comet.getBrick39().getWidth(), comet
				.getBrick39().getHeight());
		batch.draw(tBrick, comet.getBrick40().getX(), comet.getBrick40().getY(), comet.getBrick40().getWidth(), comet
				.getBrick40().getHeight());

		// player
		if (world.isRunning()) {
			// While running, the player is animated and rotated around its centre, since the
			// origin is half its width and height.
			batch.draw(AssetLoader.playerAnimation.getKeyFrame(runTime), player
					.getX(), player.getY(), player.getWidth() / 2.0f, player
					.getHeight() / 2.0f, player.getWidth(), player.getHeight(),
					1, 1, player.getRotation());
			// Holding the timer at 0 during play makes the game-over delay start counting from the
			// moment play stops.
			timer = 0;
		} else {
			batch.draw(AssetLoader.tPlayer2, player.getX(), player.getY(), player.getWidth() / 2.0f,
					player.getHeight() / 2.0f, player.getWidth(), player.getHeight(), 1, 1, player.getRotation());
		}


		// Overlays are drawn only outside play; their button rectangles match buttonPlay, buttonEx
		// and buttonNext in touchDown.
		if (world.isMenu() || world.isGameOver() || world.isComplete()) {


			if (world.isMenu()) {
				if (touchPlay) {
					batch.draw(playBut1, 160, 480, 240, 100);
				} else {
					batch.draw(playBut2, 160, 480, 240, 100);
				}
				if (timer > 1) {
					if (touchEx) {
						batch.draw(menBut1, 180, 630, 200, 80);
					} else {
						batch.draw(menBut2, 180, 630, 200, 80);
					}

				}
			}
			// Each frame in game over adds delta, so with timer at 0 the retry and menu buttons
			// appear after one second.
			if (world.isGameOver()) {
				timer = timer + delta;
				if (timer > 1) {
					if (touchPlay) {
						batch.draw(itsLvl1, 160, 480, 240, 100);
					} else {
						batch.draw(itsLvl2, 160, 480, 240, 100);
					}
					if (touchEx) {
						batch.draw(menBut1, 180, 630, 200, 80);
					} else {
						batch.draw(menBut2, 180, 630, 200, 80);
					}

				}
				// Text is drawn twice for a shadow: the shadow sits 3 units lower and the font 3
				// units to the right, so the outlines are offset diagonally.
				AssetLoader.shadow.draw(batch, "Игра окончена", 105, 180 + 3);
				AssetLoader.font.draw(batch, "Игра окончена", 105 + 3, 180);
				AssetLoader.shadow.draw(batch, "Попробуйте еще раз", 37, 240 + 3);
				AssetLoader.font.draw(batch, "Попробуйте еще раз", 37 + 3, 240);
			}
			// These saves run on every frame the completion screen is shown; the best star count
			// is written only when the new score is higher.
			if (world.isComplete()) {
				// Высчитываем и записываем
				if (!AssetLoader.getHighStarComplete3()) {
					AssetLoader.setHighStarComplete3(true);
				}
				if (world.scoreSum > AssetLoader.getHighStar3()) {
					AssetLoader.setHighStar3(world.scoreSum);
				}

				// отображаем
				if (nextTouch) {
					batch.draw(nextLvl2, 160, 330, 240, 100);
				} else {
					batch.draw(nextLvl1, 160, 330, 240, 100);
				}
				if (touchPlay) {
					batch.draw(itsLvl1, 160, 480, 240, 100);
				} else {
					batch.draw(itsLvl2, 160, 480, 240, 100);
				}
				if (touchEx) {
					batch.draw(menBut1, 180, 630, 200, 80);
				} else {
					batch.draw(menBut2, 180, 630, 200, 80);
				}

				// Three empty stars are drawn first, then filled stars cover them from the right.
				// With scoreSum 2, the stars at x 294 and 244 are filled and the left one at 194
				// stays empty.
				batch.draw(star2, 195, 240, 50, 50);
				batch.draw(star2, 245, 240, 50, 50);
				batch.draw(star2, 295, 240, 50, 50);
				if (world.scoreSum > 0) {
					batch.draw(star1, 294, 240, 51, 50);
				}
				if (world.scoreSum > 1) {
					batch.draw(star1, 244, 240, 51, 50);
				}
				if (world.scoreSum > 2) {
					batch.draw(star1, 194, 240, 51, 50);
				}

				AssetLoader.shadow.draw(batch, "Миссия пройдена!", 57, 161 + 3);
				AssetLoader.font.draw(batch, "Миссия пройдена!", 57 + 3, 161);
			}
			// The level title appears in every overlay state: menu, game over and completion.
			AssetLoader.shadow.draw(batch, "Уровень 3", 159, 60 + 3);
			AssetLoader.font.draw(batch, "Уровень 3", 159 + 3, 60);

		}

		batch.end();
	}

	// Input
	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		// Rectangles are rebuilt on each touch in game units, matching the positions used by the
		// overlay draw calls.
		buttonPaus = new Rectangle(40, 40, 70, 70);
		buttonPlay = new Rectangle(160, 480, 240, 100);
		buttonEx = new Rectangle(180, 630, 200, 80);
		buttonNext = new Rectangle(160, 330, 240, 100);

		int scaleX = scaleX(screenX);
		int scaleY = scaleY(screenY);

		// Both swipe directions are armed, and the start x is remembered for touchDragged.
		firstXLT = true;
		firstXRT = true;
		firstXL = scaleX;
		firstXR = scaleX;

		touchPause = true;

		if (world.isMenu() || world.isComplete() || world.isGameOver()) {
			if (world.isComplete()) {
				if (buttonNext.contains(scaleX, scaleY)) {
					nextTouch = true;
					if (AssetLoader.getSound()) {
						AssetLoader.butClick.play();
					}
				}
			}
			// After a completed run the timer stays at 0, because render only increases it in game
			// over, so the second branch is what lets Play be pressed on the completion screen.
			if (buttonPlay.contains(scaleX, scaleY) && timer > 1) {
				touchPlay = false;
				if (AssetLoader.getSound()) {
					AssetLoader.butClick.play();
				}
			} else if (buttonPlay.contains(scaleX, scaleY) && world.isComplete()) {
				touchPlay = false;
				if (AssetLoader.getSound()) {
					AssetLoader.butClick.play();
				}
			}
			if (buttonEx.contains(scaleX, scaleY) && timer > 1) {
				touchEx = false;
				if (AssetLoader.getSound()) {
					AssetLoader.butClick.play();
				}
			} else if (buttonEx.contains(scaleX, scaleY) && world.isComplete()) {
				touchEx = false;
				if (AssetLoader.getSound()) {
					AssetLoader.butClick.play();
				}
			}
		}

		// The pause square only reacts during play; hitting it cancels the touchPause = true set
		// above for this touch.
		if (world.isRunning()) {
			if (buttonPaus.contains(scaleX, scaleY)) {
				touchPause = false;
			}
		}
		return true;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {

		// The action fires on release wherever the finger lifts, because the press was already
		// recorded in touchDown. restart runs before start so the level resets and then begins.
		if (!touchPlay) {
			world.restart();
			world.start();
		}
		if (!touchEx) {
			game.setScreen(game.menuCompanyScreen);
		}
		// Moving to level 4 also requires the saved completion flag, which render sets while the
		// completion screen is showing.
		if (nextTouch) {
			if (AssetLoader.getHighStarComplete3()) {
				game.setScreen(game.gameScreenLvl_4);
			}
		}
		// Resets every button to its released state, so the next touch starts clean whether or not
		// an action fired.
		nextTouch = false;
		touchPlay = true;
		touchEx = true;
		leftTouch = false;
		rightTouch = false;
		return true;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		// Высчитываем коориданаты
		int scaleX = scaleX(screenX);
		scaleY(screenY);

		if (world.isRunning()) {
			// A swipe turns the player once the finger moves more than 30 units from where it
			// started. For example, starting at 300 and dragging to 269 turns left, since 270 >
			// 269. Clearing both flags blocks any further turn until the next touchDown.
			if (firstXL - 30 > scaleX && firstXLT) {
				player.onClickL();
				firstXLT = false;
				firstXRT = false;
			}

			if (firstXR + 30 < scaleX && firstXRT) {
				player.onClickR();
				firstXRT = false;
				firstXLT = false;
			}

		}
		return true;
	}

	// Клавиатура
	@Override
	public boolean keyDown(int keycode) {

		// Each key press gives exactly one turn, and only while the world is running.
		if (world.isRunning()) {
			if (keycode == Keys.LEFT || keycode == Keys.A) {
				player.onClickL();
				leftTouch = true;
			}
			if (keycode == Keys.RIGHT || keycode == Keys.D) {
				rightTouch = true;
				player.onClickR();
			}
		}

		return true;
	}

	@Override
	public boolean keyUp(int keycode) {
		// Releasing any key clears both direction flags, not just the key that was let go.
		rightTouch = false;
		leftTouch = false;
		if (keycode == Keys.BACK) {
			game.setScreen(game.menuCompanyScreen);
		}
		return true;
	}

	@Override
	public boolean mouseMoved(int screenX, int screenY) {
		// Mouse movement, scrolling and typed characters are reported as unhandled.
		return false;
	}

	@Override
	public boolean scrolled(int amount) {

		return false;
	}

	@Override
	public boolean keyTyped(char character) {
		return false;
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
		// The batch is disposed on hide and recreated in show, so the screen can be shown again;
		// dispose itself frees nothing.
		batch.dispose();
	}

	@Override
	public void dispose() {
	}

	// Converts screen coordinates to game coordinates
	private int scaleX(int screenX) {
		// Example: with a 1080-pixel-wide screen the factor is 1080 / 540 = 2, so a touch at x 500
		// maps to 250. Because gameHeight was derived with the same ratio, scaleY uses the same
		// factor.
		scaleFactorX = screenWidth / gameWidth;
		return (int) (screenX / scaleFactorX);
	}
	private int scaleY(int screenY) {
		scaleFactorY = screenHeight / gameHeight;
		return (int) (screenY / scaleFactorY);
	}
}
