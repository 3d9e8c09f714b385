/*
 * Runs level 9 as a libGDX screen that both draws the level and handles its input. show() builds
 * the world, camera and batch, then render() advances the world each frame and draws the
 * background, score points, 56 bricks, the player and, in the menu, game-over and complete states,
 * an overlay of buttons and text. Touches are converted from pixels into a game space 540 units
 * wide. touchDown marks which overlay button is pressed, touchDragged turns horizontal swipes into
 * player moves, and touchUp carries out a restart or a return to the menu. Static flags and the
 * timer field carry state between these callbacks.
 */
package com.telrorix.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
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
import com.telrorix.level.CometLvl_9;
import com.telrorix.level.WorldLvl_9;
import com.telrorix.object.Player;

public class GameScreenLvl_9 implements Screen, InputProcessor{
	
	private WorldLvl_9 world;
	private	CometLvl_9 comet;
	private OrthographicCamera cam;
	private Player player;
	private SpriteBatch batch;
	
	/**
	 * Static flags hold one value shared by every instance and keep it between visits to the
	 * screen, so show() and touchUp() reset most of them.
	 */
	public static boolean itsTouch;
	public static boolean nextTouch;
	public static boolean touchPause;
	/**
	 * False while the play or retry button is held down. It selects the pressed texture in
	 * render() and triggers the restart in touchUp().
	 */
	public static boolean touchPlay;
	public static boolean touchEx;
	public static boolean leftTouch;
	public static boolean rightTouch;
	/**
	 * Armed on each touchDown so that a drag can produce at most one left or right move per touch.
	 */
	public static boolean firstXLT;
	public static boolean firstXRT;
	
	private Rectangle buttonPaus;
	private Rectangle buttonPlay;
	private Rectangle buttonNext;
	private Rectangle buttonEx;
	private Rectangle buttonLeft;
	private Rectangle buttonRight;
		
	/**
	 * Seconds counted in the game-over state before the overlay buttons appear. It is zeroed every
	 * frame while running, and show() starts it at 2 so the menu buttons are usable at once.
	 */
	private float timer;
	/**
	 * Total elapsed seconds, used to pick animation key frames for the player and the score
	 * points.
	 */
	private float runTime;
	float gameWidth;
	float gameHeight;
	/**
	 * Game-space x where the current touch started, used as the reference for swipe detection.
	 */
	float firstXL;
	float firstXR;
	
	MyGame game;
	
	
	float scaleFactorX;
	float scaleFactorY;
	float screenWidth;
	float screenHeight;
	
	
	/**
	 * Only keeps the game reference, because the world, camera, batch and textures are all created
	 * in show().
	 */
	public GameScreenLvl_9(MyGame game) {
	    this.game = game;
	}

	// Текстуры
	private TextureRegion itsLvl1;
	private TextureRegion itsLvl2;
	private TextureRegion paus;
	private TextureRegion nextLvl1;
	private TextureRegion nextLvl2;
	private TextureRegion bg;
	private TextureRegion tBrick;
	private TextureRegion star1;
	private TextureRegion star2;
	private TextureRegion obj;
	private TextureRegion tPlayer;
	private TextureRegion playBut1;
	private TextureRegion playBut2;
	private TextureRegion menBut1;
	private TextureRegion menBut2;
	private TextureRegion rightRT1;
	private TextureRegion rightRT2;
	private TextureRegion leftRT1;
	private TextureRegion leftRT2;
	

	/**
	 * Any value in these fields must come from here and not from the constructor, because show()
	 * runs again each time this screen is made current.
	 */
	@Override
	public void show() {
		
		screenWidth = Gdx.graphics.getWidth();
	    screenHeight = Gdx.graphics.getHeight();
	    gameWidth = 540;
	    // Keeps the screen's aspect ratio at a fixed width of 540. For example, a 1080x1920 screen
	    // gives 1920 / (1080 / 540) = 960.
	    gameHeight = screenHeight / (screenWidth / gameWidth);
	    world = new WorldLvl_9();
		// The comet built here is replaced below by the one the world holds, so drawing follows
		// the world's own comet.
		comet = new CometLvl_9(world);
		runTime = 0;
		
		cam = new OrthographicCamera();
		// Passing true makes y grow downward, which matches touch coordinates, so the button
		// rectangles in touchDown line up with where render() draws.
		cam.setToOrtho(true,gameWidth,gameHeight);
		batch = new SpriteBatch();
		batch.setProjectionMatrix(cam.combined);
		player = world.getPlayer();
		comet = world.getComet();
		nextTouch = false;
		touchPlay = true;
		touchEx = true;
		leftTouch = false;
		rightTouch = false;
		// A value above 1 lets the menu's exit button show and be pressed before any game has run.
		timer = 2f;
		
		
		gameInitAssets();
		
		// Routes touch and key events to this screen's callbacks below.
		Gdx.input.setInputProcessor(this);
		// Lets the Android back key reach keyUp() instead of closing the app.
		Gdx.input.setCatchBackKey(true);
	}

