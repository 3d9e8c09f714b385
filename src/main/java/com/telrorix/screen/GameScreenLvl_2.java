/*
 * Runs level two of the game as a libGDX screen that both draws the level and handles its input.
 * show() builds the world, camera, sprite batch and starting flags; render() then advances the
 * world while it is not paused and draws the backgrounds, collectible items, forty bricks, the
 * player and the overlay for the menu, game-over or completed state. Touch and key handlers turn
 * screen input into player moves and button presses. The handlers talk to render() through static
 * flags, so a press in touchDown is drawn as a pressed button and acted on only in touchUp.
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
import com.telrorix.level.CometLvl_2;
import com.telrorix.level.WorldLvl_2;
import com.telrorix.object.Player;

/**
 * Игровой экран второго уровня.
 */

public class GameScreenLvl_2 implements Screen, InputProcessor{

    private OrthographicCamera cam;
    private SpriteBatch batch;
    /**
     * Texture regions copied from AssetLoader's static fields by gameInitAssets() each time the
     * screen is shown.
     */
    private TextureRegion obj, tPlayer, tBrick, bg, star1, star2, playBut1, playBut2, menBut1, menBut2, nextLvl1,
            nextLvl2, paus, leftRT1, leftRT2, rightRT1, rightRT2, itsLvl1, itsLvl2;

    private WorldLvl_2 world;
    /**
     * Hit areas in game units, rebuilt on every touchDown with the same positions and sizes
     * render() uses to draw each button.
     */
    private Rectangle buttonPlay, buttonEx, buttonNext,buttonPaus, buttonLeft, buttonRight;

    /**
     * Static flags shared by every instance of this screen. touchPlay and touchEx are true while
     * their button is not held, while nextTouch is true only while its button is held.
     */
    public static boolean leftTouch, rightTouch, firstXLT, firstXRT;
    public static boolean nextTouch, touchPlay, touchEx;
    public static boolean itsTouch, touchPause;
    /**
     * Seconds used to delay the overlay buttons. render() sets it to 0 while the game runs and
     * counts it up after a game over, and buttons appear and respond once it passes 1.
     */
    float timer;
    /**
     * X of the current touch's start in game units, used to measure how far a drag has moved.
     */
    float firstXL;
    float firstXR;
    private Player player;
    private CometLvl_2 comet;
    /**
     * Screen pixels per game unit, recomputed on each scaleX()/scaleY() call.
     */
    float scaleFactorX;
    float scaleFactorY;
    float screenWidth;
    float screenHeight;
    float gameWidth;
    float gameHeight;
    /**
     * Total elapsed seconds, passed to the animations to pick the current key frame.
     */
    private float runTime;
    MyGame game;



    /**
     * Keeps only the game reference for switching screens; the world, camera and batch are created
     * in show().
     */
    public GameScreenLvl_2(MyGame game){
        this.game = game;
    }
    /**
     * Sizes are read here only, and resize() is empty, so the touch mapping keeps the size seen
     * when the screen was last shown.
     */
    @Override
    public void show() {
        /* Размеры экрана */
        screenWidth = Gdx.graphics.getWidth();
        screenHeight = Gdx.graphics.getHeight();
        gameWidth = 540;
        // The game is always 540 units wide and the height keeps the screen's aspect ratio: a
        // 1080x1920 screen gives 1920 / (1080 / 540) = 960 units.
        gameHeight = screenHeight / (screenWidth / gameWidth);
        /* Создание ссылок на игровой мир, кометы, установление начальных параметров времени */
        world = new WorldLvl_2();
        // This comet is replaced below by the one the world returns, so drawing reads the
        // positions of the world's own comet.
        comet = new CometLvl_2(world);
        runTime = 0f;

        /* Создание игровой камеры**/
        cam = new OrthographicCamera();
        // Passing true makes y grow downward, matching touch coordinates, so the rectangles in
        // touchDown line up with the drawn buttons.
        cam.setToOrtho(true, gameWidth, gameHeight);

        /* Создание холста для рисования игрового процесса */
        batch = new SpriteBatch();
        // Drawing uses game units from here on, whatever the screen's pixel size.
        batch.setProjectionMatrix(cam.combined);

        /* Установление ссылок на игрока, кометы */
        player = world.getPlayer();
        comet = world.getComet();

        /* Установка изначальных условий для нажатий в игровом режиме */
        nextTouch = false;
        // Both start as true (not held), so no restart or menu switch fires until a button is
        // actually pressed.
        touchPlay = true;
        touchEx = true;
        leftTouch = false;
        rightTouch = false;

        /* Создание ссылок на изображение */
        gameInitAssets();

        /* Время необходимое для задержки между событиями */
        timer = 2;

        // Routes all input to this screen's handlers; the back key is caught so keyUp() can handle
        // it.
        Gdx.input.setInputProcessor(this);
        Gdx.input.setCatchBackKey(true);

    }

