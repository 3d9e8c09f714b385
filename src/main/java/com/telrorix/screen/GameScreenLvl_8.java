/*
 * Runs level 8 as a libGDX screen that is also its own input processor. show builds the level
 * world, a y-down camera 540 units wide, a sprite batch and the starting flag values. Each render
 * call advances the world only while touchPause is true, then draws the backgrounds, collectible
 * points, 56 bricks and the player, plus a button overlay in the menu, game-over and complete
 * states. Touches are handled in two steps: touchDown records which overlay button is pressed in
 * public static flags, and touchUp acts on those flags and then resets them. Swipes and arrow or
 * A/D keys turn the player while the world is running.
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
import com.telrorix.level.CometLvl_8;
import com.telrorix.level.WorldLvl_8;
import com.telrorix.object.Player;

/**
 * Implements InputProcessor as well as Screen so show can register the screen itself with
 * Gdx.input, sending touches and keys to the methods below.
 */
public class GameScreenLvl_8 implements Screen, InputProcessor {

    private Player player;
    /**
     * render reads every drawn rectangle (both backgrounds, the three points and the bricks) from
     * this object; show replaces the one it builds with the reference returned by
     * world.getComet().
     */
    private CometLvl_8 comet;
    private WorldLvl_8 world;
    private OrthographicCamera cam;

    private SpriteBatch batch;
    private float runTime;

    private TextureRegion star1, star2;
    private TextureRegion paus, tBrick, obj;
    private TextureRegion nextLvl1, nextLvl2, playBut1, playBut2, menBut1, menBut2, itsLvl1, itsLvl2;
    private TextureRegion leftRT1, leftRT2, rightRT1, rightRT2, bg;


    private Rectangle buttonPaus, buttonPlay, buttonEx, buttonNext;

    private TextureRegion tPlayer;
    /**
     * These flags are static, so they keep their values across instances and screen switches. show
     * resets only some of them, and touchPause starts false when the class first loads, so the
     * world does not update until the first touch. For touchPlay and touchEx, true means released
     * and false means pressed; nextTouch is the other way round.
     */
    public static boolean firstXLT, firstXRT, touchPause, nextTouch, touchEx, touchPlay, itsTouch, leftTouch, rightTouch;
    /**
     * Hold the x of the latest touch-down in game units, the reference point touchDragged measures
     * swipes from.
     */
    float firstXL, firstXR;
    /**
     * Gates the game-over buttons. render sets it to 0 every running frame and adds delta only
     * during game over, so the buttons appear, and touchDown accepts them, once more than one
     * second has passed.
     */
    private float timer;
    MyGame game;
    /**
     * Touch input arrives in screen pixels and drawing uses game units; scaleX and scaleY convert
     * between the two using these values.
     */
    float screenWidth, screenHeight, gameWidth, gameHeight, scaleFactorX, scaleFactorY;

    public GameScreenLvl_8(MyGame game) {
        this.game = game;
    }

    @Override
    public void show() {
        screenWidth = Gdx.graphics.getWidth();
        screenHeight = Gdx.graphics.getHeight();
        gameWidth = 540;
        // Keeps the screen's aspect ratio at a fixed width of 540 units. For a 1080x1920 screen
        // the ratio is 2, so gameHeight is 960.
        gameHeight = screenHeight / (screenWidth / gameWidth);

        world = new WorldLvl_8();
        comet = new CometLvl_8(world);


        runTime = 0;
        cam = new OrthographicCamera();
        // With true, y grows downward from the top-left corner, as touch coordinates do, so
        // touchDown can use the same button rectangles as the draw calls without flipping y.
        cam.setToOrtho(true, gameWidth, gameHeight);

        batch = new SpriteBatch();
        // setToOrtho already updated the camera's combined matrix, and the camera never moves
        // afterwards, so setting the projection once is enough.
        batch.setProjectionMatrix(cam.combined);

        player = world.getPlayer();
        comet = world.getComet();
        // Resets the static flags to released so a press left over from an earlier visit cannot
        // trigger an action on the first touchUp.
        nextTouch = false;
        touchPlay = true;
        touchEx = true;
        leftTouch = false;
        rightTouch = false;
        // Starts above 1 so the menu's exit button is drawn right away.
        timer = 2;

        gameInitAssets();

        Gdx.input.setInputProcessor(this);
        // Catching the back key sends it to keyUp, which returns to the menu instead of letting
        // the platform close the app.
        Gdx.input.setCatchBackKey(true);
    }

