package com.telrorix.object;

import com.badlogic.gdx.Gdx;
import com.telrorix.helpers.AssetLoader;

public class World {
	private Player player;
	private Comet comet;
	private GameState currentState;
	/**
	 * Static, so Bricks can read it for speed; every World shares it, and restart is the only
	 * place that sets it back to 0.
	 */
	public static int score = 0;


	/**
	 * Enumeracija stanja u kojima se igra nalazi.
	 */
	public enum GameState {
		MENU,RUNNING,GAMEOVER,HIGHSCORE
	}

	/**
	 * Konstruktor kojim se inicjalizuje svet po vertikali i hrizontali.
	 */
	public World() {
		float screenWidth = Gdx.graphics.getWidth();
        float screenHeight = Gdx.graphics.getHeight();
        float gameWidth = 540;
        float gameHeight=screenHeight / (screenWidth / gameWidth);
		
		currentState = GameState.MENU;
		player = new Player(216, gameHeight-300, 108,108);
		comet = new Comet(this);
	}
	/**
	 * Metoda azuriranja.
	 * @param delta - vrsi azuriranje po proteklom vremenu
	 */
	public void update(float delta) {
	      // Only MENU and RUNNING advance anything; GAMEOVER and HIGHSCORE freeze the world until
	      // restart.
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
	
	/**
	 * Metode koja azuira igru na pocetku 
	 * @param delta
	 */
	    private void updateReady(float delta){
	    	player.updateReady();
	    }

	    /**
	     * Metoda azuriranja igre kada je pocela.
	     * @param delta
	     */
	    public void updateRunning(float delta) {
	    // Caps the time step at 0.15 s so a long frame cannot move bricks far enough to pass
	    // through the player.
	    if (delta > .15f) {
	       delta = .15f;
	    }
	    
	    player.update(delta);
	    comet.update(delta);

		// Scoring happens inside collides, so the score is already updated for this frame before
		// the high score is compared.
		if(comet.collides(player)){
			if(AssetLoader.getSound()){
				AssetLoader.udar.play();
			}
			comet.stop();
			// GAMEOVER is replaced by HIGHSCORE only when the score strictly beats the stored
			// record; an equal score stays GAMEOVER.
			currentState = GameState.GAMEOVER;
			if(score > AssetLoader.getHighScore()) {
				AssetLoader.setHighScore(score);
	            currentState = GameState.HIGHSCORE;
	        }
		}

	}
	/**
	 * @return - vraca true ako je postignut novi rekord.
	 */
	public boolean isHighScore(){
		return currentState == GameState.HIGHSCORE;
	}
	/**
	 * @return - vraca true ako je igra u stajnju runnig cije se azuriranje vrsi.
	 */
	public boolean isRunning() {
		return currentState == GameState.RUNNING;
	}

	/**
	 * Metoda koja pocinje igru tj. stvari se pomeraju .
	 */
	public void start() {
	      currentState = GameState.RUNNING;
	}

	/**
	 * Getter.
	 * @return - vraca igraca.
	 */
	public Player getPlayer() {
		return player;
	}

	/**
	 * Metoda koja resetuje svet.
	 */
	public void restart() {
	      // The score is reset before comet.onRestart so new bricks do not start at the old speed.
	      score = 0;
	      player.onRestart(216);
	      comet.onRestart();
	      currentState = GameState.MENU;
	      System.out.println("GameWorld - restart");
	}

	/**
	 * @return - vraca true ako je igra gotova.
	 */
	public boolean isGameOver() {
		return currentState == GameState.GAMEOVER;
	}

	/**
	 * @return - vraca true ako je igra u stanju menu.
	 */
	public boolean isMenu() {
		return currentState == GameState.MENU;
	}


	 
	//--------------------- Getters --------------------------------------------
	/**
	 * Getter. 
	 * @return - vraca objekat prepreka.
	 */
	public Comet getComet() {
		return comet;
	}

	/**
	 * Getter
	 * @return - vraca skor igraca.
	 */
	public int getScore() {
		return score;
	}

	/**
	 *  Metoda koja dodaje na skor.
	 * @param increment - derminise koliko ce se dodati na skor.
	 */
	public void addScore(int increment) {
		score += increment;

	}

}