    /* Инициализация изображений */

    private void gameInitAssets(){

        // Copies the shared texture regions from AssetLoader into fields so render() can use them
        // directly.
        star1 = AssetLoader.star1;
        star2 = AssetLoader.star2;
        nextLvl1 = AssetLoader.nextLvl1;
        nextLvl2 = AssetLoader.nextLvl2;
        itsLvl1 = AssetLoader.itsLvl1;
        itsLvl2 = AssetLoader.itsLvl2;
        paus  = AssetLoader.paus;
        leftRT1 = AssetLoader.uprLeftBut1;
        leftRT2 = AssetLoader.uprLeftBut2;
        rightRT1 = AssetLoader.uprRightBut1;
        rightRT2 = AssetLoader.uprRightBut2;
        tPlayer = AssetLoader.tPlayer1;
        tBrick = AssetLoader.tBrick1;
        bg = AssetLoader.bg;
        // обозначение кнопок //
        playBut1 = AssetLoader.playBut1;
        playBut2 = AssetLoader.playBut2;
        menBut1 = AssetLoader.menBut1;
        menBut2 = AssetLoader.menBut2;


    }

    /**
     * Метод рисовки картинки. Для рисовки интересных элементов используется SpriteBatch и
     * TextureRegion. SpriteBatch используется для открытия доступа к объектам перерисовки изображения, в свою очередь
     * TextureRegion берет у объекта загруженное изображение из статического класса AssetLoader и выводит
     * так заданном месте.
     */

