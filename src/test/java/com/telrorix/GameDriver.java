package com.telrorix;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.badlogic.gdx.backends.lwjgl.LwjglApplicationConfiguration;
import com.telrorix.game.MyGame;
import com.telrorix.helpers.AssetLoader;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Properties;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

/**
 * Test helper: runs the real MyGame in one LwjglApplication per test JVM, as the desktop start
 * does, with its preferences in a directory of its own under target/, and drives it from the
 * render thread.
 */
public final class GameDriver {
    /** One fixed frame step for the frames the tests render. */
    public static final float STEP = 1 / 30f;

    /**
     * Static, so all test classes in one JVM share a single game and application.
     */
    public static MyGame game;
    public static LwjglApplication app;
    private static Path prefsDir;

    private GameDriver() {
    }

    /** The preferences directory of this JVM's game; it exists before the game starts. */
    public static synchronized Path prefsDir() throws Exception {
        // Made once per JVM. createTempDirectory gives a fresh name, so runs never read each
        // other's saved progress.
        if (prefsDir == null) {
            Path target = Paths.get("target").toAbsolutePath();
            Files.createDirectories(target);
            prefsDir = Files.createTempDirectory(target, "prefs");
        }
        return prefsDir;
    }

    /** Starts the game once and waits until create() has run. */
    public static synchronized MyGame start() throws Exception {
        // Later calls return the running game; progress is reset per test through resetProgress
        // instead.
        if (game == null) {
            LwjglApplicationConfiguration config = new LwjglApplicationConfiguration();
            config.width = 540;
            config.height = 960;
            // With forceExit the backend ends the JVM when the loop stops, which would kill the
            // test run after ExitTest.
            config.forceExit = false;
            // The backend keeps preferences relative to the home directory.
            Path home = Paths.get(System.getProperty("user.home")).toAbsolutePath();
            // With home /h and directory /h/w/target/prefs1 this gives "w/target/prefs1/".
            config.preferencesDirectory = home.relativize(prefsDir()) + "/";
            game = new MyGame();
            app = new LwjglApplication(game, config);
            // An empty runnable returns only after create(), because posted runnables wait for it.
            onRenderThread(() -> null);
        }
        return game;
    }

    /** Runs the call on the render thread (runnables run only after create()) and returns its result. */
    public static <T> T onRenderThread(Callable<T> call) throws Exception {
        FutureTask<T> task = new FutureTask<T>(call);
        Gdx.app.postRunnable(task);
        try {
            // A 300 s limit turns a stuck render thread into a timeout instead of a hung build.
            return task.get(300, TimeUnit.SECONDS);
        } catch (ExecutionException e) {
            // An assertion failure arrives wrapped and is rethrown as itself for JUnit. A Callable
            // throws only Errors or Exceptions, so the cast below holds.
            if (e.getCause() instanceof Error) {
                throw (Error) e.getCause();
            }
            throw (Exception) e.getCause();
        }
    }

    public static void run(Runnable runnable) throws Exception {
        onRenderThread(() -> {
            runnable.run();
            return null;
        });
    }

    public static InputProcessor input() {
        return Gdx.input.getInputProcessor();
    }

    /** A tap at window pixel (x, y); call on the render thread. */
    public static void tap(int x, int y) {
        // Events go straight to the current processor, with pointer 0 and the left button, so they
        // take effect before the call returns.
        InputProcessor processor = input();
        processor.touchDown(x, y, 0, 0);
        processor.touchUp(x, y, 0, 0);
    }

    /** A horizontal drag from x1 to x2 at height y; call on the render thread. */
    public static void swipe(int x1, int x2, int y) {
        InputProcessor processor = input();
        processor.touchDown(x1, y, 0, 0);
        // A midpoint drag gives the swipe an intermediate move, as a real drag has.
        processor.touchDragged((x1 + x2) / 2, y, 0);
        processor.touchDragged(x2, y, 0);
        processor.touchUp(x2, y, 0, 0);
    }

    /** A key pressed and released; call on the render thread. */
    public static void key(int keycode) {
        InputProcessor processor = input();
        processor.keyDown(keycode);
        processor.keyUp(keycode);
    }

    /** Renders the current screen for the given game time in fixed steps; call on the render thread. */
    public static void frames(float seconds) {
        // The count is rounded, e.g. 0.2 s gives 6 frames and 1.1 s gives 33.
        for (int i = 0; i < Math.round(seconds / STEP); i++) {
            game.getScreen().render(STEP);
        }
    }

    public static Object field(Object owner, String name) {
        try {
            // Only fields declared on the runtime class itself are found; a missing name ends as
            // IllegalStateException.
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The world of the screen shown now. */
    public static Object world() {
        // Every screen the tests use holds its world in a field named "world".
        return field(game.getScreen(), "world");
    }

    /** Calls a public no-argument method, such as isRunning on a world. */
    public static Object call(Object owner, String method) {
        try {
            // getMethod finds public methods only, inherited ones included.
            return owner.getClass().getMethod(method).invoke(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static boolean is(Object owner, String method) {
        return (Boolean) call(owner, method);
    }

    /** AssetLoader's getter or setter of a mission's progress: suffix "" for mission 1, else its number. */
    public static String suffix(int mission) {
        // Mission 1 gives getHighStarComplete, mission 3 gives getHighStarComplete3.
        return mission == 1 ? "" : String.valueOf(mission);
    }

    public static boolean complete(int mission) throws Exception {
        return (Boolean) AssetLoader.class.getMethod("getHighStarComplete" + suffix(mission)).invoke(null);
    }

    public static int stars(int mission) throws Exception {
        return (Integer) AssetLoader.class.getMethod("getHighStar" + suffix(mission)).invoke(null);
    }

    public static void setComplete(int mission, boolean value) throws Exception {
        AssetLoader.class.getMethod("setHighStarComplete" + suffix(mission), boolean.class).invoke(null, value);
    }

    public static void setStars(int mission, int value) throws Exception {
        AssetLoader.class.getMethod("setHighStar" + suffix(mission), int.class).invoke(null, value);
    }

    /** Back to a first start's progress, through AssetLoader's setters. */
    public static void resetProgress() throws Exception {
        // On the render thread, so the setters do not run while a frame is rendering.
        run(() -> {
            try {
                AssetLoader.setHighScore(0);
                AssetLoader.setSound(true);
                for (int mission = 1; mission <= 9; mission++) {
                    setComplete(mission, false);
                    setStars(mission, 0);
                }
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }

    /** A value as the preferences file on disk holds it, or null. */
    public static String savedOnDisk(String key) throws Exception {
        Properties properties = new Properties();
        // Null only for a key missing from an existing file; a missing file throws instead.
        try (InputStream in = Files.newInputStream(prefsDir().resolve("Cosm511"))) {
            properties.loadFromXML(in);
        }
        return properties.getProperty(key);
    }

    /** From the main menu, opens the campaign menu; call on the render thread. */
    public static void openCampaign() {
        game.setScreen(game.menuScreen);
        // The main menu's campaign button.
        tap(272, 610);
    }

    /** The centre of mission N's button in the campaign menu, in window pixels. */
    public static int[] missionButton(int mission) {
        // A three-column grid 160 pixels apart: mission 5 is column 1, row 1, at (270, 450).
        int column = (mission - 1) % 3;
        int row = (mission - 1) / 3;
        return new int[] {110 + 160 * column, 290 + 160 * row};
    }
}
