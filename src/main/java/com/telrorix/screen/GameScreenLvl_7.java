/*
 * Runs level 7 of a libGDX game as a screen that both draws the level and handles its input. show
 * builds the world, camera and batch in a game space 540 units wide whose height follows the
 * device aspect ratio; it must run before render or any handler, since those read world, player
 * and batch. render steps the world when allowed, draws backgrounds, collectibles, forty bricks
 * and the player from objects the world holds, then overlays menu, game-over or completion buttons
 * and text. The touch handlers convert pixels to game units, mark a button pressed on touchDown
 * and carry out its action on touchUp, while drags and arrow keys turn the player.
 */
package com.telrorix.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.telrorix.game.MyGame;
import com.telrorix.helpers.AssetLoader;
import com.telrorix.level.CometLvl_7;
import com.telrorix.level.WorldLvl_7;
import com.telrorix.object.Player;

public class GameScreenLvl_7 implements Screen, InputProcessor{

	private OrthographicCamera cam;

	/**
	 * star2 is drawn as an empty slot and star1 is drawn over it for each point earned.
	 */
	private TextureRegion star1;
	private TextureRegion star2;
	
	/**
	 * Index 1 is drawn while the button is idle and index 2 while it is held; itsLvl1/itsLvl2
	 * follow the same rule.
	 */
	private TextureRegion nextLvl1;
	private TextureRegion nextLvl2;
	
	private TextureRegion itsLvl1;
	private TextureRegion itsLvl2;

	private TextureRegion paus;
	private TextureRegion leftRT1, rightRT1, leftRT2, rightRT2;

	private TextureRegion tPlayer;
	private TextureRegion tBrick;
	private TextureRegion obj;

	private TextureRegion menBut2, menBut1, playBut2, playBut1, bg;

	private SpriteBatch batch;

	/**
	 * Rebuilt on every touchDown in game units, at the same positions render draws the matching
	 * textures.
	 */
	private Rectangle buttonPaus;
	private Rectangle buttonRight;
	private Rectangle buttonLeft;

	private Rectangle buttonPlay;
	private Rectangle buttonEx;
	private Rectangle buttonNext;

	/**
	 * Seconds gating the overlay buttons; render zeroes it every running frame and counts it up
	 * only on game over.
	 */
	private float timer;

	/**
	 * nextTouch is true while the next button is held, whereas touchPlay and touchEx are false
	 * while held and true when idle.
	 */
	public static boolean nextTouch;
	public static boolean touchPlay;
	public static boolean touchEx;

	public static boolean leftTouch;
	public static boolean rightTouch;

	/**
	 * While true, render steps the world; show never sets it, so the world only starts updating
	 * once a touchDown sets it.
	 */
	public static boolean touchPause;

	/**
	 * Game-space x where the current touch began; the matching static flags allow one swipe turn
	 * per touch.
	 */
	float firstXL;
	float firstXR;
	public static boolean firstXLT;
	public static boolean firstXRT;
	public static boolean itsTouch;

	private WorldLvl_7 world;
	private CometLvl_7 comet;

	private float runTime;

	MyGame game;

	float gameHeight;
	float gameWidth;

	float screenWidth;
	float screenHeight;

	/**
	 * Recomputed on each conversion; the two factors come out equal because gameHeight is derived
	 * with the width ratio.
	 */
	float scaleFactorX;
	float scaleFactorY;

	public GameScreenLvl_7(MyGame game) {
		this.game = game;
	}

