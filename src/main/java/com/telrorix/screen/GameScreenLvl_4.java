/*
 * Runs level four as a libGDX screen that both draws the level and handles its input. show builds
 * the world, camera and batch and registers the screen as the input processor. render advances the
 * world only while touchPause is set, then draws the scene and, in the menu, game-over or complete
 * states, an overlay of buttons and text. Input is mapped into a 540-unit-wide game space, and the
 * handlers talk to render through static flags: touchDown marks which overlay button is held,
 * render draws its pressed image, and touchUp acts on it and resets the flags.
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
import com.telrorix.level.CometLvl_4;
import com.telrorix.level.WorldLvl_4;
import com.telrorix.object.Player;

public class GameScreenLvl_4 implements Screen, InputProcessor {

	MyGame game;
	/**
	 * Texture references copied from AssetLoader by gameInitAssets; each pair ending in 1 and 2 is
	 * the normal and pressed image of one button.
	 */
	private TextureRegion bg, star1, star2, playBut1, playBut2, menBut1,
			menBut2, nextLvl1, nextLvl2, itsLvl1, itsLvl2, paus, leftRT1,
			leftRT2, rightRT1, rightRT2, tPlayer, tBrick, obj;
	private Player player; 	
	private CometLvl_4 comet;
	private WorldLvl_4 world;
	private SpriteBatch batch;
	/**
	 * Hit areas in game units, rebuilt on every touchDown with the same bounds that render uses to
	 * draw the matching buttons, so drawing and hit testing line up.
	 */
	private Rectangle buttonPlay, buttonEx, buttonNext, buttonLeft,
			buttonRight, buttonPaus;

	/**
	 * Game-space x where the current touch began; touchDragged measures swipe distance from here.
	 */
	float firstXL;
	float firstXR;
	/**
	 * gameWidth is fixed at 540 and gameHeight keeps the screen's aspect ratio, so one game unit
	 * maps to the same number of pixels on both axes.
	 */
	float gameWidth,gameHeight,screenWidth,screenHeight;
	float scaleFactorX;
	float scaleFactorY;
	
	private OrthographicCamera cam;
	/**
	 * Static, so every instance of this class shares these flags. The touch flags are true while
	 * idle and false while pressed, unlike nextTouch, leftTouch and rightTouch, which are true
	 * while active.
	 */
	public static boolean nextTouch, touchPlay, touchEx, leftTouch,
			rightTouch, touchPause;
	/**
	 * firstXLT and firstXRT allow one swipe turn per touch; touchDown sets both and the first turn
	 * clears both.
	 */
	public static boolean firstXLT, firstXRT, itsTouch;
	/**
	 * timer counts seconds of the game-over state before its buttons appear; runTime drives the
	 * animation frames.
	 */
	private float timer, runTime;

	public GameScreenLvl_4(MyGame game) {
		this.game = game;
	}

	@Override
	public void show() {

		screenWidth = Gdx.graphics.getWidth();
        screenHeight = Gdx.graphics.getHeight();
        gameWidth = 540;
        // Example: a 1080x1920 screen gives a scale of 1080/540 = 2, so gameHeight = 1920/2 = 960.
        gameHeight = screenHeight / (screenWidth / gameWidth);
		world = new WorldLvl_4();
		comet = new CometLvl_4(world);
		runTime = 0f;
		cam = new OrthographicCamera();
		// A y-down camera, so drawing coordinates grow downward like touch coordinates and the
		// button rectangles serve both drawing and hit tests.
		cam.setToOrtho(true, gameWidth, gameHeight);
		batch = new SpriteBatch();
		batch.setProjectionMatrix(cam.combined);
		player = world.getPlayer();
		// Replaces the comet built just above with the one the world holds, so render draws the
		// same objects the world updates.
		comet = world.getComet();
		nextTouch = false;
		touchPlay = true;
		touchEx = true;
		leftTouch = false;
		rightTouch = false;
		// Starts above 1 so the menu button shows on first entry without the game-over delay.
		timer = 2;
		gameInitAssets();
		// Screen input goes to this class from now on; catching the back key lets keyUp handle it
		// instead of the platform closing the app.
		Gdx.input.setInputProcessor(this);
		Gdx.input.setCatchBackKey(true);
	}

	/**
	 * Copies shared textures from AssetLoader, so the assets must already be loaded before show
	 * runs.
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
		
		// touchPause is false until the first touch and again after a touch on the pause area, so
		// the world stays frozen until the player touches the screen.
		if(touchPause) world.update(delta);

		// Draw order is back to front: two backgrounds, collectibles, bricks, player, then the
		// overlay.
		batch.begin();
		batch.draw(AssetLoader.BGR, comet.getbackG().getX(), comet.getbackG()
				.getY(), comet.getbackG().getWidth(), comet.getbackG()
				.getHeight());
		batch.draw(AssetLoader.BGR, comet.getbackG1().getX(), comet.getbackG1()
				.getY(), comet.getbackG1().getWidth(), comet.getbackG1()
				.getHeight());
		// A collectible is drawn only while its world flag is set.
		if (world.isScoreSum1) {
			batch.draw(AssetLoader.objAnimation.getKeyFrame(runTime), comet
					.getPoint1().getX(), comet.getPoint1().getY(), comet
					.getPoint1().getWidth(), comet.getPoint1().getHeight());
		}
		if (world.isScoreSum2) {
			batch.draw(AssetLoader.objAnimation.getKeyFrame(runTime), comet
					.getPoint2().getX(), comet.getPoint2().getY(), comet
					.getPoint2().getWidth(), comet.getPoint2().getHeight());
		}
		if (world.isScoreSum3) {
			batch.draw(AssetLoader.objAnimation.getKeyFrame(runTime), comet
					.getPoint3().getX(), comet.getPoint3().getY(), comet
					.getPoint3().getWidth(), comet.getPoint3().getHeight());
		}
		batch.draw(tBrick, comet.getBrick1().getX(), comet.getBrick1().getY(),
				comet.getBrick1().getWidth(), comet.getBrick1().getHeight());
		batch.draw(tBrick, comet.getBrick2().getX(), comet.getBrick2().getY(),
				comet.getBrick2().getWidth(), comet.getBrick2().getHeight());
		batch.draw(tBrick, comet.getBrick3().getX(), comet.getBrick3().getY(),
				comet.getBrick3().getWidth(), comet.getBrick3().getHeight());
		batch.draw(tBrick, comet.getBrick4().getX(), comet.getBrick4().getY(),
				comet.getBrick4().getWidth(), comet.getBrick4().getHeight());
		batch.draw(tBrick, comet.getBrick5().getX(), comet.getBrick5().getY(),
				comet.getBrick5().getWidth(), comet.getBrick5().getHeight());
		batch.draw(tBrick, comet.getBrick6().getX(), comet.getBrick6().getY(),
				comet.getBrick6().getWidth(), comet.getBrick6().getHeight());
		batch.draw(tBrick, comet.getBrick7().getX(), comet.getBrick7().getY(),
				comet.getBrick7().getWidth(), comet.getBrick7().getHeight());
		batch.draw(tBrick, comet.getBrick8().getX(), comet.getBrick8().getY(),
				comet.getBrick8().getWidth(), comet.getBrick8().getHeight());
		batch.draw(tBrick, comet.getBrick9().getX(), comet.getBrick9().getY(),
				comet.getBrick9().getWidth(), comet.getBrick9().getHeight());
		batch.draw(tBrick, comet.getBrick10().getX(), comet.getBrick10().getY(),
				comet.getBrick10().getWidth(), comet.getBrick10().getHeight());
		batch.draw(tBrick, comet.getBrick11().getX(), comet.getBrick11().getY(),
				comet.getBrick11().getWidth(), comet.getBrick11().getHeight());
		batch.draw(tBrick, comet.getBrick12().getX(), comet.getBrick12().getY(),
				comet.getBrick12().getWidth(), comet.getBrick12().getHeight());
		batch.draw(tBrick, comet.getBrick13().getX(), comet.getBrick13().getY(),
				comet.getBrick13().getWidth(), comet.getBrick13().getHeight());
		batch.draw(tBrick, comet.getBrick14().getX(), comet.getBrick14().getY(),
				comet.getBrick14().getWidth(), comet.getBrick14().getHeight());
		batch.draw(tBrick, comet.getBrick15().getX(), comet.getBrick15().getY(),
				comet.getBrick15().getWidth(), comet.getBrick15().getHeight());
		batch.draw(tBrick, comet.getBrick16().getX(), comet.getBrick16().getY(),
				comet.getBrick16().getWidth(), comet.getBrick16().getHeight());
		batch.draw(tBrick, comet.getBrick17().getX(), comet.getBrick17().getY(),
				comet.getBrick17().getWidth(), comet.getBrick17().getHeight());
		batch.draw(tBrick, comet.getBrick18().getX(), comet.getBrick18().getY(),
				comet.getBrick18().getWidth(), comet.getBrick18().getHeight());
		batch.draw(tBrick, comet.getBrick19().getX(), comet.getBrick19().getY(),
				comet.getBrick19().getWidth(), comet.getBrick19().getHeight());
		batch.draw(tBrick, comet.getBrick20().getX(), comet.getBrick20().getY(),
				comet.getBrick20().getWidth(), comet.getBrick20().getHeight());
		
		batch.draw(tBrick, comet.getBrick21().getX(), comet.getBrick21().getY(),
				comet.getBrick21().getWidth(), comet.getBrick21().getHeight());
		batch.draw(tBrick, comet.getBrick22().getX(), comet.getBrick22().getY(),
				comet.getBrick22().getWidth(), comet.getBrick22().getHeight());
		batch.draw(tBrick, comet.getBrick23().getX(), comet.getBrick23().getY(),
				comet.getBrick23().getWidth(), comet.getBrick23().getHeight());
		batch.draw(tBrick, comet.getBrick24().getX(), comet.getBrick24().getY(),
				comet.getBrick24().getWidth(), comet.getBrick24().getHeight());
		batch.draw(tBrick, comet.getBrick25().getX(), comet.getBrick25().getY(),
				comet.getBrick25().getWidth(), comet.getBrick25().getHeight());
		batch.draw(tBrick, comet.getBrick26().getX(), comet.getBrick26().getY(),
				comet.getBrick26().getWidth(), comet.getBrick26().getHeight());
		batch.draw(tBrick, comet.getBrick27().getX(), comet.getBrick27().getY(),
				comet.getBrick27().getWidth(), comet.getBrick27().getHeight());
		batch.draw(tBrick, comet.getBrick28().getX(), comet.getBrick28().getY(),
				comet.getBrick28().getWidth(), comet.getBrick28().getHeight());
		batch.draw(tBrick, comet.getBrick29().getX(), comet.getBrick29().getY(),
				comet.getBrick29().getWidth(), comet.getBrick29().getHeight());
		batch.draw(tBrick, comet.getBrick30().getX(), comet.getBrick30().getY(),
				comet.getBrick30().getWidth(), comet.getBrick30().getHeight());
		batch.draw(tBrick, comet.getBrick31().getX(), comet.getBrick31().getY(),
				comet.getBrick31().getWidth(), comet.getBrick31().getHeight());
		batch.draw(tBrick, comet.getBrick32().getX(), comet.getBrick32().getY(),
				comet.getBrick32().getWidth(), comet.getBrick32().getHeight());
		batch.draw(tBrick, comet.getBrick33().getX(), comet.getBrick33().getY(),
				comet.getBrick33().getWidth(), comet.getBrick33().getHeight());
		batch.draw(tBrick, comet.getBrick34().getX(), comet.getBrick34().getY(),
				comet.getBrick34().getWidth(), comet.getBrick34().getHeight());
		batch.draw(tBrick, comet.getBrick35().getX(), comet.getBrick35().getY(),
				comet.getBrick35().getWidth(), comet.getBrick35().getHeight());
		batch.draw(tBrick, comet.getBrick36().getX(), comet.getBrick36().getY(),
				comet.getBrick36().getWidth(), comet.getBrick36().getHeight());
		batch.draw(tBrick, comet.getBrick37().getX(), comet.getBrick37().getY(),
				comet.getBrick37().getWidth(), comet.getBrick37().getHeight());
		batch.draw(tBrick, comet.getBrick38().getX(), comet.getBrick38().getY(),
				comet.getBrick38().getWidth(), comet.getBrick38().getHeight());
		batch.draw(tBrick, comet.getBrick39().getX(), comet.getBrick39().getY(),
				comet.getBrick39().getWidth(), comet.getBrick39().getHeight());
		batch.draw(tBrick, comet.getBrick40().getX(), comet.getBrick40().getY(),
				comet.getBrick40().getWidth(), comet.getBrick40().getHeight());
		// While running, the player is animated and rotated about its centre, and timer is held at
		// 0 so the game-over delay counts from the moment play stops.
		if (world.isRunning()) {
			batch.draw(AssetLoader.playerAnimation.getKeyFrame(runTime),
					player.getX(), player.getY(), player.getWidth() / 2,
					player.getHeight() / 2, player.getWidth(),
					player.getHeight(), 1f, 1f, player.getRotation());
			timer = 0f;
		} else {
			batch.draw(AssetLoader.tPlayer2, player.getX(), player.getY(),
					player.getWidth() / 2, player.getHeight() / 2,
					player.getWidth(), player.getHeight(), 1f, 1f,
					player.getRotation());
		}
		// Overlay buttons use the same bounds as the rectangles in touchDown; each shows its
		// pressed image while its flag says so.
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
			if (world.isGameOver() ) {
				// Example: with about 60 frames a second, the retry and menu buttons appear about
				// one second after game over.
				timer += delta;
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
				AssetLoader.shadow.draw(batch, "Игра окончена", 105, 183);
				AssetLoader.font.draw(batch, "Игра окончена", 108, 180);
				AssetLoader.shadow.draw(batch, "Попробуйте еще раз",37,243);
				AssetLoader.font.draw(batch, "Попробуйте еще раз", 40, 240);
			}
			if (world.isComplete() ) {
				// These run every frame while complete; the high star count only rises, so repeats
				// do no harm.
				if (!AssetLoader.getHighStarComplete4()) {
					AssetLoader.setHighStarComplete4(true);
				}
				if (world.scoreSum > AssetLoader.getHighStar4())
					AssetLoader.setHighStar4(world.scoreSum);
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
				// Example: scoreSum 2 fills the stars at 294 and 244 and leaves the one at 195
				// empty. Each filled star sits 1 unit to the left and is 1 unit wider than its
				// slot, so it covers the slot.
				batch.draw(star2, 195, 240, 50, 50);
				batch.draw(star2, 245, 240, 50, 50);
				batch.draw(star2, 295, 240, 50, 50);
				if (world.scoreSum > 0) {
					batch.draw(star1, 294, 240, 50 + 1, 50);
				}
				if (world.scoreSum > 1) {
					batch.draw(star1, 244, 240, 50 + 1, 50);
				}
				if (world.scoreSum > 2) {
					batch.draw(star1, 194, 240, 50 + 1, 50);
				}
				AssetLoader.shadow.draw(batch, "Миссия пройдена!", 57, 164);
				AssetLoader.font.draw(batch, "Миссия пройдена!", 60, 161);
			}
			// The level title is shared by all three overlay states.
			AssetLoader.shadow.draw(batch, "Уровень 4", 159, 63);
			AssetLoader.font.draw(batch, "Уровень 4", 162, 60);
		}
		batch.end();
		// Logs the timer value every frame.
		Gdx.app.log("timer", String.valueOf(timer));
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
		// The batch is recreated in show, so the screen must be shown again before it renders.
		batch.dispose();
	}

	@Override
	public boolean keyDown(int keycode) {
		// Keys turn the player only while running; leftTouch and rightTouch record which direction
		// key is held.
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
		// Releasing any key clears both direction flags, even if the other key is still down.
		rightTouch = false;
		leftTouch = false;
		if (keycode == Keys.BACK)
			game.setScreen(game.menuCompanyScreen);
		return true;
	}

	@Override
	public boolean keyTyped(char character) {
		return false;
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		// Touch position is first converted from pixels into game units so it can be tested
		// against these rectangles.
		buttonPaus = new Rectangle(40, 40, 70, 70);
		buttonPlay = new Rectangle(160, 480, 240, 100);
		buttonEx = new Rectangle(180, 630, 200, 80);
		buttonNext = new Rectangle(160, 330, 240, 100);
		int x = scaleX(screenX);
		int y = scaleY(screenY);
		firstXLT = true;
		firstXRT = true;
		firstXL = x;
		firstXR = x;
		// Every touch resumes the world; only a touch on the pause area while running pauses it
		// again.
		touchPause = true;
		// Overlay buttons only register a press here; the action happens in touchUp. Retry and
		// menu need timer > 1, which the menu and game-over states reach. The completed state
		// reaches them through the isComplete branch, because timer stays 0 after running ends.
		if (world.isMenu() || world.isComplete() || world.isGameOver()) {
			// Next level is accepted only in the completed state, where its button is drawn.
			if (world.isComplete() && buttonNext.contains(x, y)) {
				nextTouch = true;
				if (AssetLoader.getSound()) {
					AssetLoader.butClick.play();
				}
			}
			if (buttonPlay.contains(x, y) && timer > 1) {
				touchPlay = false;
				if (AssetLoader.getSound()) {
					AssetLoader.butClick.play();
				}
			} else if (buttonPlay.contains(x, y) && world.isComplete()) {
				touchPlay = false;
				if (AssetLoader.getSound()) {
					AssetLoader.butClick.play();
				}
			}
			if (buttonEx.contains(x, y) && timer > 1) {
				touchEx = false;
				if (AssetLoader.getSound()) {
					AssetLoader.butClick.play();
				}
			} else if (buttonEx.contains(x, y) && world.isComplete()) {
				touchEx = false;
				if (AssetLoader.getSound()) {
					AssetLoader.butClick.play();
				}
			}
		}
		if (world.isRunning()) {
			if (buttonPaus.contains(x, y)) {
				touchPause = false;
			}
		}
		return true;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		// Acts on whatever press touchDown recorded, then resets all flags to idle, so each press
		// fires once, on release, wherever the finger lifts.
		if (!touchPlay) {
			world.restart();
			world.start();
		}
		if (!touchEx) {
			game.setScreen(game.menuCompanyScreen);
		}
		// Checked after the retry and menu actions, so when several flags are set the screen
		// change made here takes effect last.
		if (nextTouch) {
			game.setScreen(game.gameScreenLvl_5);
		}
		nextTouch = false;
		touchPlay = true;
		touchEx = true;
		leftTouch = false;
		rightTouch = false;
		return true;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		// The y result is unused because only horizontal swipes matter.
		int x = scaleX(screenX);
		scaleY(screenY);
		if (world.isRunning()) {
			 // a horizontal swipe of more than 30 units turns the player once per touch
			 if (firstXL - 30 > x && firstXLT) {
			 player.onClickL();
			 firstXLT = false;
			 firstXRT = false;
			 }
			 if (firstXR + 30 < x && firstXRT) {
			 player.onClickR();
			 firstXRT = false;
			 firstXLT = false;
			 }
		}
		return true;
	}

	@Override
	public boolean mouseMoved(int screenX, int screenY) {
		return false;
	}

	@Override
	public boolean scrolled(int amount) {
		return false;
	}

	@Override
	public void dispose() {
	}
	
	/**
	 * Converts pixels to game units. Example: with a scale of 2, screen x 600 becomes 300. The
	 * cast truncates the fraction.
	 */
	private int scaleX(int screenX) {
        scaleFactorX = screenWidth / gameWidth;

        return (int)(screenX / scaleFactorX);
    }

    private int scaleY(int screenY) {
        // Because gameHeight was derived from the width scale, this factor equals the x factor.
        scaleFactorY = screenHeight / gameHeight;

        return (int)(screenY / scaleFactorY);
    }

}