    @Override
    public void render(float delta) {
        // Clears to yellow each frame before anything is drawn.
        runTime += delta;
        Gdx.gl.glClearColor(1, 1, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // The world advances only while touchPause is true: any touch sets it, and a tap on the
        // pause area while running clears it.
        if(touchPause){
            world.update(delta);
        }

        batch.begin();

        // Two background pieces are drawn, each at the position and size the comet reports.
        batch.draw(AssetLoader.BGR, comet.getbackG().getX(), comet.getbackG().getY(), comet.getbackG().getWidth(), comet.getbackG().getHeight());
        batch.draw(AssetLoader.BGR, comet.getbackG1().getX(), comet.getbackG1().getY(), comet.getbackG1().getWidth(), comet.getbackG1().getHeight());

        /* Предмет рисуется, только пока установлен соответствующий флаг игрового мира */
        if (world.isScoreSum1) batch.draw(AssetLoader.objAnimation.getKeyFrame(runTime), comet.getPoint1().getX(), comet.getPoint1().getY(), comet.getPoint1().getWidth(), comet.getPoint1().getHeight());
        // Each item is drawn only while its world flag is set, so a cleared flag hides that item.
        if (world.isScoreSum2) batch.draw(AssetLoader.objAnimation.getKeyFrame(runTime), comet.getPoint2().getX(), comet.getPoint2().getY(), comet.getPoint2().getWidth(), comet.getPoint2().getHeight());
        if (world.isScoreSum3) batch.draw(AssetLoader.objAnimation.getKeyFrame(runTime), comet.getPoint3().getX(), comet.getPoint3().getY(), comet.getPoint3().getWidth(), comet.getPoint3().getHeight());


        // All forty bricks use the same texture and are drawn after the items, so a brick
        // overlapping an item is drawn over it.
        batch.draw(tBrick, comet.getBrick1().getX(), comet.getBrick1().getY(), comet.getBrick1().getWidth(), comet.getBrick1().getHeight());
        batch.draw(tBrick, comet.getBrick2().getX(), comet.getBrick2().getY(), comet.getBrick2().getWidth(), comet.getBrick2().getHeight());
        batch.draw(tBrick, comet.getBrick3().getX(), comet.getBrick3().getY(), comet.getBrick3().getWidth(), comet.getBrick3().getHeight());
        batch.draw(tBrick, comet.getBrick4().getX(), comet.getBrick4().getY(), comet.getBrick4().getWidth(), comet.getBrick4().getHeight());
        batch.draw(tBrick, comet.getBrick5().getX(), comet.getBrick5().getY(), comet.getBrick5().getWidth(), comet.getBrick5().getHeight());
        batch.draw(tBrick, comet.getBrick6().getX(), comet.getBrick6().getY(), comet.getBrick6().getWidth(), comet.getBrick6().getHeight());
        batch.draw(tBrick, comet.getBrick7().getX(), comet.getBrick7().getY(), comet.getBrick7().getWidth(), comet.getBrick7().getHeight());
        batch.draw(tBrick, comet.getBrick8().getX(), comet.getBrick8().getY(), comet.getBrick8().getWidth(), comet.getBrick8().getHeight());
        batch.draw(tBrick, comet.getBrick9().getX(), comet.getBrick9().getY(), comet.getBrick9().getWidth(), comet.getBrick9().getHeight());
        batch.draw(tBrick, comet.getBrick10().getX(), comet.getBrick10().getY(), comet.getBrick10().getWidth(), comet.getBrick10().getHeight());
        batch.draw(tBrick, comet.getBrick11().getX(), comet.getBrick11().getY(), comet.getBrick11().getWidth(), comet.getBrick11().getHeight());
        batch.draw(tBrick, comet.getBrick12().getX(), comet.getBrick12().getY(), comet.getBrick12().getWidth(), comet.getBrick12().getHeight());
        batch.draw(tBrick, comet.getBrick13().getX(), comet.getBrick13().getY(), comet.getBrick13().getWidth(), comet.getBrick13().getHeight());
        batch.draw(tBrick, comet.getBrick14().getX(), comet.getBrick14().getY(), comet.getBrick14().getWidth(), comet.getBrick14().getHeight());
        batch.draw(tBrick, comet.getBrick15().getX(), comet.getBrick15().getY(), comet.getBrick15().getWidth(), comet.getBrick15().getHeight());
        batch.draw(tBrick, comet.getBrick16().getX(), comet.getBrick16().getY(), comet.getBrick16().getWidth(), comet.getBrick16().getHeight());
        batch.draw(tBrick, comet.getBrick17().getX(), comet.getBrick17().getY(), comet.getBrick17().getWidth(), comet.getBrick17().getHeight());
        batch.draw(tBrick, comet.getBrick18().getX(), comet.getBrick18().getY(), comet.getBrick18().getWidth(), comet.getBrick18().getHeight());
        batch.draw(tBrick, comet.getBrick19().getX(), comet.getBrick19().getY(), comet.getBrick19().getWidth(), comet.getBrick19().getHeight());
        batch.draw(tBrick, comet.getBrick20().getX(), comet.getBrick20().getY(), comet.getBrick20().getWidth(), comet.getBrick20().getHeight());
        batch.draw(tBrick, comet.getBrick21().getX(), comet.getBrick21().getY(), comet.getBrick21().getWidth(), comet.getBrick21().getHeight());
        batch.draw(tBrick, comet.getBrick22().getX(), comet.getBrick22().getY(), comet.getBrick22().getWidth(), comet.getBrick22().getHeight());
        batch.draw(tBrick, comet.getBrick23().getX(), comet.getBrick23().getY(), comet.getBrick23().getWidth(), comet.getBrick23().getHeight());
        batch.draw(tBrick, comet.getBrick24().getX(), comet.getBrick24().getY(), comet.getBrick24().getWidth(), comet.getBrick24().getHeight());
        batch.draw(tBrick, comet.getBrick25().getX(), comet.getBrick25().getY(), comet.getBrick25().getWidth(), comet.getBrick25().getHeight());
        batch.draw(tBrick, comet.getBrick26().getX(), comet.getBrick26().getY(), comet.getBrick26().getWidth(), comet.getBrick26().getHeight());
        batch.draw(tBrick, comet.getBrick27().getX(), comet.getBrick27().getY(), comet.getBrick27().getWidth(), comet.getBrick27().getHeight());
        batch.draw(tBrick, comet.getBrick28().getX(), comet.getBrick28().getY(), comet.getBrick28().getWidth(), comet.getBrick28().getHeight());
        batch.draw(tBrick, comet.getBrick29().getX(), comet.getBrick29().getY(), comet.getBrick29().getWidth(), comet.getBrick29().getHeight());
        batch.draw(tBrick, comet.getBrick30().getX(), comet.getBrick30().getY(), comet.getBrick30().getWidth(), comet.getBrick30().getHeight());
        batch.draw(tBrick, comet.getBrick31().getX(), comet.getBrick31().getY(), comet.getBrick31().getWidth(), comet.getBrick31().getHeight());
        batch.draw(tBrick, comet.getBrick32().getX(), comet.getBrick32().getY(), comet.getBrick32().getWidth(), comet.getBrick32().getHeight());
        batch.draw(tBrick, comet.getBrick33().getX(), comet.getBrick33().getY(), comet.getBrick33().getWidth(), comet.getBrick33().getHeight());
        batch.draw(tBrick, comet.getBrick34().getX(), comet.getBrick34().getY(), comet.getBrick34().getWidth(), comet.getBrick34().getHeight());
        batch.draw(tBrick, comet.getBrick35().getX(), comet.getBrick35().getY(), comet.getBrick35().getWidth(), comet.getBrick35().getHeight());
        batch.draw(tBrick, comet.getBrick36().getX(), comet.getBrick36().getY(), comet.getBrick36().getWidth(), comet.getBrick36().getHeight());
        batch.draw(tBrick, comet.getBrick37().getX(), comet.getBrick37().getY(), comet.getBrick37().getWidth(), comet.getBrick37().getHeight());
        batch.draw(tBrick, comet.getBrick38().getX(), comet.getBrick38().getY(), comet.getBrick38().getWidth(), comet.getBrick38().getHeight());
        batch.draw(tBrick, comet.getBrick39().getX(), comet.getBrick39().getY(), comet.getBrick39().getWidth(), comet.getBrick39().getHeight());
        batch.draw(tBrick, comet.getBrick40().getX(), comet.getBrick40().getY(), comet.getBrick40().getWidth(), comet.getBrick40().getHeight());



        // While running, the animated frame is drawn rotated about the player's centre, and the
        // timer is held at 0 so the game-over delay starts fresh.
        if (world.isRunning()){
            batch.draw(AssetLoader.playerAnimation.getKeyFrame(runTime), player.getX(), player.getY(),
                    player.getWidth()/2, player.getHeight()/2, player.getWidth(), player.getHeight(),
                    1, 1, player.getRotation());
            timer = 0;
        } else {
            // Outside the running state a still image is drawn with the same rotation and origin.
            batch.draw(AssetLoader.tPlayer2, player.getX(), player.getY(), player.getWidth()/2, player.getHeight()/2, player.getWidth(),
                    player.getHeight(), 1, 1, player.getRotation());
        }


        /* Вывод кнопок и надписей в зависимости от состояния игрового мира */
        if (world.isMenu() || world.isGameOver() || world.isComplete()){
            // In the menu, the menu button is shown only when timer > 1, which holds on first show
            // because show() sets it to 2.
            if (world.isMenu()){
                if (touchPlay) batch.draw(playBut1, 160, 480, 240, 100);
                else batch.draw(playBut2, 160, 480, 240, 100);
                if (timer > 1){
                    if (touchEx) batch.draw(menBut1, 180, 630, 200, 80);
                    else batch.draw(menBut2, 180, 630, 200, 80);
                }

            }
            // timer counts up only here, so after a game over both buttons stay hidden for just
            // over a second.
            if (world.isGameOver()){
                timer += delta;
                if (timer > 1){
                    if (touchPlay) batch.draw(itsLvl1, 160, 480, 240, 100);
                    else batch.draw(itsLvl2, 160, 480, 240, 100);
                    if (touchEx) batch.draw(menBut1, 180, 630, 200, 80);
                    else batch.draw(menBut2, 180, 630, 200, 80);
                }

                // Each line of text is drawn twice: a shadow 3 units left and 3 down (105,183),
                // then the main font on top (108,180).
                AssetLoader.shadow.draw(batch, "Игра окончена",  105, 183);
                AssetLoader.font.draw(batch,  "Игра окончена",  108, 180);
                AssetLoader.shadow.draw(batch, "Попробуйте еще раз", 37, 243);
                AssetLoader.font.draw(batch,  "Попробуйте еще раз", 40, 240);

            }
            // Stores that level two was completed and keeps the best star count; this runs every
            // frame while complete, but writes only when the stored value would change.
            if (world.isComplete()){
                if (!AssetLoader.getHighStarComplete2())
                    AssetLoader.setHighStarComplete2(true);
                if (world.scoreSum > AssetLoader.getHighStar2()){
                    AssetLoader.setHighStar2(world.scoreSum);
                }

                if (nextTouch)
                    batch.draw(nextLvl2, 160, 330, 240, 100);
                else batch.draw(nextLvl1, 160, 330, 240, 100);
                if (touchPlay) batch.draw(itsLvl1, 160, 480, 240, 100);
                else batch.draw(itsLvl2, 160, 480, 240, 100);
                if (touchEx) batch.draw(menBut1, 180, 630, 200, 80);
                else batch.draw(menBut2, 180, 630, 200, 80);

                // Three empty stars are drawn first, and filled stars then cover them from the
                // right: scoreSum 2 fills the slots at x 294 and 244 and leaves the left one
                // empty.
                batch.draw(star2, 195, 240, 50, 50);
                batch.draw(star2, 245, 240, 50, 50);
                batch.draw(star2, 295, 240, 50, 50);

                if (world.scoreSum > 0)batch.draw(star1, 294, 240, 51, 50);
                if (world.scoreSum > 1)batch.draw(star1, 244, 240, 51, 50);
                if (world.scoreSum > 2)batch.draw(star1, 194, 240, 51, 50);

                AssetLoader.shadow.draw(batch, "Миссия пройдена!", 57, 164);
                AssetLoader.font.draw(batch,  "Миссия пройдена!",  60, 161);
            }

            // The level label appears in every overlay state, but not during play.
            AssetLoader.shadow.draw(batch, "Уровень 2",159, 63);
            AssetLoader.font.draw(batch, "Уровень 2",162, 60);
        }
        // Everything between begin() and end() is sent as one batch, so draw calls must stay
        // inside this pair.
        batch.end();
    }

    /**
     * Метод, контролирующий нажатие на тач экран.
     * Задаются исходные условия для первого нажатия и реагирование на нажатие в зависимости
     * от игрового состояния.
     */


    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {

        // Rectangles match the drawn buttons; the pause area at (40,40) is checked only while the
        // game runs.
        buttonPaus = new Rectangle(40, 40, 70, 70);
        buttonPlay = new Rectangle(160, 480, 240, 100);
        buttonEx = new Rectangle(180, 630, 200, 80);
        buttonNext = new Rectangle(160, 330, 240, 100);

        // Converts pixels to game units so touches can be tested against the rectangles.
        int scaleX = scaleX(screenX);
        int scaleY = scaleY(screenY);
        // Both drag directions are re-armed and the start x is recorded, allowing one swipe move
        // per touch.
        firstXLT = true;
        firstXRT = true;
        firstXL = scaleX;
        firstXR = scaleX;

        // Any touch resumes the world; the pause check below can clear it again in the same call.
        touchPause = true;

        if ((world.isMenu() || world.isComplete() || world.isGameOver())){
            // Next is checked only on the completed screen; it marks the press and plays the click
            // sound if sound is enabled.
            if (world.isComplete()){
                if (buttonNext.contains(scaleX, scaleY)){
                    nextTouch = true;
                    if (AssetLoader.getSound()) {AssetLoader.butClick.play();}
                }

            }
            // Play and menu respond after the delay or on the completed screen. The complete case
            // is needed because timer stays at 0 after a win, as it only counts up on game over.
            if (buttonPlay.contains(scaleX, scaleY) && timer > 1){
                touchPlay = false;
                if (AssetLoader.getSound()) {AssetLoader.butClick.play();}
            }
            else if (buttonPlay.contains(scaleX, scaleY) && world.isComplete()){
                touchPlay = false;
                if (AssetLoader.getSound()) {AssetLoader.butClick.play();}
            }
            if (buttonEx.contains(scaleX, scaleY) && timer > 1){
                touchEx = false;
                if (AssetLoader.getSound()) {AssetLoader.butClick.play();}
            }
            else if (buttonEx.contains(scaleX, scaleY) && world.isComplete()){
                touchEx = false;
                if (AssetLoader.getSound()) {AssetLoader.butClick.play();}
            }
        }
        /* Pause */
        if (world.isRunning()){
            // Clears touchPause so render() stops updating the world until the next touch.
            if (buttonPaus.contains(scaleX, scaleY)){
                touchPause = false;
            }
        }
        // Returning true marks the event as handled.
        return true;
    }

    /**
     * Метод, контролирующий отжатие пальца с тач экрана.
     * В зависимоти от игрового состояния задаются исходные условия для нажатия
     */


    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        /* Обработка нажатий кнопок рестарт, выход в меню, переход на новый уровень */
        if (!touchPlay){
            // Presses act on release wherever the finger lifts; restart resets the world and start
            // puts it back into play.
            world.restart();
            world.start();

        }
        if (!touchEx){
            game.setScreen(game.menuCompanyScreen);
        }
        if (nextTouch){
            // The level-three screen opens only when the stored completion flag is set; render()
            // sets it while the level is complete, which is also the only state where nextTouch
            // can be set.
            if (AssetLoader.getHighStarComplete2())
            game.setScreen(game.gameScreenLvl_3);
        }

        /* корректировка данных состояния игрового экрана после нажатия кнопок, удержание кнопок,
         * кнопок в данном случае становится недоступным.
         */
        nextTouch = false;
        // Resets all button and direction flags so the next press starts from the not-held state.
        touchPlay = true;
        touchEx = true;
        leftTouch =  false;
        rightTouch = false;
        return true;
    }
    /**
     * Задание условий для передвижений игрока в зависимости от движения пальца по сенсорному экрану
     */


    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {

        // Only the x movement matters for steering.
        int scaleX = scaleX(screenX);
        scaleY(screenY);

        if (world.isRunning()){
            // A drag more than 30 units from the start moves the player once. Starting at x 200,
            // reaching 169 triggers a left move because 200 - 30 = 170 > 169; both flags are then
            // cleared, so the same touch cannot move again.
            if (firstXL - 30 > scaleX && firstXLT){
                player.onClickL();
                firstXLT = false;
                firstXRT = false;
            }
            if (firstXR + 30 < scaleX && firstXRT){
                player.onClickR();
                firstXRT = false;
                firstXLT = false;
            }
        }

        return true;
    }