	@Override
	public void show() {

		screenWidth = Gdx.graphics.getWidth();
		screenHeight = Gdx.graphics.getHeight();

		// The logical width is fixed, so layout coordinates below stay valid on any screen.
		gameWidth = 540;

		// Keeps the aspect ratio: a 1080x1920 screen gives a factor of 2 and a game height of 960.
		gameHeight = screenHeight / (screenWidth / gameWidth);

		world = new WorldLvl_7();
		comet = new CometLvl_7(world);
		runTime = 0;

		cam = new OrthographicCamera();
		// Passing true puts y downward, matching touch coordinates so the same rectangles serve
		// drawing and hit tests.
		cam.setToOrtho(true, gameWidth, gameHeight);

		batch = new SpriteBatch();
		batch.setProjectionMatrix(cam.combined);

		// Player and comet come from the world, so render draws the same objects the world
		// updates.
		player = world.getPlayer();
		comet = world.getComet();

		nextTouch = false;
		touchPlay = true;
		touchEx = true;
		leftTouch = false;
		rightTouch = false;
		// Starting above 1 lets the menu exit button and the timer-gated presses work at once.
		timer = 2;
		
		
		gameInitAssets();

		Gdx.input.setInputProcessor(this);
		// Lets the Android back key reach keyUp instead of leaving the app.
		Gdx.input.setCatchBackKey(true);

	}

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

	private Player player;

