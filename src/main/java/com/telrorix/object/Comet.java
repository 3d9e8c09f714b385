package com.telrorix.object;

import com.badlogic.gdx.Gdx;

import java.util.Random;

/**
 * Keeps four recycled falling bricks and two stacked background tiles that scroll with them.
 */
public class Comet {
	Random rand;
	public static int VERTICAL_GAP = 324;
	float pos;
	private Bricks brick1,brick2,brick3,brick4,backG,backG1;
	private World world;
    private float gameHeight;
	 /**
     * Konstruktor. 
     * @param world — referenca na svet u kom se igra nalazi
     */
    public Comet(World world) {
    	this.world = world;
		float screenWidth = Gdx.graphics.getWidth();
        float screenHeight = Gdx.graphics.getHeight();
        float gameWidth = 540;
        gameHeight=screenHeight / (screenWidth / gameWidth);
		rand = new Random();
		onRestart();
	}
	/**
	 * Metoda azuriranja.
	 * @param delta
	 */
	public void update(float delta) {
		  brick1.update(delta);
	      brick2.update(delta);
	      brick3.update(delta);
	      brick4.update(delta);
    	  backG.update(delta);
	      backG1.update(delta);
         //if a brick is scrolled off the screen, reset it above the others
	        if (brick1.isScrolledBottom) {
	           brick1.reset(brick4.getY() - VERTICAL_GAP);
	        } else if (brick2.isScrolledBottom) {
	           brick2.reset(brick1.getY() - VERTICAL_GAP);
	        } else if(brick3.isScrolledBottom) {
	         brick3.reset(brick2.getY() - VERTICAL_GAP);
	        } else if(brick4.isScrolledBottom) {
	        	brick4.reset(brick3.getY() - VERTICAL_GAP);
	       
	        }
	        
	        // The background tile that left the screen is placed one gameHeight above the other
	        // tile, so the two tiles always cover the screen without a gap.
	        if(backG.isScrolledBottom){
	        	backG.resetBG(backG1.getY()-gameHeight);	        	
	        }else if(backG1.isScrolledBottom){
	        	backG1.resetBG(backG.getY()-gameHeight);
	        }
	}
	/**
	 * 
	 * @param player - ptica
	 * @return - vraca true ako je doslo do kolizije sa bircima
	 */
	public boolean collides(Player player) {
	    // A brick scores once its top plus 20 is below the player's y; at most one point is
	    // awarded per call because of the else-if chain.
	    if (!brick1.isScored() && (brick1.getY() + 20) > player.getY()) {
	      addScore(1);
	      brick1.setScored(true);
	    } else if (!brick2.isScored() && (brick2.getY() + 20) > player.getY()) {
	      addScore(1);
	      brick2.setScored(true);
	    } else if (!brick3.isScored() && (brick3.getY() + 20) > player.getY()) {
	      addScore(1);
	      brick3.setScored(true);
	    }else if (!brick4.isScored() && (brick4.getY() + 20) > player.getY()) {
		      addScore(1);
		      brick4.setScored(true);
		    }
	    // Collision is tested on every brick even after a score; this returns whether any hitbox
	    // overlaps the player.
	    return brick1.collides(player) || brick2.collides(player) || brick3.collides(player) || brick4.collides(player);
	}
	/**
	 * Metoda koja stopira bricks.
	 */
	public void stop(){
		System.out.println("Comet - stop");

       	brick1.stop();
     		brick2.stop();
     		brick3.stop();
     		brick4.stop();
     		backG.stop();
     		backG1.stop();

	}
	/**
	 * Metoda kako se igra restartuje.
	 */
	public void onRestart() {
		// Starts the chain just above the screen at -108, with each later brick 324 units higher;
		// the fresh objects replace the old ones, so any references obtained before the restart no
		// longer move.
		brick1 = new Bricks(rand.nextInt(5)*108, -108, 108, 108);
	    brick2 = new Bricks(rand.nextInt(5)*108, brick1.getY() - VERTICAL_GAP,108, 108);
	    brick3 = new Bricks(rand.nextInt(5)*108, brick2.getY() - VERTICAL_GAP,108, 108);
	    brick4 = new Bricks(rand.nextInt(5)*108, brick3.getY() - VERTICAL_GAP,108, 108);
        // The second tile starts exactly one screen height above the first.
        backG = new Bricks(0,0,540,gameHeight);
        backG1 = new Bricks(0, backG.getY() - gameHeight,540, gameHeight);
	}
	/**
	 * Metoda koja azurira skor u zavisnosti od datog increment.
	 * @param increment - derminise koliko ce skor da se azurira
	 */
	private void addScore(int increment) {
		world.addScore(increment);
	}
	
	/**
	 * Getter.
	 * @return - vraca cigle.
	 */
    public Bricks getBrick1() {
        return brick1;
    }
    /**
	 * Getter.
	 * @return - vraca cigle.
	 */
    public Bricks getBrick2() {
        return brick2;
    }
    /**
	 * Getter.
	 * @return - vraca cigle.
	 */
    public Bricks getBrick3() {
        return brick3;
    }
    /**
	 * Getter.
	 * @return - vraca cigle.
	 */
    public Bricks getBrick4() {
        return brick4;
    }

    /**
	 * Getter.
	 * @return - vraca pozadinu.
	 */
    public Bricks getbackG() {
        return backG;
    }
    /**
	 * Getter.
	 * @return - vraca pozadinu.
	 */
    public Bricks getbackG1() {
        return backG1;
    }

}
