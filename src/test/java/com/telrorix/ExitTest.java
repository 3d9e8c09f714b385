package com.telrorix;

import static com.telrorix.GameDriver.*;
import static org.junit.Assert.*;

import org.junit.Test;

/** Job 2: the main menu's exit button ends the application loop. */
public class ExitTest {
    @Test
    public void exitEndsTheApplicationLoop() throws Exception {
        start();
        // Read before the exit tap. The 10 s join lets a loop that keeps running fail the test
        // rather than hang it.
        Thread loop = (Thread) field(app, "mainLoopThread");
        run(() -> {
            game.setScreen(game.menuScreen);
            tap(272, 740);
        });
        loop.join(10000);
        assertFalse(loop.isAlive());
    }
}