	/**
	 * Copies the shared texture references from AssetLoader into fields, so it must run before the
	 * first render().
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

	/**
	 * Draw order is the stacking order: background first, then points, bricks and player, and the
	 * overlay last so it sits on top.
	 */
	@Override
	public void render(float delta) {
	
		runTime += delta;
		Gdx.gl.glClearColor(1, 1, 0, 0);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		 // The world advances only while touchPause is true. touchDown sets it on each touch and
		 // clears it when the pause button is hit during play.
		 if(touchPause) {
		world.update(delta);
		 }

		batch.begin();
		
		
		// бэкграунд
		batch.draw(AssetLoader.BGR, comet.getbackG().getX(), comet.getbackG().getY(),
				comet.getbackG().getWidth(), comet.getbackG().getHeight());
		// The level shows two background pieces, each placed by the comet's own rectangle.
		batch.draw(AssetLoader.BGR, comet.getbackG1().getX(), comet.getbackG1().getY(),
					comet.getbackG1().getWidth(), comet.getbackG1().getHeight());
		
		// рисуем очки
		
		if(world.isScoreSum1) {
			batch.draw(AssetLoader.objAnimation.getKeyFrame(runTime), comet.getPoint1().getX(), comet.getPoint1().getY(),
				comet.getPoint1().getWidth(), comet.getPoint1().getHeight());
		}
		if(world.isScoreSum2) {
			batch.draw(AssetLoader.objAnimation.getKeyFrame(runTime), comet.getPoint2().getX(), comet.getPoint2().getY(),
				comet.getPoint2().getWidth(), comet.getPoint2().getHeight());
		}
		if(world.isScoreSum3) {
			batch.draw(AssetLoader.objAnimation.getKeyFrame(runTime), comet.getPoint3().getX(), comet.getPoint3().getY(),
				comet.getPoint3().getWidth(), comet.getPoint3().getHeight());
		}
	
		// All 56 bricks share one texture and take their position and size from the comet.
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
		batch.draw(tBrick, comet.getBrick41().getX(), comet.getBrick41().getY(),
				comet.getBrick41().getWidth(), comet.getBrick41().getHeight());
		batch.draw(tBrick, comet.getBrick42().getX(), comet.getBrick42().getY(),
				comet.getBrick42().getWidth(), comet.getBrick42().getHeight());
		batch.draw(tBrick, comet.getBrick43().getX(), comet.getBrick43().getY(),
				comet.getBrick43().getWidth(), comet.getBrick43().getHeight());
		batch.draw(tBrick, comet.getBrick44().getX(), comet.getBrick44().getY(),
				comet.getBrick44().getWidth(), comet.getBrick44().getHeight());
		batch.draw(tBrick, comet.getBrick45().getX(), comet.getBrick45().getY(),
				comet.getBrick45().getWidth(), comet.getBrick45().getHeight());
		batch.draw(tBrick, comet.getBrick46().getX(), comet.getBrick46().getY(),
				comet.getBrick46().getWidth(), comet.getBrick46().getHeight());
		batch.draw(tBrick, comet.getBrick47().getX(), comet.getBrick47().getY(),
				comet.getBrick47().getWidth(), comet.getBrick47().getHeight());
		batch.draw(tBrick, comet.getBrick48().getX(), comet.getBrick48().getY(),
				comet.getBrick48().getWidth(), comet.getBrick48().getHeight());
		batch.draw(tBrick, comet.getBrick49().getX(), comet.getBrick49().getY(),
				comet.getBrick49().getWidth(), comet.getBrick49().getHeight());
		batch.draw(tBrick, comet.getBrick50().getX(), comet.getBrick50().getY(),
				comet.getBrick50().getWidth(), comet.getBrick50().getHeight());
		batch.draw(tBrick, comet.getBrick51().getX(), comet.getBrick51().getY(),
				comet.getBrick51().getWidth(), comet.getBrick51().getHeight());
		batch.draw(tBrick, comet.getBrick52().getX(), comet.getBrick52().getY(),
				comet.getBrick52().getWidth(), comet.getBrick52().getHeight());
		batch.draw(tBrick, comet.getBrick53().getX(), comet.getBrick53().getY(),
				comet.getBrick53().getWidth(), comet.getBrick53().getHeight());
		batch.draw(tBrick, comet.getBrick54().getX(), comet.getBrick54().getY(),
				comet.getBrick54().getWidth(), comet.getBrick54().getHeight());
		batch.draw(tBrick, comet.getBrick55().getX(), comet.getBrick55().getY(),
						comet.getBrick55().getWidth(), comet.getBrick55().getHeight());
		batch.draw(tBrick, comet.getBrick56().getX(), comet.getBrick56().getY(),
								comet.getBrick56().getWidth(), comet.getBrick56().getHeight());
		
		// рисуем игрока
		
		
		if(world.isRunning()) {
		batch.draw(AssetLoader.playerAnimation.getKeyFrame(runTime), player.getX(), player.getY(),
				player.getWidth()/2, player.getHeight()/2, player.getWidth(),
				player.getHeight(),1f,1f, player.getRotation());
		timer = 0;
		} else {
			batch.draw(AssetLoader.tPlayer2, player.getX(), player.getY(),
					player.getWidth()/2, player.getHeight()/2, player.getWidth(),
				 player.getHeight(), 1f,1f, player.getRotation());
		} 
		// меню режим
		if(world.isMenu() || world.isGameOver() || world.isComplete()
				) {
			if(world.isMenu()) {
				if(touchPlay)
					batch.draw(playBut1, 160f, 480f, 240f, 100f);
				else batch.draw(playBut2, 160f, 480f, 240f, 100f);
				// The menu branch never advances timer, so the exit button appears only when timer
				// is already above 1, for example the 2 from show().
				if(timer > 1f) {
					if(touchEx)
						batch.draw(menBut1, 180f, 630f, 200f, 80f);
					else batch.draw(menBut2, 180f, 630f, 200f, 80f);
				}
			}
			// игра окончена
			if(world.isGameOver()) {
				// Counts up from the 0 left by the last running frame, so the retry and exit
				// buttons appear a little over one second after the game ends.
				timer += delta;
				if(timer > 1f) {
					if(touchPlay)
						batch.draw(itsLvl1, 160f, 480f, 240f, 100f);
					else batch.draw(itsLvl2, 160f, 480f, 240f, 100f);
					if(touchEx)
						batch.draw(menBut1, 180f, 630f, 200f, 80f);
					else batch.draw(menBut2, 180f, 630f, 200f, 80f);
					}
				// The shadow is drawn 3 units left and 3 down from the main text before the text
				// itself, so the text sits on top of it.
				AssetLoader.shadow.draw(batch, "Игра окончена", 105f, 183f);
				AssetLoader.font.draw(batch, "Игра окончена", 108f, 180f);
				AssetLoader.shadow.draw(batch, "Попробуйте еще раз", 37f, 243f);
				AssetLoader.font.draw(batch, "Попробуйте еще раз", 40f, 240f);
				
			}
			// миссия пройдена
			if(world.isComplete()) {
				// Saves completion and the best star count for this level. The stored high score
				// is only ever raised, never lowered.
				if(!AssetLoader.getHighStarComplete9())
					AssetLoader.setHighStarComplete9(true);
				if(world.scoreSum > AssetLoader.getHighStar9())
					AssetLoader.setHighStar9(world.scoreSum);		
				if(touchPlay)
					batch.draw(itsLvl1, 160f, 480f, 240f, 100f);
				else batch.draw(itsLvl2, 160f, 480f, 240f, 100f);
				if(touchEx)
					batch.draw(menBut1, 180f, 630f, 200f, 80f);
				else batch.draw(menBut2, 180f, 630f, 200f, 80f);
				// Three empty stars are drawn first, then filled ones are laid over them from
				// right to left. A scoreSum of 2 fills x 294 and x 244, and 3 fills all three. The
				// filled stars start 1 unit further left and are 51 wide so they fully cover the
				// empty ones.
				batch.draw(star2, 195f, 240f, 50f, 50f);
				batch.draw(star2, 245f, 240f, 50f, 50f);
				batch.draw(star2, 295f, 240f, 50f, 50f);
				if(world.scoreSum > 0)
					batch.draw(star1, 294f, 240f, 51f, 50f);
				if(world.scoreSum > 1)
					batch.draw(star1, 244f, 240f, 51f, 50f);
				if(world.scoreSum > 2)
					batch.draw(star1, 194f, 240f, 51f, 50f);
				AssetLoader.shadow.draw(batch, "Миссия пройдена!", 57f, 164f);
				AssetLoader.font.draw(batch, "Миссия пройдена!", 60f, 161f);
			}
			
			
			// The level title is shown in all three overlay states.
			AssetLoader.shadow.draw(batch, "Уровень 9", 159f, 63f);
			AssetLoader.font.draw(batch, "Уровень 9", 162f, 60f);
			
		}
		
		batch.end();
		// Logs the timer once per frame.
		Gdx.app.log("timer", ""+timer);
	}

