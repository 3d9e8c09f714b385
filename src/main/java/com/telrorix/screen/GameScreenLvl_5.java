/*
 * Runs level 5 as a libGDX screen that is also its own input processor. show() sets up a virtual
 * space 540 units wide, builds the level world, camera and batch, resets the shared static button
 * flags and routes input here. render() advances the world only while touchPause is true, then
 * draws the backgrounds, the collectibles, forty bricks and the player. In the menu, game-over or
 * complete states it also draws the overlay buttons and captions. Touch-down marks a button as
 * pressed by flipping its flag, and touch-up acts on that flag (restart, menu or next level) and
 * then resets it; horizontal swipes and A/D or arrow keys steer the player.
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
import com.telrorix.level.CometLvl_5;
import com.telrorix.level.WorldLvl_5;
import com.telrorix.object.Player;

public class GameScreenLvl_5 implements Screen, InputProcessor {

    MyGame game;
    /**
     * Seconds summed from render deltas, reset in show(); it is the clock for the collectible and
     * player animations.
     */
    private float runTime;
    private WorldLvl_5 world;
    private CometLvl_5 comet;
    private Player player;
    private SpriteBatch batch;
    private OrthographicCamera cam;
    private TextureRegion star2, star1,paus;
    private TextureRegion nextLvl2, nextLvl1;
    private TextureRegion itsLvl1, itsLvl2;
    private TextureRegion leftRT1, leftRT2;// Кнопки управления
    private TextureRegion  rightRT1, rightRT2;
    private TextureRegion tPlayer, tBrick, bg;
    private TextureRegion playBut1,playBut2;
    private TextureRegion menBut1,menBut2;
    private TextureRegion obj;
    /**
     * Delay counter for the game-over buttons. show() sets it to 2, every running frame sets it to
     * 0, and game-over frames add delta, so restart and menu appear and respond only once it
     * passes 1.
     */
    private float timer;

    private Rectangle buttonPaus, buttonEx, buttonPlay,buttonNext;
    private Rectangle buttonLeft, buttonRight;// Кнопки управления
    /**
     * X of the current touch-down, the point from which touchDragged measures a 30-unit swipe;
     * both fields hold the same value.
     */
    float firstXL, firstXR;
    /**
     * Static flags are shared by every instance and readable from other classes; show() and
     * touchUp() reset most of them, but touchPause and the swipe arms keep whatever was last set.
     */
    public static boolean firstXLT = false;
    public static boolean firstXRT = false;
    public static boolean leftTouch = false;
    public static boolean rightTouch = false;
    /**
     * touchPlay and touchEx are true when idle and false while their button is held; touchUp tests
     * this inverted sense.
     */
    public static boolean touchPlay = false;
    public static boolean touchEx = false;
    /**
     * True means the world is updated each frame. Every touch-down sets it true, and only a touch
     * on the pause area while running sets it false. show() leaves it alone, so on the very first
     * entry the world stays still until the first touch.
     */
    public static boolean touchPause = false;
    public static boolean nextTouch = false;

    //штука для отслеживания нажатий
    public static boolean itsTouch;
    // Определение масштаба
    float gameWidth;
    float gameHeight;
    float screenWidth;
    float screenHeight;
    float scaleFactorX;
    float scaleFactorY;

    /**
     * Keeps the game so the touch and key handlers can switch screens; all level state is built
     * later in show().
     */
    public GameScreenLvl_5(MyGame game) {
        this.game = game;
    }


    @Override
    public void show() {
        //определение масштаба
        screenWidth = Gdx.graphics.getWidth();
        screenHeight = Gdx.graphics.getHeight();
        gameWidth = 540;
        // Width is fixed at 540 and height follows the screen's aspect ratio, so units stay
        // square: a 1080x1920 screen gives a factor of 2 and a height of 960.
        gameHeight = screenHeight / (screenWidth / gameWidth);
        world = new WorldLvl_5();
        comet = new CometLvl_5(world);
        runTime = 0;
        //инициализация камеры и спрайтбатча с новым масштабом
        cam = new OrthographicCamera();
        // A y-down camera, so drawing coordinates grow downward like touch coordinates and the
        // rectangles in touchDown line up with what render draws.
        cam.setToOrtho(true, gameWidth, gameHeight);
        // A new batch on each show(); hide() disposes it, so show and hide must stay paired.
        batch = new SpriteBatch();
        batch.setProjectionMatrix(cam.combined);

        player = world.getPlayer();
        // Rendering reads all brick, point and background geometry from the comet that the world
        // returns.
        comet = world.getComet();
        // Button flags go back to idle so that a press left over from another screen does not fire
        // on the first touch-up.
        nextTouch = false;
        touchPlay = true;
        touchEx = true;
        leftTouch = false;
        rightTouch = false;
        // Starting above 1 lets the menu button show and take touches on the first menu.
        timer = 2;
        gameInitAssets();//Залинковка текстур и скинов.
        // Catching Back sends it to keyUp, which returns to the menu screen, instead of leaving it
        // to the system.
        Gdx.input.setInputProcessor(this);
        Gdx.input.setCatchBackKey(true);

    }

    /**
     * Copies shared texture regions from AssetLoader into fields. These are reference copies, so
     * AssetLoader must have loaded them before show() runs.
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
        tPlayer = AssetLoader.tPlayer1;// Текстура игрока из AssetLoader
        tBrick = AssetLoader.tBrick1;// Текстура обЪектов из AssetLoader
        bg =AssetLoader.bg;
        playBut1 = AssetLoader.playBut1;
        playBut2 = AssetLoader.playBut2;
        menBut1 = AssetLoader.menBut1;
        menBut2 = AssetLoader.menBut2;
    }

    @Override
    public void render(float delta) {
        runTime += delta;
        // Очищение экрана
        Gdx.gl.glClearColor(1, 1, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // Only the world update depends on this flag; drawing runs every frame, so a paused level
        // keeps showing its last state.
        if (touchPause){
            world.update(delta);// В World передается delta
        }

        // Прорисовка игровых элементов
        batch.begin();
        // Two background segments drawn with the same texture, placed each frame from the comet's
        // rectangles.
        batch.draw(AssetLoader.BGR, comet.getbackG().getX(), comet.getbackG().getY(), comet.getbackG().getWidth(), comet.getbackG().getHeight());
        batch.draw(AssetLoader.BGR, comet.getbackG1().getX(), comet.getbackG1().getY(), comet.getbackG1().getWidth(), comet.getbackG1().getHeight());
        // Each collectible is drawn only while its world flag is set, and all three are animated
        // on the shared runTime clock.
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

        // Forty bricks, each drawn at the position and size of its comet rectangle; adding a brick
        // to the level needs a matching draw here.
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
        // While running, the player uses the animation, and otherwise the still texture. Both
        // rotate about the sprite centre, with half width and half height as the origin and a
        // scale of 1.
        if (world.isRunning()) {
            batch.draw(AssetLoader.playerAnimation.getKeyFrame(runTime), player.getX(), player.getY(),
                    player.getWidth() / 2.0f, player.getHeight() / 2.0f, player.getWidth(), player.getHeight(),
                    1, 1, player.getRotation());
            // Holding timer at zero during play makes the game-over delay count from zero after
            // each loss.
            timer = 0;
        } else {
            batch.draw(AssetLoader.tPlayer2, player.getX(), player.getY(),
                    player.getWidth() / 2.0f, player.getHeight() / 2.0f, player.getWidth(),
                    player.getHeight(), 1, 1, player.getRotation());
        }
        /**
         Если menu или gameOver или complete
         то выводим меню и кнопки
         */
        if (world.isMenu() || world.isGameOver() || world.isComplete()) {
            if (world.isMenu()) {
                if (touchPlay) {
                    batch.draw(playBut1, 160, 480, 240, 100);// Кнопка играть
                } else {
                    batch.draw(playBut2, 160, 480, 240, 100);// Кнопка играть
                }
                // The menu button waits on the same timer as game over; with timer at 2 after
                // show(), it is visible at once.
                if (timer > 1) {
                    if (touchEx) {
                        batch.draw(menBut1, 180, 630, 200, 80);// Кнопка меню
                    } else {
                        batch.draw(menBut2, 180, 630, 200, 80);// Кнопка меню
                    }
                }
            }
            /**
             Если world.isGameOver что уровень не пройден
             выводим "Игра окончена" и "Попробуйте еще раз"
             выводим кнопки "Перезапуск" и "Главное меню"
             */
            if (world.isGameOver()) {
                // Counts up only in game over; at 60 frames per second, delta is about 0.0167, so
                // it passes 1 after about 60 frames.
                timer += delta;
                if (timer > 1) {
                    if (touchPlay) {
                        batch.draw(itsLvl1, 160, 480, 240, 100);// Кнопка перезапуск
                    } else {
                        batch.draw(itsLvl2, 160, 480, 240, 100);// Кнопка перезапуск
                    }
                    if (touchEx) {
                        batch.draw(menBut1, 180, 630, 200, 80);// Кнопка меню
                    } else {
                        batch.draw(menBut2, 180, 630, 200, 80);// Кнопка меню
                    }
                }
                // The shadow is drawn first, 3 units left and 3 units lower, and then the font
                // text on top, which gives a drop shadow.
                AssetLoader.shadow.draw(batch, "Игра окончена", 105, 183);
                AssetLoader.font.draw(batch, "Игра окончена", 108, 180);
                AssetLoader.shadow.draw(batch, "Попробуйте еще раз", 37, 243);
                AssetLoader.font.draw(batch, "Попробуйте еще раз", 40, 240);
            }
            /**
             world.isComplete-true если уровень пройден
             сохраняем результат world.scoreSum и выводим "Миссия пройдена!"
             рисуем сколько бриллиантов собрал player
             */
            if (world.isComplete()) {
                // Runs on every complete frame, but the checks mean the stored values change only
                // when the flag is unset or the score beats the saved best.
                if (!AssetLoader.getHighStarComplete5()) {
                    AssetLoader.setHighStarComplete5(true);
                }
                if (world.scoreSum > AssetLoader.getHighStar5()) {
                    AssetLoader.setHighStar5(world.scoreSum);
                }

                // Here true means held, so the pressed image nextLvl2 shows; for touchPlay and
                // touchEx, false means held.
                if (nextTouch) {
                    batch.draw(nextLvl2, 160, 330, 240, 100);// Кнопка следующий уровень
                } else {
                    batch.draw(nextLvl1, 160, 330, 240, 100);// Кнопка следующий уровень
                }
                if (touchPlay) {
                    batch.draw(itsLvl1, 160, 480, 240, 100);//Кнопка вернутся
                } else {
                    batch.draw(itsLvl2, 160, 480, 240, 100);//Кнопка вернутся
                }
                if (touchEx) {
                    batch.draw(menBut1, 180, 630, 200, 80);// Кнопка меню
                } else {
                    batch.draw(menBut2, 180, 630, 200, 80);// Кнопка меню
                }
                // Three empty stars sit at x 195, 245 and 295. Filled ones are laid over from the
                // right, one unit left and one wider, so a scoreSum of 2 fills 294 and 244 and
                // leaves the left slot empty.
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

                AssetLoader.shadow.draw(batch, "Миссия пройдена!", 57, 164);
                AssetLoader.font.draw(batch, "Миссия пройдена!", 60, 161);

            }
            // The level caption appears under all three overlay states.
            AssetLoader.shadow.draw(batch, "Уровень 5", 159, 63);
            AssetLoader.font.draw(batch, "Уровень 5", 162, 60);
        }
        batch.end();
        Gdx.app.log("timer", timer + "");
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        // These hit areas repeat the draw coordinates in render, so moving a button means changing
        // both.
        buttonPaus = new Rectangle(40, 40, 70, 70);// Кнопка пауза
        buttonPlay = new Rectangle(160, 480, 240, 100);// Кнопка играть
        buttonEx = new Rectangle(180, 630, 200, 80);// Кнопка на меню
        buttonNext = new Rectangle(160, 330, 240, 100);// Кнопка следующий уровень
        // Device pixels are converted to the virtual space before any hit test.
        screenX = scaleX(screenX);
        screenY = scaleY(screenY);
        // Arms both swipe directions and stores the start x for touchDragged.
        firstXLT = true;
        firstXRT = true;
        firstXL = screenX;
        firstXR = screenX;
        // Any touch resumes updates; the pause check below can undo this in the same call.
        touchPause = true;

        if (world.isMenu() || world.isComplete() || world.isGameOver()) {
            if (world.isComplete() && buttonNext.contains(screenX, screenY)) {
                nextTouch = true;
                if (AssetLoader.getSound()){
                    AssetLoader.butClick.play();
                }
            }
            // Play or restart counts after the timer delay, or at any time on the complete screen.
            // There timer stays 0, because render only adds to it in game over.
            if (buttonPlay.contains(screenX, screenY) && (timer > 1)) {//для сброса
                touchPlay = false;
                if (AssetLoader.getSound()){
                    AssetLoader.butClick.play();
                }
            } else if (buttonPlay.contains(screenX, screenY) && world.isComplete()) {
                touchPlay = false;
                if (AssetLoader.getSound()){
                    AssetLoader.butClick.play();
                }
            }
            if (buttonEx.contains(screenX, screenY) && timer > 1) {
                touchEx = false;
                if (AssetLoader.getSound()){
                    AssetLoader.butClick.play();
                }
            } else if (buttonEx.contains(screenX, screenY) && world.isComplete()) {
                touchEx = false;
                if (AssetLoader.getSound()){
                    AssetLoader.butClick.play();
                }
            }
        }
        // The pause area responds only while the level is running.
        if (world.isRunning()&& buttonPaus.contains(screenX, screenY)) {
            touchPause = false;
        }


        return true;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {

        if (!touchPlay) {
            world.restart();
            world.start();
        }
        if (!touchEx) {
            game.setScreen(game.menuCompanyScreen);
        }
        if (nextTouch) {
            game.setScreen(game.gameScreenLvl_6);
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
        screenX = scaleX(screenX);
        screenY = scaleY(screenY);

        if (world.isRunning()) {

            if (((firstXL - 30) > screenX) && firstXLT) {
                player.onClickL();
                firstXLT = false;
                firstXRT = false;
            }
            if (((firstXR + 30) < screenX) && firstXRT) {
                player.onClickR();
                firstXRT = false;
                firstXLT = false;
            }
        }
        return true;
    }

    @Override
    public boolean keyDown(int keycode) {
        if (world.isRunning()) {
            if (keycode == Input.Keys.A || keycode == Input.Keys.LEFT) {
                player.onClickL();
                leftTouch = true;
            }
            if (keycode == Input.Keys.D || keycode == Input.Keys.RIGHT) {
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
        if (keycode == Input.Keys.BACK) {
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

    @Override
    public void hide() {
        batch.dispose();
    }

    @Override
    public void dispose() {
    }

    /**
     * Divides by screenWidth/gameWidth and truncates toward zero: on a 1080-wide screen, pixel 501
     * maps to 250.
     */
    private int scaleX(int screenX) {
        // Масштаб по оси Х.
        scaleFactorX = screenWidth / gameWidth;
        return (int) (screenX / scaleFactorX);
    }

    /**
     * gameHeight was derived from the same ratio, so this factor equals the x factor and touches
     * are not stretched.
     */
    private int scaleY(int screenY) {
        // Масштаб по оси Y.
        scaleFactorY = screenHeight / gameHeight;
        return (int) (screenY / scaleFactorY);
    }
}
