/*
 * Runs level 6 as a libGDX screen: it builds the level world, draws everything each frame and
 * turns touches, swipes and keys into player moves and screen changes. show() fixes a
 * 540-unit-wide virtual coordinate space, creates the world and the batch, and installs this
 * object as the input processor. render() steps the world only while touchPause is true, then
 * draws the backgrounds, score points, forty bricks, the player and, in menu, game-over or
 * complete states, the overlay buttons and text. Touch handlers share state through static flags:
 * touchDown marks a pressed button, touchUp acts on it and resets every flag.
 */
package com.telrorix.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL30;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.telrorix.game.MyGame;
import com.telrorix.helpers.AssetLoader;
import com.telrorix.level.CometLvl_6;
import com.telrorix.level.WorldLvl_6;
import com.telrorix.object.Player;

public class GameScreenLvl_6 implements Screen, InputProcessor{
	
	private CometLvl_6 comet;
	private Player player;
	private WorldLvl_6 world;

	private OrthographicCamera cam;
	
	private SpriteBatch batch;
	
	private TextureRegion tPlayer, tBrick, bg, paus, obj;
	private TextureRegion star1, star2;
	private TextureRegion playBut1, menBut1, nextLvl1, itsLvl1;
	private TextureRegion playBut2, menBut2, nextLvl2, itsLvl2;
	private TextureRegion leftRT1, leftRT2, rightRT1, rightRT2;
	
	private Rectangle buttonLeft, buttonRight, buttonPlay, buttonEx, buttonNext;
	private Rectangle buttonPaus;
	
    /**
     * Virtual size of the game area; gameWidth is fixed at 540 in show() and gameHeight keeps the
     * device's aspect ratio.
     */
    float gameWidth;
	float gameHeight;
	float screenWidth;
	float screenHeight;

	float scaleFactorX;
	float scaleFactorY;
	
	/**
	 * Static, so their values outlive this screen instance; show() resets most of them, but
	 * touchPause keeps its last value. A false touchPlay, touchEx or true nextTouch means that
	 * button is held down.
	 */
	public static boolean touchPlay, touchEx, nextTouch, touchPause;
	public static boolean leftTouch, rightTouch, firstXLT, firstXRT, itsTouch;
    
	MyGame game;
	
	/**
	 * runTime picks animation frames; timer delays the game-over buttons: show() sets it to 2,
	 * each running frame sets it to 0, and game-over frames add delta until it passes 1.
	 */
	private float runTime, timer;
    
    public GameScreenLvl_6(MyGame game){
    	
    	this.game = game;

    }

	@Override
	public void show() {
		
		screenWidth = Gdx.graphics.getWidth();
		screenHeight = Gdx.graphics.getHeight();
		gameWidth = 540;
		// Scales the device height by the same factor as the width. Example: a 1080x1920 screen
		// gives 1920 / (1080 / 540) = 960.
		gameHeight = screenHeight / (screenWidth / gameWidth);

		world = new WorldLvl_6();
		comet = new CometLvl_6(world);
		
		runTime = 0;
		
		cam = new OrthographicCamera();
		// Passing true puts y = 0 at the top, so every drawing position and touch rectangle below
		// uses a downward y axis.
		cam.setToOrtho(true, gameWidth, gameHeight);
		
		batch = new SpriteBatch();
		batch.setProjectionMatrix(cam.combined);
		
		player = world.getPlayer();
		// Replaces the comet built just above with the one the world holds, so render() reads the
		// object the world updates.
		comet = world.getComet();
		
        nextTouch = false;
        touchPlay = true;
        touchEx = true;
        leftTouch = false;
		rightTouch = false;
		
		// Starts above 1 so the menu's exit button is drawn and pressable before any play has
		// happened.
		timer = 2;
	    
		gameInitAssets();
		
		Gdx.input.setInputProcessor(this);
		// Keeps the Android back key inside the app so keyUp() can handle it.
		Gdx.input.setCatchBackKey(true);
	}
	