    /**
     * Copies texture references out of AssetLoader's static fields. AssetLoader must be loaded
     * before show runs, or these fields stay null and drawing fails.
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

        // Running total of frame time; it picks the current frame of the point and player
        // animations.
        runTime += delta;

        Gdx.gl.glClearColor(1, 1, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // The world is updated only while touchPause is true. Pressing the pause button sets it
        // false, which freezes the simulation while drawing goes on.
        if (touchPause) {
            world.update(delta);
        }

        batch.begin();

        batch.draw(AssetLoader.BGR, comet.getbackG().getX(), comet.getbackG().getY(), comet.getbackG().getWidth(), comet.getbackG().getHeight());
        batch.draw(AssetLoader.BGR, comet.getbackG1().getX(), comet.getbackG1().getY(), comet.getbackG1().getWidth(), comet.getbackG1().getHeight());

        // Each point is drawn only while its world flag is set. All three share one animation
        // keyed by runTime, so they animate in step.
        if (world.isScoreSum1) {
            batch.draw(AssetLoader.objAnimation.getKeyFrame(runTime), comet.getPoint1().getX(), comet.getPoint1().getY(), comet.getPoint1().getWidth(), comet.getPoint1().getHeight());
        }

        if (world.isScoreSum2) {
            batch.draw(AssetLoader.objAnimation.getKeyFrame(runTime), comet.getPoint2().getX(), comet.getPoint2().getY(), comet.getPoint2().getWidth(), comet.getPoint2().getHeight());
        }

        if (world.isScoreSum3) {
            batch.draw(AssetLoader.objAnimation.getKeyFrame(runTime), comet.getPoint3().getX(), comet.getPoint3().getY(), comet.getPoint3().getWidth(), comet.getPoint3().getHeight());
        }

        // Draws the 56 bricks one by one in a fixed order; any brick the comet gains needs its own
        // draw line here to appear.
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
        batch.draw(tBrick, comet.getBrick41().getX(), comet.getBrick41().getY(), comet.getBrick41().getWidth(), comet.getBrick41().getHeight());
        batch.draw(tBrick, comet.getBrick42().getX(), comet.getBrick42().getY(), comet.getBrick42().getWidth(), comet.getBrick42().getHeight());
        batch.draw(tBrick, comet.getBrick43().getX(), comet.getBrick43().getY(), comet.getBrick43().getWidth(), comet.getBrick43().getHeight());
        batch.draw(tBrick, comet.getBrick44().getX(), comet.getBrick44().getY(), comet.getBrick44().getWidth(), comet.getBrick44().getHeight());
        batch.draw(tBrick, comet.getBrick45().getX(), comet.getBrick45().getY(), comet.getBrick45().getWidth(), comet.getBrick45().getHeight());
        batch.draw(tBrick, comet.getBrick46().getX(), comet.getBrick46().getY(), comet.getBrick46().getWidth(), comet.getBrick46().getHeight());
        batch.draw(tBrick, comet.getBrick47().getX(), comet.getBrick47().getY(), comet.getBrick47().getWidth(), comet.getBrick47().getHeight());
        batch.draw(tBrick, comet.getBrick48().getX(), comet.getBrick48().getY(), comet.getBrick48().getWidth(), comet.getBrick48().getHeight());
        batch.draw(tBrick, comet.getBrick49().getX(), comet.getBrick49().getY(), comet.getBrick49().getWidth(), comet.getBrick49().getHeight());
        batch.draw(tBrick, comet.getBrick50().getX(), comet.getBrick50().getY(), comet.getBrick50().getWidth(), comet.getBrick50().getHeight());
        batch.draw(tBrick, comet.getBrick51().getX(), comet.getBrick51().getY(), comet.getBrick51().getWidth(), comet.getBrick51().getHeight());
        batch.draw(tBrick, comet.getBrick52().getX(), comet.getBrick52().getY(), comet.getBrick52().getWidth(), comet.getBrick52().getHeight());
        batch.draw(tBrick, comet.getBrick53().getX(), comet.getBrick53().getY(), comet.getBrick53().getWidth(), comet.getBrick53().getHeight());
        batch.draw(tBrick, comet.getBrick54().getX(), comet.getBrick54().getY(), comet.getBrick54().getWidth(), comet.getBrick54().getHeight());
        batch.draw(tBrick, comet.getBrick55().getX(), comet.getBrick55().getY(), comet.getBrick55().getWidth(), comet.getBrick55().getHeight());
        batch.draw(tBrick, comet.getBrick56().getX(), comet.getBrick56().getY(), comet.getBrick56().getWidth(), comet.getBrick56().getHeight());



        // While running, the player is drawn animated and rotated about its centre (origin at half
        // width and half height, scale 1), and timer is reset so a later game over begins counting
        // from zero.
        if (world.isRunning()) {
            batch.draw(AssetLoader.playerAnimation.getKeyFrame(runTime), player.getX(), player.getY(), player.getWidth() / 2.0f, player.getHeight() / 2.0f, player.getWidth(), player.getHeight(), 1, 1, player.getRotation());
            timer = 0;
        } else {
            // In every other state the player is drawn with a single still frame at the same
            // position and rotation.
            batch.draw(AssetLoader.tPlayer2, player.getX(), player.getY(), player.getWidth() / 2.0f, player.getHeight() / 2.0f, player.getWidth(), player.getHeight(), 1, 1, player.getRotation());
        }

        // Button positions here match the rectangles built in touchDown: next at 160,330, play or
        // retry at 160,480, exit at 180,630. Each button uses its pressed texture while its flag
        // marks it pressed.
        if (world.isMenu() || world.isGameOver() || world.isComplete()) {

            if (world.isMenu()) {
                if (touchPlay) {
                    batch.draw(playBut1, 160, 480, 240, 100);
                } else {
                    batch.draw(playBut2, 160, 480, 240, 100);
                }
                // Only game over adds to timer, so in the menu this holds only while timer still
                // has the value set by show or left by an earlier game over.
                if (timer > 1) {
                    if (touchEx) {
                        batch.draw(menBut1, 180, 630, 200, 80);
                    } else {
                        batch.draw(menBut2, 180, 630, 200, 80);
                    }
                }
            }

            if (world.isGameOver()) {
                // At about 60 frames per second delta is near 0.0167, so the buttons appear after
                // roughly 60 game-over frames.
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
                // Each text line is drawn twice: the shadow font 3 units left and 3 units lower
                // first, then the main font on top of it.
                AssetLoader.shadow.draw(batch, "Игра окончена", 105, 183);
                AssetLoader.font.draw(batch, "Игра окончена", 108, 180);

                AssetLoader.shadow.draw(batch, "Попробуйте еще раз", 37, 243);
                AssetLoader.font.draw(batch, "Попробуйте еще раз", 40, 240);

            }

            if (world.isComplete()) {
                // Runs every frame while complete, but the guards mean AssetLoader is written only
                // when the level is not yet marked complete or the star count beats the stored
                // best.
                if (!AssetLoader.getHighStarComplete8()) {
                    AssetLoader.setHighStarComplete8(true);
                }
                if (world.scoreSum > AssetLoader.getHighStar8()) {
                    AssetLoader.setHighStar8(world.scoreSum);
                }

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

                // Draws three empty stars, then covers them from the right with filled ones. Each
                // filled star is one unit further left and one unit wider so it covers its empty
                // star. With scoreSum 2, the stars at 294 and 244 are filled and the left one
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

                AssetLoader.shadow.draw(batch, "Миссия пройдена!", 57, 164);
                AssetLoader.font.draw(batch, "Миссия пройдена!", 60, 161);

            }

            // The level title is shown in all three overlay states.
            AssetLoader.shadow.draw(batch, "Уровень 8", 159, 63);
            AssetLoader.font.draw(batch, "Уровень 8", 162, 60);

        }

        batch.end();
        // Logs timer on every frame.
        Gdx.app.log("timer", String.valueOf(timer));
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        // The rectangles are rebuilt on every touch in game units, with the same coordinates the
        // overlay is drawn at; the pause rectangle covers the top-left corner.
        buttonPaus = new Rectangle(40, 40, 70, 70);
        buttonPlay = new Rectangle(160, 480, 240, 100);
        buttonEx = new Rectangle(180, 630, 200, 80);
        buttonNext = new Rectangle(160, 330, 240, 100);
        // Converts pixels to game units so the touch can be tested against the rectangles above.
        screenX = scaleX(screenX);
        screenY = scaleY(screenY);

        // Every touch-down arms both swipe directions and takes its x as the origin the drag is
        // measured from.
        firstXLT = true;
        firstXRT = true;
        firstXL = screenX;
        firstXR = screenX;

        // Any touch resumes world updates; only a touch inside the pause rectangle while running
        // turns them off again below.
        touchPause = true;

        if (world.isMenu() || world.isComplete() || world.isGameOver()) {
            if (world.isComplete()) {
                // The next-level button responds only in the complete state, the only state that
                // draws it.
                if (buttonNext.contains(screenX, screenY)) {
                    nextTouch = true;
                    if (AssetLoader.getSound()) {
                        AssetLoader.butClick.play();
                    }
                }
            }
            // Play and exit count when timer is above 1 or the level is complete, so a game-over
            // touch during the first second is ignored. The else-if branches cover the complete
            // state, where timer may be 0.
            if (buttonPlay.contains(screenX, screenY) && timer > 1) {
                touchPlay = false;
                if (AssetLoader.getSound()) {
                    AssetLoader.butClick.play();
                }
            } else if (buttonPlay.contains(screenX, screenY) && world.isComplete()) {
                touchPlay = false;
                if (AssetLoader.getSound()) {
                    AssetLoader.butClick.play();
                }
            }
            if (buttonEx.contains(screenX, screenY) && timer > 1) {
                touchEx = false;
                if (AssetLoader.getSound()) {
                    AssetLoader.butClick.play();
                }
            } else if (buttonEx.contains(screenX, screenY) && world.isComplete()) {
                touchEx = false;
                if (AssetLoader.getSound()) {
                    AssetLoader.butClick.play();
                }
            }
        }
        // Pausing is possible only while running; in the overlay states touchPause stays true.
        if (world.isRunning()) {
            if (buttonPaus.contains(screenX, screenY)) {
                touchPause = false;
            }
        }

        return true;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {

        // Acts on whatever touchDown marked, on any release, even one away from the button. The
        // three button rectangles do not overlap, so at most one of these branches runs per touch.
        // Play restarts and starts the world; exit and next switch screens, which calls hide.
        if (!touchPlay) {
            world.restart();
            world.start();
        }
        if (!touchEx) {
            game.setScreen(game.menuCompanyScreen);
        }
        if (nextTouch) {
            game.setScreen(game.gameScreenLvl_9);
        }
        // All flags return to released here so the next touch starts clean.
        nextTouch = false;
        touchPlay = true;
        touchEx = true;

        leftTouch = false;
        rightTouch = false;

        return true;
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        // Example: touch-down at x=200 and drag to x=169 gives 170 > 169, so onClickL runs once.
        // Both directions are then disarmed until the next touchDown, so one drag turns the player
        // at most once.
        screenX = scaleX(screenX);
        screenY = scaleY(screenY);
        if (world.isRunning()) {
            // a swipe of more than 30 units from the touch-down point turns the player
            if (firstXL - 30 > screenX && firstXLT) {
                player.onClickL();
                firstXLT = false;
                firstXRT = false;
            }

            if (firstXR + 30 < screenX && firstXRT) {
                player.onClickR();
                firstXRT = false;
                firstXLT = false;
            }
        }
        return true;
    }

    @Override
    public boolean keyDown(int keycode) {
        // Keys turn the player through the same methods as swipes, only while running. Each key
        // press calls its method once; holding a key does not repeat the call.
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
        // Releasing any key clears both direction flags, whichever key was held.
        rightTouch = false;
        leftTouch = false;
        // Works only because show set catchBackKey; otherwise the back key would not reach this
        // method.
        if (keycode == Input.Keys.BACK) {
            game.setScreen(game.menuCompanyScreen);
        }
        return true;
    }

    @Override
    public boolean keyTyped(char character) {
        // Returning false marks these events as not handled here.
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
        // The batch is disposed when the screen is hidden, and show makes a new one, so every show
        // needs a matching hide before the screen is shown again.
        batch.dispose();

    }

    @Override
    public void dispose() {

    }

    /**
     * Divides by the pixels-per-unit ratio and truncates. On a 1080-pixel-wide screen the factor
     * is 2, so pixel 541 becomes 270.
     */
    private int scaleX(int screenX) {
        scaleFactorX = screenWidth / gameWidth;
        return (int) (screenX / scaleFactorX);

    }

    /**
     * gameHeight was derived with the same ratio, so this factor matches the x factor apart from
     * float rounding, and y is scaled evenly with x.
     */
    private int scaleY(int screenY) {
        scaleFactorY = screenHeight / gameHeight;
        return (int) (screenY / scaleFactorY);
    }

}
