/*
 * Runs the playing screen. show() sets up a camera 540 game units wide with y pointing down,
 * builds the World, takes its player and comet, and caches textures from AssetLoader. Each frame,
 * render() advances the world only while touchPause is set. It then draws the backgrounds, bricks,
 * player and a HUD chosen by the world's state: running, menu, game over or new high score. Touch
 * and key callbacks turn screen pixels into game units and share state with render through static
 * flags. Pressing a button only marks it pressed; its action fires in touchUp.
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
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Rectangle;
import com.telrorix.game.MyGame;
import com.telrorix.helpers.AssetLoader;
import com.telrorix.object.Comet;
import com.telrorix.object.Player;
import com.telrorix.object.World;

public class GameScreen implements Screen, InputProcessor {	
	
	MyGame game;
	
	private Comet comet;
	
	private Player player;
	private World world;
	
	
	/**
	 * Seconds spent in the game-over or high-score state. It is zeroed every running frame, and
	 * the Play and Exit buttons are drawn and accepted only once it exceeds 1.
	 */
	private float timer;
	
	
	float scaleFactorX;
	float scaleFactorY;
	float screenWidth, gameWidth, screenHeight, gameHeight;
	
	private SpriteBatch batch;
	private Rectangle buttonPaus;
	private Rectangle buttonPlay;
	private Rectangle buttonEx;
	private Rectangle buttonLeft;
	private Rectangle buttonRight;
	private ShapeRenderer shapeRenderer;
	/**
	 * Button flags are true when released and false while pressed. render picks the pressed or
	 * released sprite from them, and touchUp acts on any that are false.
	 */
	public static boolean touchPlay;
	public static boolean touchEx;
	public static boolean touchPause;
	public static boolean leftTouch;
	public static boolean rightTouch;
	public static boolean firstXLT;
	public static boolean firstXRT;
	/**
	 * Game-unit x where the current touch began. touchDragged measures swipes from it.
	 */
	private float firstXL;
	private float firstXR;
	private float runTime;
	/**
	 * Seconds since the current run started, used to limit the swipe hint to its first 2 seconds.
	 */
	private float timerHelp;

	private OrthographicCamera cam;
	
	private TextureRegion paus;
	private TextureRegion leftRT1;
	private TextureRegion leftRT2;
	private TextureRegion rightRT1;
	private TextureRegion rightRT2;
	
	private TextureRegion menBut1;
	private TextureRegion menBut2;
	private TextureRegion playBut1;
	private TextureRegion playBut2;
	private TextureRegion star1;
	private TextureRegion star2;
	private TextureRegion tBrick;

	
	public GameScreen(MyGame game) {
		this.game = game;

	}

	@Override
	public void show() {
		screenWidth = Gdx.graphics.getWidth();// ширина экрана
		screenHeight = Gdx.graphics.getHeight();
		
		gameWidth = 540f;//отталкиваемся от ширины
		// The height keeps the screen's aspect ratio. For example, a 1080x1920 screen gives 1920 /
		// (1080 / 540) = 960 game units.
		gameHeight = screenHeight / (screenWidth / gameWidth);//рассчитываем высоту сами с поправкой на соотношение сторон

		world = new World();
		comet = new Comet(world);

		runTime = 0;
		timerHelp = 0;
		timer = 2f;
		
		cam = new OrthographicCamera();
		// The y-down camera lets all drawing and hit-test coordinates below treat 0 as the top
		// edge.
		cam.setToOrtho(true, gameWidth, gameHeight);
		
		batch = new SpriteBatch();
		batch.setProjectionMatrix(cam.combined);
		
		player = world.getPlayer();
		// Drawing uses the comet held by the world, which replaces the one created just above.
		comet = world.getComet();

		touchPlay = true;
		touchEx = true;
		
		leftTouch = false;
		rightTouch = false;
		
		gameInitAssets();
		
		Gdx.input.setInputProcessor(this);
		// The back key is caught so that keyUp can route it to the menu screen.
		Gdx.input.setCatchBackKey(true);
	}
	
	private void gameInitAssets() {
		
		star1 = AssetLoader.star1;
		star2 = AssetLoader.star2;
		paus = AssetLoader.paus;

		leftRT1 = AssetLoader.uprLeftBut1;
		leftRT2 = AssetLoader.uprLeftBut2;
		rightRT1 = AssetLoader.uprRightBut1;
		rightRT2 = AssetLoader.uprRightBut2;
		
		tBrick = AssetLoader.tBrick1;

		playBut1 = AssetLoader.playBut1;
		playBut2 = AssetLoader.playBut2;
		menBut1 = AssetLoader.menBut1;
		menBut2 = AssetLoader.menBut2;
	}
	
	@Override
	public void render(float delta) {//очищаем экран и вызываем методы
		runTime += delta;
		
		Gdx.gl.glClearColor(1f, 1f, 0f, 0f);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		
		// touchPause is set on every touchDown and cleared only by a tap inside the pause box
		// while running, so that tap freezes the world until the next touch.
		if (touchPause) {
			world.update(delta);
		}
		
		batch.begin();
		
		batch.draw(AssetLoader.BGR, comet.getbackG().getX(), comet.getbackG().getY(), comet.getbackG().getWidth(), comet.getbackG().getHeight());
		
		batch.draw(AssetLoader.BGR, comet.getbackG1().getX(), comet.getbackG1().getY(), comet.getbackG1().getWidth(), comet.getbackG1().getHeight());
		
		/**Тайлы **/
		
		batch.draw(tBrick, comet.getBrick1().getX(), comet.getBrick1().getY(), comet.getBrick1().getWidth(), comet.getBrick1().getHeight());
		batch.draw(tBrick, comet.getBrick2().getX(), comet.getBrick2().getY(), comet.getBrick2().getWidth(), comet.getBrick2().getHeight());
		batch.draw(tBrick, comet.getBrick3().getX(), comet.getBrick3().getY(), comet.getBrick3().getWidth(), comet.getBrick3().getHeight());

		batch.draw(tBrick, comet.getBrick4().getX(), comet.getBrick4().getY(), comet.getBrick4().getWidth(), comet.getBrick4().getHeight());

		/** Рисуем игрока **/
		if (world.isRunning()) {
			timerHelp += delta;
			// The swipe hint appears for the first 2 seconds of a run, but only while the high
			// score is below 5 or the high-star flag is not complete.
			if (((AssetLoader.getHighScore() < 5)&&(timerHelp < 2)) || ((!AssetLoader.getHighStarComplete())&&(timerHelp < 2))) {
				batch.draw(AssetLoader.swipe, 135f, 400f, 270f, 400f);
			}
			
			// The origin is half the player's size, so the rotation turns the sprite about its
			// centre.
			batch.draw(AssetLoader.playerAnimation.getKeyFrame(runTime), player.getX(), player.getY(), player.getWidth() / 2.0f, player.getHeight() / 2.0f, 
					player.getWidth(), player.getHeight(), 1f, 1f, player.getRotation());
			
			String score = world.getScore() + "";
			// Centres the score near x = 270. A score of 5 gives 270 - (3 + 10) = 257, 42 gives
			// 270 - (6 + 20) = 244, and 150 gives 270 - (9 + 30) = 231. The shadow is drawn 3
			// units left and 3 units lower than the text.
			if (world.getScore() > 99) {
				AssetLoader.shadow.draw(batch, score, 270 - (score.length() * 3  + 33), 70 );
				AssetLoader.font.draw(batch, score, 270 - (score.length() * 3  + 30), 67 );
			} else if (world.getScore() > 9) {
				AssetLoader.shadow.draw(batch, score, 270 - (score.length() * 3 + 23), 70 );
				AssetLoader.font.draw(batch, score, 270 - (score.length() * 3 + 20), 67 );
			} else {
				AssetLoader.shadow.draw(batch, score, 270 - (score.length() * 3 + 13), 70 );
				AssetLoader.font.draw(batch, score, 270 - (score.length() * 3 + 10), 67 );
			}
			// Holds the end-screen delay at zero during play, so it starts counting from 0 once
			// the run ends.
			timer = 0;
		} else {
			batch.draw(AssetLoader.tPlayer2, player.getX(), player.getY(), player.getWidth() / 2.0f, player.getHeight() / 2.0f,
					player.getWidth(), player.getHeight(), 1f, 1f, player.getRotation());
		}
		
		 if (world.isMenu()) {
			timerHelp = 0;
			
			AssetLoader.shadow.draw(batch, "Набери 5 звезд", 94, 93);
			AssetLoader.font.draw(batch, "Набери 5 звезд", 97, 90);
			
			if (touchPlay) {
				batch.draw(playBut1, 160f, 480f, 240f, 100f);
			} else {
				batch.draw(playBut2, 160f, 480f, 240f, 100f);
			}
			if (touchEx) {
				batch.draw(menBut1, 180f, 630f, 200f, 80f);
			} else {
				batch.draw(menBut2, 180f, 630f, 200f, 80f);
			}

			AssetLoader.shadow.draw(batch, "Лучший счет:", 117, 323);
			AssetLoader.font.draw(batch, "Лучший счет:", 120, 320);
			
			String highScore = AssetLoader.getHighScore() + "";
			if (AssetLoader.getHighScore() > 99) {
				AssetLoader.shadow.draw(batch, highScore, 270 - (highScore.length() * 3  + 33), 393 );
				AssetLoader.font.draw(batch, highScore, 270 - (highScore.length() * 3  + 30), 390 );
			} else if (AssetLoader.getHighScore() > 9) {
				AssetLoader.shadow.draw(batch, highScore, 270 - (highScore.length() * 3 + 23), 393 );
				AssetLoader.font.draw(batch, highScore, 270 - (highScore.length() * 3 + 20), 390 );
			} else {
				AssetLoader.shadow.draw(batch, highScore, 270 - (highScore.length() * 3 + 13), 393 );
				AssetLoader.font.draw(batch, highScore, 270 - (highScore.length() * 3 + 10), 390 );
			}
			// пустые звёзды, поверх — заработанные
			batch.draw(star2, 145f, 275f, 50f, 50f);
			batch.draw(star2, 195f, 275f, 50f, 50f);
			batch.draw(star2, 245f, 275f, 50f, 50f);
			batch.draw(star2, 295f, 275f, 50f, 50f);
			batch.draw(star2, 345f, 275f, 50f, 50f);
			if (AssetLoader.getHighScore() > 60) {
				batch.draw(star1, 344f, 275f, 51f, 50f);
			}
			if (AssetLoader.getHighScore() > 100) {
				batch.draw(star1, 294f, 275f, 51f, 50f);
			}
			if (AssetLoader.getHighScore() > 135) {
				batch.draw(star1, 244f, 275f, 51f, 50f);
			}
			if (AssetLoader.getHighScore() > 170) {
				batch.draw(star1, 194f, 275f, 51f, 50f);
			}
			if (AssetLoader.getHighScore() > 200) {
				batch.draw(star1, 144f, 275f, 51f, 50f);
			}
		} else if (world.isGameOver() || world.isHighScore()) {
			
			// Counts time on the end screen. The buttons below appear only after 1 second,
			// matching the check in touchDown.
			timer += delta;
			timerHelp = 0;
			
			if (world.isGameOver()) {
				
				AssetLoader.shadow.draw(batch, "Игра окончена", 105, 133);
				AssetLoader.font.draw(batch, "Игра окончена", 108, 130);
				
				AssetLoader.shadow.draw(batch, "Лучший счет:", 119, 323);
				AssetLoader.font.draw(batch, "Лучший счет:", 122, 320);
				
				String highScore = AssetLoader.getHighScore() + "";
				if (AssetLoader.getHighScore() > 99) {
					AssetLoader.shadow.draw(batch, highScore, 270 - (highScore.length() * 3  + 33), 393 );
					AssetLoader.font.draw(batch, highScore, 270 - (highScore.length() * 3  + 30), 390 );
				} else if (AssetLoader.getHighScore() > 9) {
					AssetLoader.shadow.draw(batch, highScore, 270 - (highScore.length() * 3 + 23), 393 );
					AssetLoader.font.draw(batch, highScore, 270 - (highScore.length() * 3 + 20), 390 );
				} else {
					AssetLoader.shadow.draw(batch, highScore, 270 - (highScore.length() * 3 + 13), 393 );
					AssetLoader.font.draw(batch, highScore, 270 - (highScore.length() * 3 + 10), 390 );
				}
			} else {
				
				AssetLoader.shadow.draw(batch, "У вас лучший счет!", 60, 133);
				AssetLoader.font.draw(batch, "У вас лучший счет!", 63, 130);
			}
			if (timer > 1) {				
				if (touchPlay) {
					batch.draw(playBut1, 160f, 480f, 240f, 100f);
				} else {
					batch.draw(playBut2, 160f, 480f, 240f, 100f);
				}
				if (touchEx) {
					batch.draw(menBut1, 180f, 630f, 200f, 80f);
				} else {
					batch.draw(menBut2, 180f, 630f, 200f, 80f);
				}
			}
			AssetLoader.shadow.draw(batch, "Попробуйте еще раз", 37, 193);
			AssetLoader.font.draw(batch, "Попробуйте еще раз", 40, 190);
			batch.draw(star2, 145f, 275f, 50f, 50f);
			batch.draw(star2, 195f, 275f, 50f, 50f);
			batch.draw(star2, 245f, 275f, 50f, 50f);
			batch.draw(star2, 295f, 275f, 50f, 50f);
			batch.draw(star2, 345f, 275f, 50f, 50f);
			// The end screen grades stars by World.score, while the menu grades them by the stored
			// high score.
			if (World.score > 60) {
				batch.draw(star1, 344f, 275f, 51f, 50f);
			}
			if (World.score > 100) {
				batch.draw(star1, 294f, 275f, 51f, 50f);
			}
			if (World.score > 135) {
				batch.draw(star1, 244f, 275f, 51f, 50f);
			}
			if (World.score > 170) {
				batch.draw(star1, 194f, 275f, 51f, 50f);
			}
			if (World.score > 200) {
				batch.draw(star1, 144f, 275f, 51f, 50f);
			}
			
			String score = world.getScore() + "";
			if (world.getScore() > 99) {
				AssetLoader.shadow.draw(batch, score, 270 - (score.length() * 3  + 33), 70 );
				AssetLoader.font.draw(batch, score, 270 - (score.length() * 3  + 30), 67 );
			} else if (world.getScore() > 9) {
				AssetLoader.shadow.draw(batch, score, 270 - (score.length() * 3 + 23), 70 );
				AssetLoader.font.draw(batch, score, 270 - (score.length() * 3 + 20), 67 );
			} else {
				AssetLoader.shadow.draw(batch, score, 270 - (score.length() * 3 + 13), 70 );
				AssetLoader.font.draw(batch, score, 270 - (score.length() * 3 + 10), 67 );
			}
		}
		
		batch.end();
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		
		/** все кнопки! и попутно их производим **/
		buttonPaus = new Rectangle(40f, 40f, 70f, 70f);
		buttonPlay = new Rectangle(160f, 480f, 240f, 100f);
		buttonEx = new Rectangle(180f, 630f, 200f, 80f);
		
		int scaleX = scaleX(screenX);
		int scaleY = scaleY(screenY);
		
		// Arms one swipe in each direction for this touch and records where it started.
		firstXLT = true;
		firstXRT = true;
		
		firstXL = scaleX;
		firstXR = scaleX;
		
		touchPause = true;
		
		// Play and Exit respond at once on the menu, but on the end screens only after timer
		// passes 1.
		if (world.isMenu() || world.isGameOver() || world.isHighScore()) {
			if (buttonPlay.contains(scaleX, scaleY) && world.isMenu()) {
				touchPlay = false;
				if (AssetLoader.getSound()) AssetLoader.butClick.play();
			} else if (buttonPlay.contains(scaleX, scaleY) && timer > 1) {
				touchPlay = false;
				if (AssetLoader.getSound()) AssetLoader.butClick.play();
			}
			
			if (buttonEx.contains(scaleX, scaleY) && world.isMenu()) {
				touchEx = false;
				if (AssetLoader.getSound()) AssetLoader.butClick.play();
			} else if (buttonEx.contains(scaleX, scaleY) && timer > 1) {
				touchEx = false;
				if (AssetLoader.getSound()) AssetLoader.butClick.play();
			}
		}
		
		if (world.isRunning()) {
			if (buttonPaus.contains(scaleX, scaleY)) {
				touchPause = false;
			}
		}
		
		
		return true;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		
		// The press was marked in touchDown, so the action fires on release. restart() is called
		// before start().
		if (!touchPlay) {
			world.restart();
			world.start();
		}
		if (!touchEx) {
			
			game.setScreen(game.menuScreen);
		}
		// Releases every button and direction flag, so each new touch starts with nothing pressed.
		touchPlay = true;
		touchEx = true;
		
		leftTouch = false;
		rightTouch = false;
		return true;
	}
	
	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		
		int scaleX = scaleX(screenX);
		scaleY(screenY);
		
		if (world.isRunning()) {		
			// A drag more than 30 units left of the start turns the player left. For example,
			// starting at x = 200 and dragging to 169 passes, since 170 > 169. Clearing both flags
			// allows only one turn per touch.
			if ((firstXL - 30f) > scaleX) {
				if (firstXLT) player.onClickL();
				firstXLT = false;
				firstXRT = false;
			}
			if ((firstXR + 30f) < scaleX) {
				if (firstXRT) player.onClickR();
				firstXRT = false;
				firstXLT = false;
			}
		}
		
		System.out.println("screenX: " + scaleX);
		return true;
	}
	
	@Override
	public boolean keyDown(int keycode) {
		// Unlike swipes, each key press turns the player once, and only while running.
		if (world.isRunning()) {
			if ((keycode == Keys.DPAD_LEFT) || (keycode == Keys.A)) {
				player.onClickL();
				leftTouch = true;
			}
			if ((keycode == Keys.DPAD_RIGHT) || (keycode == Keys.D)) {
				rightTouch = true;
				player.onClickR();
			}
		}
		
		return true;
	}
	
	@Override
	public boolean keyUp(int keycode) {
		
		rightTouch = false;
		leftTouch = false;
		if (keycode == Keys.BACK) {
			game.setScreen(game.menuScreen);
		}
		return true;
	}
	
	/** Принимает введенный текст с клавиатуры **/
	@Override
	public boolean keyTyped(char character) {
		return false;
	}
	
	/** Мышка **/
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

	@Override
	public void hide() {
		// show() creates a new batch, so hide and show must stay paired.
		batch.dispose();

	}

	@Override
	public void dispose() {

	}
	
	/** Масштабируем под экран **/
	private int scaleX(int screenX) {
		// Maps pixels to game units. For example, on a 1080-wide screen the factor is 2, so pixel
		// 400 becomes 200. Truncation to int drops any fraction.
		scaleFactorX = screenWidth / gameWidth;
		return (int) (screenX/scaleFactorX);
	}

	private int scaleY(int screenY) {
		scaleFactorY = screenHeight / gameHeight;
		return (int) (screenY/scaleFactorY);
	}

}