	/**
	 * Only records presses. The restart or screen change waits for touchUp so the pressed texture
	 * can show while the finger is down.
	 */
	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		// Rectangles are in game units and match where render() draws the buttons.
		buttonPaus = new Rectangle(40f, 40f, 70f, 70f);
		buttonPlay = new Rectangle(160f, 480f, 240f, 100f);
		buttonEx = new Rectangle(180f, 630f, 200f, 80f);
		
		
		// Raw pixels are converted to game space before any hit test.
		int x = scaleX(screenX);
		int y = scaleY(screenY);
		
		firstXLT = true;
		firstXRT = true;
		firstXL = x;
		firstXR = x;
		
		touchPause = true;
		if(world.isMenu() ||  world.isComplete() ||
				world.isGameOver()) {
			// A play press counts once the timer delay has passed, or at any time on the complete
			// screen, where render() draws the buttons with no delay.
			if (buttonPlay.contains(x, y) && timer > 1f) { 
				touchPlay = false;
				if(AssetLoader.getSound())
					AssetLoader.butClick.play();
			}
			else if (buttonPlay.contains(x, y) && world.isComplete()) {
				touchPlay = false;
				if(AssetLoader.getSound())
					AssetLoader.butClick.play();
			}
					
			// The exit rectangle spans y 630 to 710 and play spans 480 to 580, so one touch can
			// press only one of them.
			if (buttonEx.contains(x, y) && timer > 1f) {
				touchEx = false;
				if(AssetLoader.getSound())
					AssetLoader.butClick.play();
			}
			else if (buttonEx.contains(x, y) && world.isComplete()) {
				touchEx = false;
				if(AssetLoader.getSound())
					AssetLoader.butClick.play();
			}
		} 
		if(world.isRunning()) {
			// Hitting the pause area stops world updates until the next touch anywhere, which sets
			// touchPause back to true.
			if (buttonPaus.contains(x, y)) {	
				touchPause = false;
		}
		}
				
