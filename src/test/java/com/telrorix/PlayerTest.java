/*
 * Checks a Player's lane turns and collision reach; each test calls start() and passes run a
 * lambda that builds a 108-wide Player at x 216, y 660.
 */
package com.telrorix;

import static com.telrorix.GameDriver.*;
import static org.junit.Assert.*;

import com.telrorix.object.Bricks;
import com.telrorix.object.Player;

import org.junit.Test;

/** The player's turns and its collision reach, that every mode rests on. */
public class PlayerTest {
    @Test
    public void aTurnTiltsTowardItsSideAndSettlesInTheLaneWithinATenthOfASecond() throws Exception {
        start();
        run(() -> {
            Player player = new Player(216, 660, 108, 108);
            // Two 0.05 s steps after a right turn move x from 216 to exactly 324, one width over,
            // and clear the tilt; halfway x sits between and rotation is positive.
            player.onClickR();
            player.update(0.05f);
            assertTrue(player.getX() > 216 && player.getX() < 324);
            assertTrue(player.getRotation() > 0);
            player.update(0.05f);
            assertEquals(324, player.getX(), 0);
            assertEquals(0, player.getRotation(), 0);
            player.onClickL();
            player.update(0.05f);
            assertTrue(player.getRotation() < 0);
            player.onRestart(216);
            assertEquals(216, player.getX(), 0);
            assertEquals(0, player.getRotation(), 0);
            assertEquals(660, player.getY(), 0);
        });
    }

    @Test
    public void aBrickHitsInThePlayersLaneAndMissesInTheNextOnes() throws Exception {
        start();
        run(() -> {
            Player player = new Player(216, 660, 108, 108);
            player.updateReady();
            // Bricks sit at x = lane * 108, so only lane 2 shares the player's 216; lanes 1 and 3
            // touch its edges but must miss.
            for (int lane = 0; lane <= 4; lane++) {
                Bricks brick = new Bricks(lane * 108, 620, 108, 108);
                brick.update(0);
                assertEquals("lane " + lane, lane == 2, brick.collides(player));
            }
        });
    }
}