	/**
	 * Copies shared textures from AssetLoader into fields; the assets must already be loaded when
	 * show() runs.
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
		
		Gdx.gl.glClearColor(1,1,0,0);
		Gdx.gl.glClear(GL30.GL_COLOR_BUFFER_BIT);
		
		// The world only advances while touchPause is true; each touchDown sets it true and a
		// touch on the pause area during play sets it false.
		if(touchPause) {world.update(delta);}
		
        // Drawing order sets layering: backgrounds first, then score points, bricks, player and
        // overlays on top.
        batch.begin();	
        // Two background rectangles come from the comet, whose positions it controls.
        batch.draw(AssetLoader.BGR, comet.getbackG().getX(), comet.getbackG().getY(), comet.getbackG().getWidth(), comet.getbackG().getHeight());	
        batch.draw(AssetLoader.BGR, comet.getbackG1().getX(), comet.getbackG1().getY(), comet.getbackG1().getWidth(), comet.getbackG1().getHeight());
        
        //------------Score--------------------------------------------
        
		if(world.isScoreSum1) {batch.draw(AssetLoader.objAnimation.getKeyFrame(runTime), comet.getPoint1().getX(), 
        		comet.getPoint1().getY(), comet.getPoint1().getWidth(), comet.getPoint1().getHeight());}
        if(world.isScoreSum2) {batch.draw(AssetLoader.objAnimation.getKeyFrame(runTime), comet.getPoint2().getX(), 
        		comet.getPoint2().getY(), comet.getPoint2().getWidth(), comet.getPoint2().getHeight());}
		if(world.isScoreSum3) {batch.draw(AssetLoader.objAnimation.getKeyFrame(runTime), comet.getPoint3().getX(),
        		comet.getPoint3().getY(), comet.getPoint3().getWidth(), comet.getPoint3().getHeight());}
        
        //--------------BRICKS----------------------------------------
		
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
        
        //------------------------player-----------------------------------
        
        if(world.isRunning()) {
        	
        	batch.draw(AssetLoader.playerAnimation.getKeyFrame(runTime),
            		player.getX(), player.getY(), player.getWidth()/2,
            		player.getHeight()/2, player.getWidth(), player.getHeight(),
            		1, 1, player.getRotation());
        	// Resetting timer every running frame restarts the delay when the game ends.
        	timer = 0;
        }
        else 
        	batch.draw(AssetLoader.tPlayer2,
        			player.getX(), player.getY(), player.getWidth()/2,
            		player.getHeight()/2, player.getWidth(), player.getHeight(),
            		1, 1, player.getRotation());
        			
        //---------------Touch&Game_Over----------------------------------
               
        if(world.isMenu() || world.isGameOver() || world.isComplete()) {
        	
            if(world.isMenu()) {
            	
            	if(touchPlay) {batch.draw(playBut1, 160,
                        480, 240, 100);}
                    else {batch.draw(playBut2, 160,
                        480, 240, 100);}
            	// In the menu timer is not advanced, so the exit button appears only if timer
            	// already exceeds 1, as after show().
            	if(timer > 1) {
                    if(touchEx) {batch.draw(menBut1, 180,
                            630, 200, 80);}
                        else {batch.draw(menBut2, 180,
                            630, 200, 80);}
            	}
                
            }
               
            if(world.isGameOver()) {
            	// Buttons stay hidden for about one second after a loss; touchDown checks the same
            	// timer > 1 so hidden buttons cannot be pressed.
            	timer += delta;
            	if(timer > 1) {
                    if(touchPlay) {batch.draw(itsLvl1, 160,
                        480, 240, 100);}
                    else {batch.draw(itsLvl2, 160,
                        480, 240, 100);}
                    if(touchEx) {batch.draw(menBut1, 180,
                        630, 200, 80);}
                    else {batch.draw(menBut2, 180,
                        630, 200, 80);}
            	}
            // Each text is drawn twice: the shadow first, offset 3 units left and 3 down, then the
            // main font over it.
            AssetLoader.shadow.draw(batch, "Игра окончена", 105, 183);
            AssetLoader.font.draw(batch, "Игра окончена", 108, 180);
           
            AssetLoader.shadow.draw(batch, "Попробуйте еще раз", 37, 243);
            AssetLoader.font.draw(batch, "Попробуйте еще раз", 40, 240);
            }
            
            if(world.isComplete()) {
            	// Finishing records level 6 as complete and stores the star count if it beats the
            	// saved best; this runs on every frame of the complete state.
            	if(AssetLoader.getHighStarComplete6() ==  false) {
            		AssetLoader.setHighStarComplete6(true);
            	}
            	if(world.scoreSum > AssetLoader.getHighStar6()) {
            		AssetLoader.setHighStar6(world.scoreSum);
            	}
            	// Unlike the other two buttons, the next-level button uses texture 2 while
            	// pressed.
            	if(nextTouch) { batch.draw(nextLvl2, 160, 330, 240, 100); }
                else { batch.draw(nextLvl1, 160, 330, 240, 100); }
            	if(touchPlay) { batch.draw(itsLvl1, 160, 480, 240, 100); }
                else { batch.draw(itsLvl2, 160, 480, 240, 100); }
                if(touchEx) { batch.draw(menBut1, 180, 630, 200, 80); }
                else { batch.draw(menBut2, 180, 630, 200, 80); }

                // Three empty stars are drawn, then filled ones over them from the right. Example:
                // scoreSum 2 fills x 294 and 244 and leaves 194 empty.
                batch.draw(star2, 195, 240, 50, 50);
                batch.draw(star2, 245, 240, 50, 50);
                batch.draw(star2, 295, 240, 50, 50);
                if(world.scoreSum > 0) { batch.draw(star1, 294, 240, 51, 50); }
                if(world.scoreSum > 1) { batch.draw(star1, 244, 240, 51, 50); }
                if(world.scoreSum > 2) { batch.draw(star1, 194, 240, 51, 50); }

                AssetLoader.shadow.draw(batch, "Миссия пройдена!", 57, 164);
                AssetLoader.font.draw(batch, "Миссия пройдена!", 60, 161);
            }
           
            // The level title is drawn in every overlay state.
            AssetLoader.shadow.draw(batch, "Уровень 6", 159, 63);
            AssetLoader.font.draw(batch, "Уровень 6", 162, 60);
            
        }
        
		batch.end(); 
		
		// Logs the timer value on every frame.
		Gdx.app.log("timer", "" + timer);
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
		// The batch is disposed here and a new one made in show(), so every show() must precede
		// render() after a hide().
		batch.dispose();
		
	}

	@Override
	public void dispose() {
		
	}

    /**
     * Converts screen pixels to virtual units. Example: with a 1080-pixel-wide screen the factor
     * is 2, so x = 540 becomes 270.
     */
    private int scaleX(int screenX) {
        scaleFactorX = screenWidth / gameWidth;
        return (int) (screenX / scaleFactorX);
    }

