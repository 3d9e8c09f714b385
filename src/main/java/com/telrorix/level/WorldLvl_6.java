/*
 * Drives one level through a state machine. update is called each frame: in MENU it only idles the
 * player, and in RUNNING it moves the player and the comet, then checks for a fatal hit, three
 * one-time point pickups and completion. start enters RUNNING, and restart resets flags, counters,
 * player and comet and returns to MENU.
 */
package com.telrorix.level;

import com.badlogic.gdx.Gdx;
import com.telrorix.helpers.AssetLoader;
import com.telrorix.object.Player;

public class WorldLvl_6 {
	
	public enum GameState {
		MENU, 
		READY, 
		RUNNING, 
		GAMEOVER,
		COMPLETE, 
		
	}
	//stan po uruchonieu gry
	private GameState currentState;
	//zmiene
    private Player player;
    private CometLvl_6 comet;
    /**
     * Static, so every instance of this class shares it. Only addScore and restart change it here,
     * and the completion check reads it.
     */
    public static int score;
    public int scoreSum;
    // punkty
    public boolean isScoreSum1;
    public boolean isScoreSum2;
    public boolean isScoreSum3;
	
    

	public WorldLvl_6() {
		// rozmiar gry
		float screenWidth = Gdx.graphics.getWidth();
		float screenHeight = Gdx.graphics.getHeight();
		float gameWidth = 540;
		float gameHeight = screenHeight / (screenWidth / gameWidth);
		// Gracz
		currentState = GameState.MENU;
		// x 216 plus half of 108 is 270, which centres the player on the 540 width. On a 1080x1920
		// screen gameHeight is 1920 / (1080 / 540) = 960, so y is 660.
		player = new Player(216, gameHeight - 300, 108, 108);
		comet = new CometLvl_6(this);
		// start punktow 
		isScoreSum1 = true;
		isScoreSum2 = true;
		isScoreSum3 = true;
    }
    
    
 //zmiana przyjmuje czas ktory plynal od ostatniej zmiany 
	public void update(float delta) {
		switch (currentState) {
		case MENU:
			updateReady(delta);
			break;

		case RUNNING:
			updateRunning(delta);
			break;

		default:
			break;
		}
	}
	
	private void updateReady(float delta) {
		player.updateReady();
	}
	
	public void updateRunning(float delta) {
		// Caps a long frame at 0.15 s, so the distance moved in one step stays bounded.
		if (delta > .15f) {
			delta = .15f;
			
		}
		
		player.update(delta);
		comet.update(delta);

		//kolizja
		if (comet.collides(player)) {
			comet.stop();
			currentState = GameState.GAMEOVER;
		}
		//kolizja z ruchomymi przeszkodami  
		if (isScoreSum1 && comet.collidesPoint1(player)) {
			if (AssetLoader.getSound())
				AssetLoader.ochk.play();
			addScoreSum(1);
			// Clearing the flag makes each pickup count once until restart. The else-if chain
			// awards at most one pickup per frame.
			isScoreSum1 = false;
		} else if (isScoreSum2 && comet.collidesPoint2(player)) {
			if (AssetLoader.getSound())
				AssetLoader.ochk.play();
			addScoreSum(1);
			isScoreSum2 = false;
		} else if (isScoreSum3 && comet.collidesPoint3(player)) {
			if (AssetLoader.getSound())
				AssetLoader.ochk.play();
			addScoreSum(1);
			isScoreSum3 = false;
		}

		// Reads score, not scoreSum, so pickups alone do not end the level. This runs after the
		// fatal check, so if both hold in one frame, COMPLETE replaces GAMEOVER.
		if (score > 1) {
			comet.stop();
			currentState = GameState.COMPLETE;
		}
	}
	
	
	
	
	public boolean isRunning() {
		return currentState == GameState.RUNNING;
	}

	 public boolean isComplete() {
	    	return currentState == GameState.COMPLETE;
	    }
    
    
    public void start() {
    	
        currentState = GameState.RUNNING;
    }
    
    public Player getPlayer() {
        return player;
    }

   
    
    
    /// Po zakonczonej grze //
	 // Restart after gameover //
	public void restart() {
		isScoreSum1 = true;
		isScoreSum2 = true;
		isScoreSum3 = true;
		scoreSum = 0;
		score = 0;
		player.onRestart(216);
		comet.onRestart();
		currentState = GameState.MENU;
		System.out.println("GameWorld - restart");
	}
   
    
    public boolean isGameOver() {
        return currentState == GameState.GAMEOVER;
    }
    
    public boolean isMenu() {
    	return currentState == GameState.MENU;
    }

	public CometLvl_6 getComet() {
		return comet;
	}
	
	public int getScore() {
		return score;
	}
	public int getScoreSum() {
		return scoreSum;
	}

	public void addScoreSum(int increment) {
		scoreSum += increment;
	}


	public void addScore(int increment) {
		score += increment;

	}




	}
