package com.telrorix;

import com.badlogic.gdx.Input.Keys;
import com.telrorix.object.Player;
import com.telrorix.object.World;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.regex.Pattern;

/**
 * Test helper: steers the player of the screen shown now with the arrow keys and swipes, one lane
 * at a time, from the bricks and stars of its world, and renders the screen frame by frame.
 */
public final class LaneBot {
    public enum Mode {
        /** dodges bricks and picks the stars it can */
        SEEK,
        /** dodges bricks and stars alike */
        SHUN,
        /** drives into the next brick */
        CRASH
    }

    private static final int LANE = 108;
    /**
     * Bricks may have any number of digits; stars have exactly one, which names their isScoreSum
     * flag.
     */
    private static final Pattern BRICK = Pattern.compile("brick\\d+");
    private static final Pattern POINT = Pattern.compile("point\\d");
    /** The brick y range in which a brick in the player's lane touches its circle (player y 660). */
    private static final float BAND_TOP = 561, BAND_BOTTOM = 705, MARGIN = 10;
    /** A star is picked while its y lies in this range. */
    private static final float STAR_TOP = 680, STAR_BOTTOM = 730;
    /** One lane move takes three frames; plans look this many of them ahead. */
    private static final float SLOT = 3 * GameDriver.STEP;
    /**
     * 40 slots of 0.1 s plan 4 s ahead.
     */
    private static final int SLOTS = 40;

    private final Object world;
    private final Mode mode;
    private final Player player;
    private final Object comet;
    private int moves;

    public LaneBot(Object world, Mode mode) {
        this.world = world;
        this.mode = mode;
        player = (Player) GameDriver.call(world, "getPlayer");
        comet = GameDriver.call(world, "getComet");
    }

    /**
     * Steers and renders until the world stops running or the time is up; call on the render
     * thread.
     */
    public void play(float maxSeconds) {
        play(maxSeconds, () -> false);
    }

    /** As play, and stops once the condition holds. */
    public void play(float maxSeconds, BooleanSupplier until) {
        float time = 0;
        // A crash, game over or completed course ends the loop, as does the condition.
        while (time < maxSeconds && GameDriver.is(world, "isRunning") && !until.getAsBoolean()) {
            step();
            // Input goes in before the frame, so the frame already applies it.
            GameDriver.game.getScreen().render(GameDriver.STEP);
            time += GameDriver.STEP;
        }
    }

    private float speed() {
        // This reads the static World.score. At score 4 arcade bricks fall 374 units a second;
        // every other world uses 400.
        return world instanceof World ? 350 + 6 * World.score : 400;
    }

    /** A time span in which something stands in one lane. */
    private static final class Span {
        final int lane;
        final float from, to;

        Span(int lane, float from, float to) {
            this.lane = lane;
            this.from = from;
            this.to = to;
        }
    }

    private List<Span> spans(Pattern names, float top, float bottom, boolean stars) {
        List<Span> spans = new ArrayList<Span>();
        for (Field field : comet.getClass().getDeclaredFields()) {
            if (!names.matcher(field.getName()).matches()) {
                continue;
            }
            // A star counts only while its flag is set: "point3" reads isScoreSum3.
            if (stars && !(Boolean) GameDriver.field(world, "isScoreSum" + field.getName().substring(5))) {
                continue;
            }
            Object item = GameDriver.field(comet, field.getName());
            float x = (Float) GameDriver.call(item, "getX");
            float y = (Float) GameDriver.call(item, "getY");
            // Stars sit 30 right of their lane's left edge: x 354 gives (354 - 30) / 108, rounded
            // to lane 3.
            int lane = Math.round((stars ? x - 30 : x) / LANE);
            // Times count from now. from is negative for something already in the band, and to at
            // or below 0 means it has passed.
            float to = (bottom + MARGIN - y) / speed();
            if (lane >= 0 && lane <= 4 && to > 0) {
                spans.add(new Span(lane, (top - MARGIN - y) / speed(), to));
            }
        }
        return spans;
    }

    private static boolean busy(List<Span> spans, int lane, float from, float to) {
        for (Span span : spans) {
            // Half-open overlap: a span ending just as the slot starts does not block it.
            if (span.lane == lane && span.from < to && span.to > from) {
                return true;
            }
        }
        return false;
    }

    private void step() {
        int lane = Math.round(player.getX() / LANE);
        // Only a settled player is steered, so no key or swipe lands mid-turn.
        if (player.getRotation() != 0 || player.getX() != lane * LANE) {
            return;
        }
        int target = mode == Mode.CRASH ? crashLane(lane) : bestLane(lane);
        if (target == lane) {
            return;
        }
        // moves alternate between the keys and a 60-pixel swipe
        moves++;
        if (moves % 2 == 0) {
            GameDriver.key(target < lane ? Keys.LEFT : Keys.RIGHT);
        } else {
            // A 60-pixel swipe at height 500, from 300 toward 240 or 360.
            GameDriver.swipe(300, target < lane ? 240 : 360, 500);
        }
    }

    /** The lane of the next brick the player can still reach. */
    private int crashLane(int lane) {
        Span next = null;
        for (Span span : spans(BRICK, BAND_TOP, BAND_BOTTOM, false)) {
            // Another lane is reachable only if the brick arrives after the moves needed plus one
            // slot, e.g. more than 0.3 s for two lanes.
            boolean reachable = span.lane == lane || span.from > SLOT * (Math.abs(span.lane - lane) + 1);
            if (reachable && (next == null || span.from < next.from)) {
                next = span;
            }
        }
        return next == null ? lane : next.lane;
    }

    /**
     * Plans over the next seconds in slots of one lane move: in each slot the player stays or
     * moves one lane, and a slot is safe while no brick stands in the lanes it covers. Returns the
     * lane the best safe plan moves to first.
     */
    private int bestLane(int lane) {
        List<Span> bricks = spans(BRICK, BAND_TOP, BAND_BOTTOM, false);
        List<Span> stars = spans(POINT, STAR_TOP, STAR_BOTTOM, true);
        if (mode == Mode.SHUN) {
            bricks.addAll(stars);
            stars.clear();
        }
        // next holds the values of the slot after the current one. At the horizon all lanes are 0
        // and safe.
        float[] next = new float[5];
        int[] move = new int[5];
        for (int slot = SLOTS - 1; slot >= 0; slot--) {
            float from = slot * SLOT, to = from + SLOT;
            float[] value = new float[5];
            for (int here = 0; here <= 4; here++) {
                value[here] = -Float.MAX_VALUE;
                move[here] = 0;
                for (int step : new int[] {0, -1, 1}) {
                    int there = here + step;
                    // A move covers both lanes for the whole slot, so a brick in either one rules
                    // it out. A -MAX lane has no safe plan left.
                    if (there < 0 || there > 4 || next[there] == -Float.MAX_VALUE
                            || busy(bricks, here, from, to) || busy(bricks, there, from, to)) {
                        continue;
                    }
                    // One point per slot that ends in a lane with a star; ties keep the earlier
                    // step, so staying wins.
                    float gain = next[there] + (busy(stars, there, from, to) ? 1 : 0);
                    if (gain > value[here]) {
                        value[here] = gain;
                        move[here] = step;
                    }
                }
            }
            next = value;
        }
        // If no plan from this lane is safe, every step was skipped and move stays 0, so the
        // player stays.
        return lane + move[lane];
    }
}