	@Override
	public void render(float delta) {

		// Accumulated time selects animation frames for the collectibles and the player.
		runTime += delta;

		Gdx.gl.glClearColor(1, 1, 0, 0);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		// Only the world update is skipped while paused; drawing continues so the frozen scene
		// stays visible.
		if (touchPause) {
			world.update(delta);
		}

		batch.begin();

		// The two background rectangles come from the comet object, allowing two copies to tile or
		// scroll.
		batch.draw(AssetLoader.BGR, comet.getbackG().getX(), comet
				.getbackG().getY(), comet.getbackG().getWidth(), comet.getbackG()
				.getHeight());
		batch.draw(AssetLoader.BGR, comet.getbackG1().getX(), comet
				.getbackG1().getY(), comet.getbackG1().getWidth(), comet.getbackG1()
				.getHeight());

		// Each collectible is drawn only while its world flag is set, so it disappears once the
		// world clears the flag.
		if (world.isScoreSum1) {
			batch.draw(AssetLoader.objAnimation.getKeyFrame(runTime),
					comet.getPoint1().getX(),
					comet.getPoint1().getY(), comet.getPoint1().getWidth(), comet
							.getPoint1().getHeight());
		}
		if (world.isScoreSum2) {
			batch.draw(AssetLoader.objAnimation.getKeyFrame(runTime),
					comet.getPoint2().getX(),
					comet.getPoint2().getY(), comet.getPoint2().getWidth(), comet
							.getPoint2().getHeight());
		}
		if (world.isScoreSum3) {
			batch.draw(AssetLoader.objAnimation.getKeyFrame(runTime),
					comet.getPoint3().getX(),
					comet.getPoint3().getY(), comet.getPoint3().getWidth(), comet
							.getPoint3().getHeight());
		}

		batch.draw(tBrick, comet.getBrick1().getX(), comet
				.getBrick1().getY(), comet.getBrick1().getWidth(), comet
				.getBrick1().getHeight());
		batch.draw(tBrick, comet.getBrick2().getX(), comet
				.getBrick2().getY(), comet.getBrick2().getWidth(), comet
				.getBrick2().getHeight());
		batch.draw(tBrick, comet.getBrick3().getX(), comet
				.getBrick3().getY(), comet.getBrick3().getWidth(), comet
				.getBrick3().getHeight());
		batch.draw(tBrick, comet.getBrick4().getX(), comet
				.getBrick4().getY(), comet.getBrick4().getWidth(), comet
				.getBrick4().getHeight());
		batch.draw(tBrick, comet.getBrick5().getX(), comet
				.getBrick5().getY(), comet.getBrick5().getWidth(), comet
				.getBrick5().getHeight());
		batch.draw(tBrick, comet.getBrick6().getX(), comet
				.getBrick6().getY(), comet.getBrick6().getWidth(), comet
				.getBrick6().getHeight());
		batch.draw(tBrick, comet.getBrick7().getX(), comet
				.getBrick7().getY(), comet.getBrick7().getWidth(), comet
				.getBrick7().getHeight());
		batch.draw(tBrick, comet.getBrick8().getX(), comet
				.getBrick8().getY(), comet.getBrick8().getWidth(), comet
				.getBrick8().getHeight());
		batch.draw(tBrick, comet.getBrick9().getX(), comet
				.getBrick9().getY(), comet.getBrick9().getWidth(), comet
				.getBrick9().getHeight());
		batch.draw(tBrick, comet.getBrick10().getX(), comet
				.getBrick10().getY(), comet.getBrick10().getWidth(), comet
				.getBrick10().getHeight());
		batch.draw(tBrick, comet.getBrick11().getX(), comet
				.getBrick11().getY(), comet.getBrick11().getWidth(), comet
				.getBrick11().getHeight());
		batch.draw(tBrick, comet.getBrick12().getX(), comet
				.getBrick12().getY(), comet.getBrick12().getWidth(), comet
				.getBrick12().getHeight());
		batch.draw(tBrick, comet.getBrick13().getX(), comet
				.getBrick13().getY(), comet.getBrick13().getWidth(), comet
				.getBrick13().getHeight());
		batch.draw(tBrick, comet.getBrick14().getX(), comet
				.getBrick14().getY(), comet.getBrick14().getWidth(), comet
				.getBrick14().getHeight());
		batch.draw(tBrick, comet.getBrick15().getX(), comet
				.getBrick15().getY(), comet.getBrick15().getWidth(), comet
				.getBrick15().getHeight());
		batch.draw(tBrick, comet.getBrick16().getX(), comet
				.getBrick16().getY(), comet.getBrick16().getWidth(), comet
				.getBrick16().getHeight());
		batch.draw(tBrick, comet.getBrick17().getX(), comet
				.getBrick17().getY(), comet.getBrick17().getWidth(), comet
				.getBrick17().getHeight());
		batch.draw(tBrick, comet.getBrick18().getX(), comet
				.getBrick18().getY(), comet.getBrick18().getWidth(), comet
				.getBrick18().getHeight());
		batch.draw(tBrick, comet.getBrick19().getX(), comet
				.getBrick19().getY(), comet.getBrick19().getWidth(), comet
				.getBrick19().getHeight());
		batch.draw(tBrick, comet.getBrick20().getX(), comet
				.getBrick20().getY(), comet.getBrick20().getWidth(), comet
				.getBrick20().getHeight());
		batch.draw(tBrick, comet.getBrick21().getX(), comet
				.getBrick21().getY(), comet.getBrick21().getWidth(), comet
				.getBrick21().getHeight());
		batch.draw(tBrick, comet.getBrick22().getX(), comet
				.getBrick22().getY(), comet.getBrick22().getWidth(), comet
				.getBrick22().getHeight());
		batch.draw(tBrick, comet.getBrick23().getX(), comet
				.getBrick23().getY(), comet.getBrick23().getWidth(), comet
				.getBrick23().getHeight());
		batch.draw(tBrick, comet.getBrick24().getX(), comet
				.getBrick24().getY(), comet.getBrick24().getWidth(), comet
				.getBrick24().getHeight());
		batch.draw(tBrick, comet.getBrick25().getX(), comet
				.getBrick25().getY(), comet.getBrick25().getWidth(), comet
				.getBrick25().getHeight());
		batch.draw(tBrick, comet.getBrick26().getX(), comet
				.getBrick26().getY(), comet.getBrick26().getWidth(), comet
				.getBrick26().getHeight());
		batch.draw(tBrick, comet.getBrick27().getX(), comet
				.getBrick27().getY(), comet.getBrick27().getWidth(), comet
				.getBrick27().getHeight());
		batch.draw(tBrick, comet.getBrick28().getX(), comet
				.getBrick28().getY(), comet.getBrick28().getWidth(), comet
				.getBrick28().getHeight());
		batch.draw(tBrick, comet.getBrick29().getX(), comet
				.getBrick29().getY(), comet.getBrick29().getWidth(), comet
				.getBrick29().getHeight());
		batch.draw(tBrick, comet.getBrick30().getX(), comet
				.getBrick30().getY(), comet.getBrick30().getWidth(), comet
				.getBrick30().getHeight());
		batch.draw(tBrick, comet.getBrick31().getX(), comet
				.getBrick31().getY(), comet.getBrick31().getWidth(), comet
				.getBrick31().getHeight());
		batch.draw(tBrick, comet.getBrick32().getX(), comet
				.getBrick32().getY(), comet.getBrick32().getWidth(), comet
				.getBrick32().getHeight());
		batch.draw(tBrick, comet.getBrick33().getX(), comet
				.getBrick33().getY(), comet.getBrick33().getWidth(), comet
				.getBrick33().getHeight());
		batch.draw(tBrick, comet.getBrick34().getX(), comet
				.getBrick34().getY(), comet.getBrick34().getWidth(), comet
				.getBrick34().getHeight());
		batch.draw(tBrick, comet.getBrick35().getX(), comet
				.getBrick35().getY(), comet.getBrick35().getWidth(), comet
				.getBrick35().getHeight());
		batch.draw(tBrick, comet.getBrick36().getX(), comet
				.getBrick36().getY(), comet.getBrick36().getWidth(), comet
				.getBrick36().getHeight());
		batch.draw(tBrick, comet.getBrick37().getX(), comet
				.getBrick37().getY(), comet.getBrick37().getWidth(), comet
				.getBrick37().getHeight());
		batch.draw(tBrick, comet.getBrick38().getX(), comet.getBrick38().getY(), comet.getBrick38().getWidth(), comet.getBrick38().getHeight());
		batch.draw(tBrick, comet.getBrick39().getX(), comet.getBrick39().getY(), comet.getBrick39().getWidth(), comet.getBrick39().getHeight());
		batch.draw(tBrick, comet.getBrick40().getX(), comet.getBrick40().getY(), comet.getBrick40().getWidth(), comet.getBrick40().getHeight());

		// Zeroing timer each running frame makes the game-over delay count from the moment play
		// stops.
		if (world.isRunning()) {
			// The origin is the player's centre, so the rotation spins the sprite in place at
			// scale 1.
			batch.draw(AssetLoader.playerAnimation.getKeyFrame(runTime),
					player.getX(), player.getY(), player.getWidth() / 2,
					player.getHeight() / 2, player.getWidth(),
					player.getHeight(), 1, 1, player.getRotation());
			timer = 0;
		} else {
			batch.draw(AssetLoader.tPlayer2, player.getX(), player.getY(),
					player.getWidth() / 2, player.getHeight() / 2,
					player.getWidth(), player.getHeight(), 1, 1,
					player.getRotation());
		}

		// The title text at the end of this block is drawn in all three overlay states.
		if (world.isMenu() || world.isGameOver() || world.isComplete()) {
			if (world.isMenu()) {
				if (touchPlay)
					batch.draw(playBut1, 160, 480, 240, 100);
				else
					batch.draw(playBut2, 160, 480, 240, 100);

				// Hides the exit button in the menu state whenever timer has been zeroed by a
				// running frame.
				if (timer > 1) {
					if (touchEx)
						batch.draw(menBut1, 180, 630, 200, 80);
					else
						batch.draw(menBut2, 180, 630, 200, 80);
				}
			}

			if (world.isGameOver()) {
				// At 60 frames per second timer passes 1 after about 61 frames, and only then do
				// the buttons appear.
				timer += delta;

				if (timer > 1) {
					if (touchPlay)
						batch.draw(itsLvl1, 160, 480, 240, 100);
					else
						batch.draw(itsLvl2, 160, 480, 240, 100);

					if (touchEx)
						batch.draw(menBut1, 180, 630, 200, 80);
					else
						batch.draw(menBut2, 180, 630, 200, 80);
				}

				// The shadow is drawn first, 3 units left and down of the main text, so the text
				// sits on top.
				AssetLoader.shadow.draw(batch, "Игра окончена", 105, 183);
				AssetLoader.font.draw(batch, "Игра окончена", 108, 180);

				AssetLoader.shadow.draw(batch, "Попробуйте еще раз", 37, 243);
				AssetLoader.font.draw(batch, "Попробуйте еще раз", 40, 240);
			}

			if (world.isComplete()) {
				
				// Records completion and the best point count for level 7 through AssetLoader each
				// frame the state holds.
				if(!AssetLoader.getHighStarComplete7()){
					AssetLoader.setHighStarComplete7(true);
				}
				
				if (world.scoreSum > AssetLoader.getHighStar7()){
					AssetLoader.setHighStar7(world.scoreSum);
				}
				
				if(nextTouch) batch.draw(nextLvl2, 160, 330, 240, 100);
				else batch.draw(nextLvl1, 160, 330, 240, 100);
				
				
				if (touchPlay)
					batch.draw(itsLvl1, 160, 480, 240, 100);
				else
					batch.draw(itsLvl2, 160, 480, 240, 100);

				if (touchEx)
					batch.draw(menBut1, 180, 630, 200, 80);
				else
					batch.draw(menBut2, 180, 630, 200, 80);

				batch.draw(star2, 195, 240, 50, 50);
				batch.draw(star2, 245, 240, 50, 50);
				batch.draw(star2, 295, 240, 50, 50);

				// Stars fill from the right: a scoreSum of 2 covers the slots at 294 and 244,
				// leaving 194 empty.
				if (world.scoreSum > 0) {
					batch.draw(star1, 294, 240, 51, 50);
				}

				if (world.scoreSum > 1) {
					batch.draw(star1, 244, 240, 51, 50);
				}

				if (world.scoreSum > 2) {
					batch.draw(star1, 194, 240, 51, 50);
				}

				AssetLoader.shadow.draw(batch, "Миссия пройдена!", 57, 164);
				AssetLoader.font.draw(batch, "Миссия пройдена!", 60, 161);

			}
			AssetLoader.shadow.draw(batch, "Уровень 7", 159, 63);
			AssetLoader.font.draw(batch, "Уровень 7", 162, 60);
		}

		batch.end();

		// Logs the timer value every frame.
		Gdx.app.log("timer", timer + "");

	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {

		// Positions equal the draw calls in render, so a hit here lands on the texture the player
		// sees.
		buttonPaus = new Rectangle(40, 40, 70, 70);

		buttonPlay = new Rectangle(160, 480, 240, 100);
		buttonEx = new Rectangle(180, 630, 200, 80);

		buttonNext = new Rectangle(160, 330, 240, 100);

		screenX = scaleX(screenX);
		screenY = scaleY(screenY);

		// Every new touch re-arms both swipe directions and takes its x as the swipe origin.
		firstXLT = true;
		firstXRT = true;
		firstXL = screenX;
		firstXR = screenX;

		// Each touch re-enables updates unless the check below finds the pause rectangle; lifting
		// the finger does not clear the pause, the next touch elsewhere does.
		touchPause = true;

		if (world.isMenu() || world.isComplete() || world.isGameOver()) {

			// Only the press state is set here; the matching action waits for touchUp.
			if (world.isComplete() && buttonNext.contains(screenX, screenY)) {
				nextTouch = true;
				if(AssetLoader.getSound()) AssetLoader.butClick.play();
			}
			
			// On completion timer stays at 0 because the complete branch of render never advances
			// it, so the else-if lets the buttons respond there without the delay.
			if (buttonPlay.contains(screenX, screenY) && timer > 1){
				touchPlay = false;
				if(AssetLoader.getSound()) AssetLoader.butClick.play();
			}
			else if (buttonPlay.contains(screenX, screenY)
					&& world.isComplete()){
				touchPlay = false;
				if(AssetLoader.getSound()) AssetLoader.butClick.play();
			}

			if (buttonEx.contains(screenX, screenY) && timer > 1){
				touchEx = false;
				if(AssetLoader.getSound()) AssetLoader.butClick.play();
			}
			else if (buttonEx.contains(screenX, screenY) && world.isComplete()){
				touchEx = false;
				if(AssetLoader.getSound()) AssetLoader.butClick.play();
			}
			
		}

		// holding the pause button keeps the world from updating
		if (world.isRunning()) {
			if (buttonPaus.contains(screenX, screenY))
				touchPause = false;
		}

		return true;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		// Each action fires on release wherever the finger lifts, based on the flags touchDown
		// set.
		if (!touchPlay) {
			world.restart();
			world.start();
		}
		if (!touchEx) {
			// Leaving for another screen calls hide on this one, which disposes the batch.
			game.setScreen(game.menuCompanyScreen);
		}

		if (nextTouch) {
			game.setScreen(game.gameScreenLvl_8);
		}
		
		// Resets all press flags so the next frame draws idle buttons and a later release triggers
		// nothing.
		nextTouch = false;
		touchPlay = true;
		touchEx = true;
		leftTouch = false;
		rightTouch = false;
		return true;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {

		screenX = scaleX(screenX);
		screenY = scaleY(screenY);

		// a horizontal swipe of more than 30 units turns the player once per touch
		if (world.isRunning()) {
			// Starting at x 200, a drag to 169 satisfies 200 - 30 > 169 and turns left; clearing
			// both flags stops a second turn until the next touchDown.
			if ((firstXL - 30 > screenX) && firstXLT) {
				player.onClickL();
				firstXLT = false;
				firstXRT = false;
			}

			if ((firstXR + 30 < screenX) && firstXRT) {
				player.onClickR();
				firstXRT = false;
				firstXLT = false;
			}
		}

		return true;
	}

	@Override
	public boolean keyDown(int keycode) {

		// Each key press turns the player once; holding the key does not repeat the turn.
		if (world.isRunning()) {
			if (keycode == Input.Keys.LEFT || keycode == Input.Keys.A) {
				player.onClickL();
				leftTouch = true;
			}
			if (keycode == Input.Keys.RIGHT || keycode == Input.Keys.D) {
				rightTouch = true;
				player.onClickR();
			}
		}

		return true;
	}

	@Override
	public boolean keyUp(int keycode) {
		// Any key release clears both direction flags, not just the key that was lifted.
		rightTouch = false;
		leftTouch = false;
		
		// BACK is delivered here because show caught the back key.
		if(keycode == Input.Keys.BACK) game.setScreen(game.menuCompanyScreen);

		return true;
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
		// show creates a fresh batch, so returning to this screen after hide still draws
		// correctly.
		batch.dispose();
	}

	@Override
	public void dispose() {

	}

	/**
	 * With a 1080-pixel-wide screen the factor is 2, so a touch at x 1000 maps to game x 500.
	 */
	private int scaleX(int screenX) {
		scaleFactorX = screenWidth / gameWidth;
		return (int) (screenX / scaleFactorX);
	}

	/**
	 * Uses the height ratio, equal to the width ratio by construction, so both axes scale alike.
	 */
	private int scaleY(int screenY) {
		scaleFactorY = screenHeight / gameHeight;
		return (int) (screenY / scaleFactorY);
	}

	@Override
	public boolean keyTyped(char character) {
		return false;
	}

	@Override
	public boolean mouseMoved(int screenX, int screenY) {
		return false;
	}

	@Override
	public boolean scrolled(int amount) {
		return false;
	}
}