    /**
     * Задание условий для игровых нажатий на клавиши управления
     */

    @Override
    public boolean keyDown(int keycode) {
        // Keys act only while running: left arrow or A moves left, right arrow or D moves right,
        // one move per key press.
        if (world.isRunning()){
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
        // Releasing any key clears both direction flags.
        rightTouch = false;
        leftTouch = false;
        // show() asks the system to deliver the back key here instead of closing the app.
        if(keycode == Input.Keys.BACK){
            game.setScreen(game.menuCompanyScreen);
        }

        return true;
    }

    /**
     * Events this screen does not use return false so they are reported as unhandled.
     */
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

    /**
     * Empty; see show() for how sizes are fixed.
     */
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
     * Frees the batch; show() creates a new one, so every show() must be paired with a hide().
     */
    @Override
    public void hide() {
        batch.dispose();

    }

    @Override
    public void dispose() {

    }

    /**
     * Example: on a 1080-pixel-wide screen the factor is 2, so a touch at x 540 maps to 270.
     */
    private int scaleX(int screenX){
        scaleFactorX = screenWidth/gameWidth;
        return (int)(screenX / scaleFactorX);
    }
    /**
     * Example: with screenHeight 1920 and gameHeight 960 the factor is 2, so a touch at y 1000
     * maps to 500.
     */
    private int scaleY(int screenY){
        scaleFactorY = screenHeight/gameHeight;
        return (int)(screenY / scaleFactorY);
    }
}
