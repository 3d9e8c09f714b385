/*
 * Runs level 1 as a libGDX screen that both draws the level and handles its input, in a
 * 540-unit-wide, y-down camera space into which touch coordinates are rescaled. show() builds the
 * world, camera, batch and textures and registers this object as the input processor. render()
 * then advances the world unless paused, draws the backgrounds, collectible points, 21 bricks and
 * the player, and overlays menu, game-over or level-complete buttons and text. Touch and key
 * callbacks set shared static press flags when a touch goes down, and touchUp acts on them by
 * restarting the world or switching screens before resetting them, while render reads the same
 * flags to choose pressed or released button images.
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
import com.telrorix.level.CometLvl_1;
import com.telrorix.level.WorldLvl_1;
import com.telrorix.object.Player;

public class GameScreenLvl_1 implements Screen, InputProcessor{

	// Общие переменные класса GameScreen
	
	// Таймеры и координаты начала свайпа
	float timerHelp;
	/**
	 * Seconds accumulated since show(), passed to the animations so player and point frames
	 * advance with time.
	 */
	private float	runTime;
	/**
	 * Gates the overlay buttons: render zeroes it while running and adds delta during game over,
	 * so Retry and Menu appear and respond only after more than 1 second there; show() sets it to
	 * 2 so they work at once on the first menu.
	 */
	private float	timer;
	/**
	 * X of the latest touch-down in game units, the start point from which touchDragged measures a
	 * swipe.
	 */
	private float	firstXL;
	private float	firstXR;
	
	// Коэффициенты масштабирования координат нажатия
	float scaleFactorX;
	float scaleFactorY;
	
	// Переменные высоты ширины экрана
	float screenWidth;
	float screenHeight;
	float gameHeight;
	float gameWidth;

	// Флаги состояния нажатий
	public static boolean firstXLT;
	public static boolean firstXRT;
	public static boolean itsTouch;
	public static boolean nextTouch;
	public static boolean touchEx;
	/**
	 * True lets render call world.update. touchDown sets it true on every touch and false only
	 * when the pause area is hit while running, so the next touch anywhere resumes.
	 */
	public static boolean touchPause;
	/**
	 * Inverted press flag: false means the Play/Retry button is held, which render draws as the
	 * pressed image and touchUp turns into a restart. touchEx works the same way, while nextTouch
	 * is true when held.
	 */
	public static boolean touchPlay;
	public static boolean leftTouch;
	public static boolean rightTouch;

	// Сам мир и его продукты (игрок, карта, номера очков над платформами)
	private WorldLvl_1	world;
	private Player				player;
	private CometLvl_1		comet;

	private OrthographicCamera cam;

	private Rectangle	buttonNext;
	private Rectangle	buttonEx;
	private Rectangle	buttonRight;
	private Rectangle	buttonLeft;
	private Rectangle	buttonPaus;
	private Rectangle	buttonPlay;
	
	// Остальные текстуры
	private TextureRegion	star1;
	private TextureRegion	star2;
	private TextureRegion	nextLvl1;
	private TextureRegion	nextLvl2;
	private TextureRegion	itsLvl1;
	private TextureRegion	itsLvl2;
	private TextureRegion	tPlayer;
	private TextureRegion	tBrick;
	private TextureRegion	bg;
	private TextureRegion	paus;
	private TextureRegion	playBut1;
	private TextureRegion	playBut2;
	private TextureRegion	menBut1;
	private TextureRegion	menBut2;
	private TextureRegion	leftRT1;
	private TextureRegion	leftRT2;
	private TextureRegion	rightRT1;
	private TextureRegion	rightRT2;
	private TextureRegion	obj;

	private SpriteBatch	batch;

	// Переопределение процедуры touchDown из интерфейса InputProcessor
	@Override
	public boolean touchDown(int x, int y, int pointer, int button) {

		// Определяем местоположение кнопок
		buttonPaus = new Rectangle(40, 40, 70, 70);
		buttonPlay = new Rectangle(160, 480, 240, 100);
		buttonEx = new Rectangle(180, 630, 200, 80);
		buttonNext = new Rectangle(160, 330, 240, 100);
		
		// Масштабируем экран, чтобы корректно обрабатывать координаты нажатия
		x = scaleX(x);
		y = scaleY(y);

		// Each new touch re-arms one swipe in either direction and clears the pause, so a touch
		// after pausing resumes the world.
		firstXLT = true;
		firstXRT = true;
		touchPause = true;
		firstXL = x;
		firstXR = x;
		// Buttons only count on overlay states; while running, only the pause area is tested.
		if (world.isMenu() || world.isComplete() || world.isGameOver()) {
			// Если уровень завершен, проверяем нажатие на кнопку следующего уровня
			// и при нажатии переключаем флаг этой кнопки
			if (world.isComplete())
				if (buttonNext.contains(x, y)) {
					nextTouch = true;
					// Проверка на проигрывание звука
					if (AssetLoader.getSound())
						AssetLoader.butClick.play();
				}
			// Если нажатие пришлось на кнопку "Старт", то в зависимости от условий (истек таймер или уровень окончен) переключаем флаг
			if (buttonPlay.contains(x, y) && timer > 1) {
				touchPlay = false;
				// Проверка на проигрывание звука
				if (AssetLoader.getSound())
					AssetLoader.butClick.play();
			} else if (buttonPlay.contains(x, y) && world.isComplete()) {
				touchPlay = false;
				// Проверка на проигрывание звука
				if (AssetLoader.getSound())
					AssetLoader.butClick.play();
			}
			// Проверка нажатия на кнопку "Меню", в зависимости от условий переключаем флаг
			if (buttonEx.contains(x, y) && timer > 1) {
				touchEx = false;
				// Проверка на проигрывание звука
				if (AssetLoader.getSound())
					AssetLoader.butClick.play();
			} else if (buttonEx.contains(x, y) && world.isComplete()) {
				touchEx = false;
				// Проверка на проигрывание звука
				if (AssetLoader.getSound())
					AssetLoader.butClick.play();
			}
		}
		// Pause is applied on press, not on release, so the world stops updating from the next
		// frame.
		if (world.isRunning()) {
			// При нажатии на паузу ставим все на паузу
			if (buttonPaus.contains(x, y))
				touchPause = false;
		}
		return true;
	}
	@Override
	// Переопределяем функцию отпускания игрока с экрана
	public boolean touchUp(int x, int y, int pointer, int button) {
		// Actions happen on release, so the pressed image stays visible while the finger is down.
		if (touchPlay == false) {
			// Функция начинает игру сначала
			world.restart();
			world.start();
		}
		if (touchEx == false)
			game.setScreen(game.menuCompanyScreen);

		// Opening level 2 also needs the stored completion flag, which render sets during level
		// complete.
		if (nextTouch && AssetLoader.getHighStarComplete()) {
			game.setScreen(game.gameScreenLvl_2);
		}
		// Установка всех переключателей в первоначальное положение
		nextTouch = false;
		touchPlay = true;
		touchEx = true;
		leftTouch = false;
		rightTouch = false;
		return true;
	}
	@Override
	// Переопределяем функцию движения игрока
	public boolean touchDragged(int x, int y, int pointer) {
		x = scaleX(x);
		y = scaleY(y);
		if (world.isRunning()) {
			// Проверка на корректность свайпа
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
	public boolean keyDown(int keycode) {
		// Keys only steer while running; arrows and A/D are treated alike.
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
		rightTouch = false;
		leftTouch = false;
		// BACK reaches this only because show() enables catching the back key; it switches to the
		// menu screen.
		if (keycode == Keys.BACK) {
			game.setScreen(game.menuCompanyScreen);
		}
		return true;
	}
	
	// Сама игра
	MyGame	game;

	/**
	 * Only stores the game; everything else is built in show(), so the other fields are null until
	 * the screen is shown.
	 */
	public GameScreenLvl_1(MyGame game) {
		this.game = game;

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

	// При загрузке игры
	@Override
	public void show() {
		// Задаем значения масштабной сетки
		screenWidth = Gdx.graphics.getWidth();
		// Width is fixed at 540 units and height keeps the screen's aspect ratio; e.g. a 1080x1920
		// screen gives 1920 / (1080 / 540) = 960 units tall.
		screenHeight = Gdx.graphics.getHeight();
		gameWidth = 540;
		gameHeight = screenHeight / (screenWidth / gameWidth);
		
		// Переменная, отвечающая за пересчет всех кадров (нужно для плавной анимации игрока)
		runTime = 0;

		// Обратный отсчет для переключения смены состояния
		timerHelp = 0;

		// Зададим мир и текстуры
		world = new WorldLvl_1();
		comet = new CometLvl_1(world);
		cam = new OrthographicCamera();

		// A y-down projection, so drawing coordinates grow downward like touch coordinates.
		cam.setToOrtho(true, gameWidth, gameHeight);
		// A new batch is made on each show because hide disposes it.
		batch = new SpriteBatch();
		batch.setProjectionMatrix(cam.combined);

		// Инициализация всех игровых объектов (в зависимости от мира, переданного конкретно для каждого уровня)
		player = world.getPlayer();
		comet = world.getComet();

		// Дополнительные вспомогательные инициализаторы
		// TouchEngine
		nextTouch = false;
		touchPlay = true;
		touchEx = true;
		leftTouch = false;
		rightTouch = false;

		// Создание кадров и их присваивание конкретным переменным
		gameInitAssets();
		// Starts above 1 so the first menu's buttons respond without waiting.
		timer = 2;

		// Задаем слушатель
		Gdx.input.setInputProcessor(this);
		
		// Перехват кнопки НАЗАД
		Gdx.input.setCatchBackKey(true);
	}

	// Определяем текстуры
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
	
	// Переопределяется метод отрисовки экрана
	@Override
	public void render(float delta) {
		runTime += delta;
		Gdx.gl.glClearColor(1, 1, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		// While paused, the world is frozen but drawing continues, so the scene stays on screen.
		if (touchPause)
			world.update(delta);
		batch.begin();

		// Отрисовка заднего фона
		batch.draw(AssetLoader.BGR, comet.getbackG().getX(), comet.getbackG().getY(), comet.getbackG().getWidth(), comet.getbackG().getHeight());
		batch.draw(AssetLoader.BGR, comet.getbackG1().getX(), comet.getbackG1().getY(), comet.getbackG1().getWidth(), comet.getbackG1().getHeight());
	
		// Each point is drawn only while its flag on the world is set, animated by runTime.
		if (world.isScoreSum1) 
			batch.draw(AssetLoader.objAnimation.getKeyFrame(runTime), comet.getPoint1().getX(), comet.getPoint1().getY(), comet.getPoint1().getWidth(), comet.getPoint1().getHeight());
		
		if (world.isScoreSum2) 
			batch.draw(AssetLoader.objAnimation.getKeyFrame(runTime), comet.getPoint2().getX(), comet.getPoint2().getY(), comet.getPoint2().getWidth(), comet.getPoint2().getHeight());	
		
		if (world.isScoreSum3) 
			batch.draw(AssetLoader.objAnimation.getKeyFrame(runTime), comet.getPoint3().getX(), comet.getPoint3().getY(), comet.getPoint3().getWidth(), comet.getPoint3().getHeight());

		// Отрисовка платформ
		// Проходимся по каждому объекту Rectangle, заданному в Comet, и прорисовываем tBrick
		batch.draw(tBrick,
			comet.getBrick1().getX(),
			comet.getBrick1().getY(),
			comet.getBrick1().getWidth(),
			comet.getBrick1().getHeight());
			
			batch.draw(tBrick,
			comet.getBrick2().getX(),
			comet.getBrick2().getY(),
			comet.getBrick2().getWidth(),
			comet.getBrick2().getHeight());
			
			batch.draw(tBrick,
			comet.getBrick3().getX(),
			comet.getBrick3().getY(),
			comet.getBrick3().getWidth(),
			comet.getBrick3().getHeight());
			
			batch.draw(tBrick,
			comet.getBrick4().getX(),
			comet.getBrick4().getY(),
			comet.getBrick4().getWidth(),
			comet.getBrick4().getHeight());
			
			batch.draw(tBrick,
			comet.getBrick5().getX(),
			comet.getBrick5().getY(),
			comet.getBrick5().getWidth(),
			comet.getBrick5().getHeight());
			
			batch.draw(tBrick,
			comet.getBrick6().getX(),
			comet.getBrick6().getY(),
			comet.getBrick6().getWidth(),
			comet.getBrick6().getHeight());
		
			batch.draw(tBrick,
			comet.getBrick7().getX(),
			comet.getBrick7().getY(),
			comet.getBrick7().getWidth(),
			comet.getBrick7().getHeight());
		
			batch.draw(tBrick,
			comet.getBrick8().getX(),
			comet.getBrick8().getY(),
			comet.getBrick8().getWidth(),
			comet.getBrick8().getHeight());
		
			batch.draw(tBrick,
			comet.getBrick9().getX(),
			comet.getBrick9().getY(),
			comet.getBrick9().getWidth(),
			comet.getBrick9().getHeight());
		
			batch.draw(tBrick,
			comet.getBrick10().getX(),
			comet.getBrick10().getY(),
			comet.getBrick10().getWidth(),
			comet.getBrick10().getHeight());
		
			batch.draw(tBrick,
			comet.getBrick11().getX(),
			comet.getBrick11().getY(),
			comet.getBrick11().getWidth(),
			comet.getBrick11().getHeight());
		
			batch.draw(tBrick,
			comet.getBrick12().getX(),
			comet.getBrick12().getY(),
			comet.getBrick12().getWidth(),
			comet.getBrick12().getHeight());
		
			batch.draw(tBrick,
			comet.getBrick13().getX(),
			comet.getBrick13().getY(),
			comet.getBrick13().getWidth(),
			comet.getBrick13().getHeight());
		
			batch.draw(tBrick,
			comet.getBrick14().getX(),
			comet.getBrick14().getY(),
			comet.getBrick14().getWidth(),
			comet.getBrick14().getHeight());
		
			batch.draw(tBrick,
			comet.getBrick15().getX(),
			comet.getBrick15().getY(),
			comet.getBrick15().getWidth(),
			comet.getBrick15().getHeight());

			batch.draw(tBrick,
			comet.getBrick16().getX(),
			comet.getBrick16().getY(),
			comet.getBrick16().getWidth(),
			comet.getBrick16().getHeight());
	
			batch.draw(tBrick,
			comet.getBrick17().getX(),
			comet.getBrick17().getY(),
			comet.getBrick17().getWidth(),
			comet.getBrick17().getHeight());
		
			batch.draw(tBrick,
			comet.getBrick18().getX(),
			comet.getBrick18().getY(),
			comet.getBrick18().getWidth(),
			comet.getBrick18().getHeight());
	
			batch.draw(tBrick,
			comet.getBrick19().getX(),
			comet.getBrick19().getY(),
			comet.getBrick19().getWidth(),
			comet.getBrick19().getHeight());
		
			batch.draw(tBrick,
			comet.getBrick20().getX(),
			comet.getBrick20().getY(),
			comet.getBrick20().getWidth(),
			comet.getBrick20().getHeight());
			
			batch.draw(tBrick,
			comet.getBrick21().getX(),
			comet.getBrick21().getY(),
			comet.getBrick21().getWidth(),
			comet.getBrick21().getHeight());

		// Определяем, находится ли игра в состоянии running или нет

		if (world.isRunning()) {
			timerHelp += delta;
			// Подсказка о свайпе в первые две секунды для новичков
			if (AssetLoader.getHighScore() < 5 && timerHelp < 2 || AssetLoader.getHighStarComplete() == false && timerHelp < 2)
				batch.draw(AssetLoader.swipe, 135, 400, 270, 400);
					// Отрисовка игрока с учетом его вращения
					batch.draw(AssetLoader.playerAnimation.getKeyFrame(runTime),
						player.getX(),
						player.getY(),
						player.getWidth() / 2,
						player.getHeight() / 2,
						player.getWidth(),
						player.getHeight(),
						1,
						1,
						player.getRotation());

			// Действия в состоянии running
			timer = 0;
		}
		
		else {
					// Отрисовка игрока
					batch.draw(AssetLoader.tPlayer2,
						player.getX(),
						player.getY(),
						player.getWidth() / 2,
						player.getHeight() / 2,
						player.getWidth(),
						player.getHeight(),
						1,
						1,
						player.getRotation());
			// Действия отличные от состояния running	
		}
		
		if (world.isMenu() 	|| world.isGameOver() || world.isComplete()) {
			
			// Resetting timerHelp here makes the swipe hint reappear when the next run starts.
			timerHelp = 0;
			if (world.isMenu()) {
			
			
				if (touchPlay)
					batch.draw(playBut1, 160, 480, 240, 100);
				else
					batch.draw(playBut2, 160, 480, 240, 100);
				// On the menu, the Menu button appears only while timer exceeds 1, as it does
				// after show() sets it to 2.
				if (timer > 1) {
					if (touchEx)
						batch.draw(menBut1, 180, 630, 200, 80);
					else
						batch.draw(menBut2, 180, 630, 200, 80);
				}
			}
			if (world.isGameOver()) {
					// Counts time since game over, so the buttons show and respond after 1 second.
					timer = timer + delta;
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
			
			// Отрисовка текста поражения
			AssetLoader.shadow.draw(
				batch,
				"Игра окончена",
				105, 
				183);
			// Each caption is drawn twice, first the shadow offset 3 units left and down, then the
			// font on top.
			AssetLoader.font.draw(batch,
				"Игра окончена", 108, 180);
			AssetLoader.shadow.draw(
				batch, 
				"Попробуйте еще раз",
				37,
				243);
			AssetLoader.font.draw(
				batch,
				"Попробуйте еще раз",
				40,
				240);
			} 
			
			if (world.isComplete()) {
				// Сохранение количества собранных звезд
				if (!AssetLoader.getHighStarComplete())
					AssetLoader.setHighStarComplete(true);
				if (world.scoreSum > AssetLoader.getHighStar())
					AssetLoader.setHighStar(world.scoreSum);
				
				// Вывод текста про итоги игры и кнопки
				if (nextTouch)
					batch.draw(nextLvl2, 160, 330, 240, 100);
				else
					batch.draw(nextLvl1, 160, 330, 240, 100);
				if (touchPlay)
					batch.draw(itsLvl1, 160, 480, 240, 100);
				else
					batch.draw(itsLvl2, 160, 480, 240, 100);
				if (touchEx)
					batch.draw(menBut1, 180, 630, 200, 80);
				else
					batch.draw(menBut2, 180, 630, 200, 80);
				// Three empty stars are drawn, and filled ones then cover them from the right: a
				// scoreSum of 1 fills x 294, 2 adds 244, and 3 or more adds 194.
				batch.draw(star2, 195, 240, 50, 50);
				batch.draw(star2, 245, 240, 50, 50);
				batch.draw(star2, 295, 240, 50, 50);
	
				if (world.scoreSum > 0)
					batch.draw(star1, 294, 240, 51, 50);
				if (world.scoreSum > 1)
					batch.draw(star1, 244, 240, 51, 50);
				if (world.scoreSum > 2)
					batch.draw(star1, 194, 240, 51, 50);
				AssetLoader.shadow.draw(
					batch, 
					"Миссия пройдена!",
					57,
					164);
				AssetLoader.font.draw(
					batch,
					"Миссия пройдена!",
					60, 
					161);
				
			}	// Название уровня
			// The level title shows in every overlay state.
			AssetLoader.shadow.draw(
				batch, 
				"Уровень 1",
				159,
				63);
			AssetLoader.font.draw(
				batch,
				"Уровень 1",
				162,
				60);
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
		// The batch is disposed when the screen is left and rebuilt in show, so render must not
		// run between hide and the next show.
		batch.dispose();
	}

	@Override
	public void dispose() {
	}

	// Функция масштабирования координат по оси X
	private int scaleX(int screenX) {
		// The factor is recomputed on each call from the sizes set in show; e.g. on a
		// 1080-pixel-wide screen it is 2, so pixel 540 maps to 270, truncated to int.
		scaleFactorX = screenWidth / gameWidth;
		return (int) (screenX / scaleFactorX);
	}

	// Функция масштабирования координат по оси Y
	private int scaleY(int screenY) {
		// Gives the same ratio as X because gameHeight was derived from it, so both axes scale
		// equally.
		scaleFactorY = screenHeight / gameHeight;
		return (int) (screenY / scaleFactorY);
	}
}
