package com.telrorix.object;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

import java.util.Random;

public class Bricks {
	private Vector2 position;
	private Vector2 velocity;
	private Rectangle rec1,rec2,rec3;
	float radius,height,width;
	public static final int RADIUS = 45;
	public static final int VERTICAL_GAP = 306;
	private boolean isScored = false;
	private float gameHeight;
	protected boolean isScrolledBottom;
	private Random rand;

	/**
	 * Konstruktor.
	 * @param x - hrizontlna pozicija
	 * @param y - vertikalana pozicija
	 * @param width - sirina
	 * @param height - visina
	 */
	public Bricks(int x,float y,int width,float height) {
     // Scales the screen height to a 540-unit-wide logical space, keeping aspect ratio; for a
     // 1080x1920 screen gameHeight is 1920 / (1080 / 540) = 960.
     float screenWidth = Gdx.graphics.getWidth();
       float screenHeight = Gdx.graphics.getHeight();
       float gameWidth = 540;
       gameHeight=screenHeight / (screenWidth / gameWidth);
       position = new Vector2(x, y);
       velocity = new Vector2(0, 0);
       this.width = width;
       this.height = height;
       isScrolledBottom = false;
       rand = new Random();
       rec1 = new Rectangle();
	}
	/**
	 * Metoda azuriranja.
	 * @param delta - promena ddpadanja cigle
	 */
	public void update(float delta) {
		// Fall speed grows with the shared static score: at score 0 it is 350 units per second, at
		// score 10 it is 410.
		velocity.y = (350+(World.score*6));
        // Copies velocity before scaling so the stored speed is not multiplied by delta each
        // frame.
        position.add(velocity.cpy().scl(delta));
        // The hitbox is fixed at 100x52, offset 54 units down from position, and does not follow
        // width or height.
        rec1.set(position.x, position.y+54,100, 52);
        // Positive y is downward here; the flag is set once the top edge passes the bottom of the
        // logical screen and stays set until reset or resetBG.
        if (position.y > gameHeight) {
            isScrolledBottom = true;
        }
	}


	 /**
	  * Metoda koja resetuje vertikalnu poziciju cigle.
	  * @param newY1 - nova vertikalana pozicija
	  */
	 public void reset (float newY1) {
	        position.y = newY1;
	        // Picks one of five columns, x = 0, 108, 216, 324 or 432, so a 108-wide brick always
	        // fits inside 540 units.
	        position.x = rand.nextInt(5)*108;
	        isScrolledBottom = false;
	        // Clearing isScored lets the recycled brick award a point again.
	        isScored = false;
	    }
	 
	/**
	 * Metoda koja reseuje pozadinu.
	 * @param newY - nova vertikalna pozicije pozadine
	 */
	public void resetBG(float newY) {
       // Background tiles stay at x = 0 and keep their column, unlike reset, which picks a random
       // one.
       position.x = 0;
		position.y = newY;
		isScrolledBottom = false;
	}
	/**
	 * Metoda koja zaustavlja objekt.
	 */
	public void stop(){
		velocity.y = 0;
		velocity.x = 0;
		System.out.println("Bricks - stop");
	}
	/**
	 * Metoda koja vraca hrizontalnu pozicija cigle.
	 * @return
	 */
	public float getX() {
		return position.x;
	}
	/**
	 * Metoda koja vraca vertikalnu pozicije cigle.
	 * @return
	 */
	public float getY() {
		return position.y;
	}
	/**
	 * Gettter.
	 * @return - sirina
	 */
	public float getWidth() {
		return width;
	}
	/**
	 * Getter.
	 * @return - vraca visinu
	 */
	public float getHeight() {
		return height;
	}
	/**
	 * Getter.
	 * @return - radius cigle 
	 */
	public float getRadius() {
		return radius;
	}
	/**
	 * Getter.
	 * @return - vraca cvrste telo 1
	 */
	public Rectangle getRec1() {
		return rec1;
	}
	/**
	 * Getter.
	 * @return - vraca cvrste telo 2 
	 */
	public Rectangle getRec2() {
		return rec2;
	}
	/**
	 * Getter.
	 * @return - vraca cvrste telo 3 
	 */
	public Rectangle getRec3() {
		return rec3;
	}
	
	/**
	 * Metoda koja ivera kolizije ujeta nasaku.
	 * @param player - ptica
	 * @return - vraca true ako je doslo do kolizije	
	 */
	public boolean collides(Player player) {
	    return (Intersector.overlaps(player.getBoundingCircle(), rec1));
	}
	/**
	 * Metoda koja provera stanje skor.
	 * @return - vraca isScored
	 */
	public boolean isScored() {
		return isScored;
	}
	/**
	 * Setter.
	 * @param scored - novi skor
	 */
	public void setScored(boolean scored) {
		this.isScored = scored;
	}

}