		return true;
	}
	
	/**
	 * Acts on whichever button touchDown marked, then clears all flags so the next frame draws
	 * every button released.
	 */
	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		if(touchPlay == false) {
			// restart() followed by start() resets the level and begins play again.
			world.restart();
			world.start();
		}
		if(touchEx == false) {
			game.setScreen(game.menuCompanyScreen);
		}
		nextTouch = false;
		touchPlay = true;
		touchEx = true;
		leftTouch = false;
		rightTouch = false;
		
		return true;
	}
	
	/**
	 * A drag more than 30 game units from the starting x gives one move. For example, a start at x
	 * 200 and a drag to 169 gives 170 > 169, so the player moves left.
	 */
	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		int x = scaleX(screenX);
		// The scaled y value is not needed for a horizontal swipe, so it is thrown away.
		scaleY(screenY);
		if(world.isRunning()) {
			if(firstXL-30 >x && firstXLT) {
				player.onClickL();
				// Both flags are cleared so that dragging back in the other direction during the
				// same touch does not add a second move.
				firstXLT = false;
				firstXRT = false;
			}
			if(firstXR+30 < x && firstXRT) {
				player.onClickR();
				firstXRT = false;
				firstXLT = false;
			}
		}
	
		return true;
	
	}
	/**
	 * Arrow keys and A/D give the same moves as swipes, but only while the world is running.
	 */
	@Override
	public boolean keyDown(int keycode) {
		if(world.isRunning()) {
			if  (keycode == Keys.LEFT || keycode == Keys.A) {
				player.onClickL();
				leftTouch = true;
			}	
			if (keycode == Keys.RIGHT  || keycode == Keys.D) {
				rightTouch = true;
				player.onClickR();
			}
		}
		return true;
	}

	/**
	 * Any key release clears both direction flags, not only the key that set them.
	 */
	@Override
	public boolean keyUp(int keycode) {
		rightTouch = false;
		leftTouch = false;
		// Only reaches here because show() turned on back-key catching.
		if(keycode == Input.Keys.BACK){
		    	
		    	game.setScreen(game.menuCompanyScreen);

		    }
		return true;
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

	@Override
	public void resize(int width, int height) {
		
	}

	@Override
	public void pause() {
		
	}

	@Override
	public void resume() {
		
	}

	/**
	 * The batch is created in show(), so each show() must be paired with this hide() to avoid
	 * leaking batches.
	 */
	@Override
	public void hide() {
		batch.dispose();
		
	}

	@Override
	public void dispose() {
		
	}
	/**
	 * Divides the raw pixel by the pixels-per-unit ratio, and the cast truncates. On a 1080-wide
	 * screen, pixel 540 becomes 270.
	 */
	private int scaleX(int screenX) {
	    scaleFactorX = screenWidth / gameWidth;
	    return ((int) (screenX / scaleFactorX));
	}

	/**
	 * gameHeight was derived with the width ratio, so this factor equals scaleFactorX apart from
	 * float rounding.
	 */
	private int scaleY(int screenY) {
	    scaleFactorY = screenHeight / gameHeight;
	    return ((int) (screenY / scaleFactorY));
	}
}
