/*
 * Drives one level frame by frame. update idles the player while in MENU; in RUNNING it steps the
 * player and the CometLvl_2, switches to GAMEOVER on a hit, credits each of three scoring points
 * at most once, and switches to COMPLETE once score exceeds 1. start and restart are the only
 * outside ways to change the state.
 */
package com.telrorix.level;

import com.badlogic.gdx.Gdx;
import com.telrorix.helpers.AssetLoader;
import com.telrorix.object.Player;

public class WorldLvl_2 {
    private GameState currentState;
    private Player player;
    private CometLvl_2 comet;
    /**
     * Guards for the three scoring points: true means that point has not yet been counted since
     * the last restart.
     */
    public boolean isScoreSum1;
    public boolean isScoreSum2;
    public boolean isScoreSum3;

    /**
     * Shared across all WorldLvl_2 objects because it is static; restart sets it back to zero.
     */
    public static int score;
    public int scoreSum;

    public enum GameState {
        MENU, READY, RUNNING, GAMEOVER, COMPLETE
    }

    public WorldLvl_2() {

        float screenWidth = Gdx.graphics.getWidth();
        float screenHeight = Gdx.graphics.getHeight();
        float gameWidth = 540;
        // Converts screen height to game units: 720x1280 gives 720/540 = 1.333 and gameHeight 960.
        float gameHeight = screenHeight / (screenWidth / gameWidth);

        currentState = GameState.MENU;

        // Centred horizontally (216 + 54 = 270 of 540) and placed 300 units above the bottom of
        // the game height.
        player = new Player(216, gameHeight - 300, 108, 108);
        comet = new CometLvl_2(this);

        isScoreSum1 = true;
        isScoreSum2 = true;
        isScoreSum3 = true;

    }

    /**
     * Only MENU and RUNNING do work; every other state leaves the world frozen until start or
     * restart.
     */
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

        // Caps a long frame, so a delta of 0.4 is treated as 0.15.
        if (delta > .15f) {
            delta = .15f;
        }

        player.update(delta);
        comet.update(delta);

        if (comet.collides(player)) {
            comet.stop();
            currentState = GameState.GAMEOVER;
        }

        // Because of else-if, two points touched in the same frame are credited over two frames,
        // lower number first.
        if(isScoreSum1 && comet.collidesPoint1(player)) {
            if(AssetLoader.getSound()) AssetLoader.ochk.play();
            addScoreSum(1);
            isScoreSum1 = false;

        } else if (isScoreSum2 && comet.collidesPoint2(player)) {
            if(AssetLoader.getSound()) AssetLoader.ochk.play();
            addScoreSum(1);
            isScoreSum2 = false;
        } else if (isScoreSum3 && comet.collidesPoint3(player)) {
            if(AssetLoader.getSound()) AssetLoader.ochk.play();
            addScoreSum(1);
            isScoreSum3 = false;
        }

        // Checked after the hit test, so a frame can end in COMPLETE even if GAMEOVER was just
        // set.
        if(score > 1) {
            comet.stop();
            currentState = GameState.COMPLETE;
        }
    }


    public boolean isRunning() {
        return currentState == GameState.RUNNING;
    }

    public boolean isComplete() { return currentState == GameState.COMPLETE; }

    public void start() {
        currentState = GameState.RUNNING;
    }

    public Player getPlayer() {
        return player;
    }

    /**
     * Order matters only in that the state returns to MENU last, after the flags, totals, player
     * and comet are reset.
     */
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


    public CometLvl_2 getComet() {
        return comet;
    }

    public int getScore() {
        return score;
    }

    public int getScoreSum() { return scoreSum; }

    public void addScoreSum(int sum) {
        scoreSum += sum;
    }

    public  void addScore(int increment) {
        score += increment;
    }
}