    /**
     * Because gameHeight was derived with the width's ratio, this factor equals the x factor.
     */
    private int scaleY(int screenY) {
        scaleFactorY = screenHeight / gameHeight;
        return (int) (screenY / scaleFactorY);
    }
    
    /**
     * Game-space x where the current touch began; touchDragged() measures swipes from here.
     */
    float firstXL, firstXR;
    
	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        // Hit rectangles match the draw positions in render() in the same virtual, y-down units.
        buttonPaus = new Rectangle(40, 40, 70, 70);
        buttonPlay = new Rectangle(160, 480, 240, 100);
        buttonEx = new Rectangle(180, 630, 200, 80);
        buttonNext = new Rectangle(160, 330, 240, 100);

        screenX = scaleX(screenX);
        screenY = scaleY(screenY);
        
        // Each new touch re-arms both swipe directions and records its start x.
        firstXLT = true;
        firstXRT = true;
        firstXL = screenX;
        firstXR = screenX;
        
        // Any touch resumes world updates; the pause check below may set it back to false in the
        // same call.
        touchPause = true;

        if (world.isMenu() || world.isComplete() || world.isGameOver()) {
            // Pressing a button only records it here; touchUp() performs the action, so a press
            // can be seen on screen before release.
            if(world.isComplete() && buttonNext.contains(screenX, screenY) ) {
                nextTouch = true;
                if(AssetLoader.getSound()) {AssetLoader.butClick.play();}
            }
            // timer > 1 holds in the menu after show() and after the game-over delay.
            if(buttonPlay.contains(screenX, screenY) && timer > 1) {
                touchPlay = false;
                if(AssetLoader.getSound()) {AssetLoader.butClick.play();}
            }
            else if (buttonPlay.contains(screenX, screenY) && world.isComplete()) {
                touchPlay = false;
                if(AssetLoader.getSound()) {AssetLoader.butClick.play();}
            }
            if (buttonEx.contains(screenX, screenY) && timer > 1) {
                touchEx = false;
                if(AssetLoader.getSound()) {AssetLoader.butClick.play();}
            }
            else if(buttonEx.contains(screenX, screenY) && world.isComplete()) {
                touchEx = false;
                if(AssetLoader.getSound()) {AssetLoader.butClick.play();}
            }
        }
        if(world.isRunning() &&
                buttonPaus.contains(screenX, screenY)){
            touchPause = false;
        }
        
		return true;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        // Acts on whatever touchDown() recorded, whatever the release position: play restarts the
        // level, exit goes to the menu screen, next goes to level 7. The button rectangles do not
        // overlap, so at most one of these fires per touch.
        if(!touchPlay) {
        	world.restart();
        	world.start();
        }
        if(!touchEx) {
        	game.setScreen(game.menuCompanyScreen);
        }
        if(nextTouch) {
    		game.setScreen(game.gameScreenLvl_7);
    	}
        // Clearing all flags after every release means a press acts only once.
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
        
        if(world.isRunning()) {
        	
        	// A drag more than 30 units left or right of the start x turns the player once; both
        	// flags are cleared, so one touch gives at most one turn. Example: start at 200, drag
        	// to 169, and 170 > 169 triggers onClickL().
        	if(firstXL - 30 > screenX && firstXLT) { player.onClickL(); firstXLT = false; firstXRT = false; }
        	if(firstXR + 30 < screenX && firstXRT) { player.onClickR(); firstXRT = false; firstXLT = false; }
        }
		return true;
	}

	@Override
	public boolean keyDown(int keycode) {
		// Arrow keys and A/D turn the player immediately, only while the world is running;
		// leftTouch and rightTouch record the held key.
		if(world.isRunning()) {
			if(keycode == Keys.LEFT || keycode == Keys.A) {
				player.onClickL();
				leftTouch = true;
			}
			if(keycode == Keys.RIGHT || keycode == Keys.D) {
				rightTouch = true;
				player.onClickR();
			}
		}
		return true;
	}

	@Override
	public boolean keyUp(int keycode) {
		// Releasing any key clears both held-key flags.
		rightTouch = false;
		leftTouch = false;
		
		// Back, captured since show(), always returns to the menu screen, whatever the world
		// state.
		if(keycode == Keys.BACK) {
			game.setScreen(game.menuCompanyScreen);
		}
		return true;
	}

	@Override
	public boolean keyTyped(char character) {
		// The remaining input events return false, leaving them for other processors.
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
