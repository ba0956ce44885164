/*
 * Flattens SVG path data into a polyline and moves an owner along it. The constructor pulls the d
 * attribute out of markup when the data contains '<', tokenises and parses it into points (curves
 * sampled in fixed steps), then builds a table of cumulative lengths. getPoint maps a fraction of
 * the total length to a point by finding its segment in that table and interpolating linearly, and
 * apply, the RepeatAnimator hook, writes that point into the owner's x and y. applyAttributes sets
 * duration and repeat count from theme attributes after construction.
 */
package com.engine.parser.build.motion.path;

import com.engine.parser.build.EngineContext;
import com.engine.parser.build.particle.anim.RepeatAnimator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A path from SVG path data (M, L, H, V, C, Q, Z, upper case absolute, lower case relative), or
 * from an SVG file's first path. As an animator it moves its owner's x and y along the path, at an
 * even speed, once per duration, in the path's own coordinates.
 */
public class PathElement extends RepeatAnimator {
    public static final String DURATION = "duration";
    public static final String REPEAT_COUNT = "repeatCount";
    /**
     * Frames of one run when no duration attribute is given.
     */
    private static final int DEFAULT_DURATION = 60;
    /**
     * Each C or Q segment adds points at t = 1/16 up to 1; t = 0 is skipped because it is the
     * current point, already added.
     */
    private static final int CURVE_STEPS = 16;
    /**
     * The whitespace before d keeps attributes such as id from matching: in <path id="a" d="M0
     * 0"/> only "M0 0" is taken.
     */
    private static final Pattern PATH_DATA = Pattern.compile("\\sd\\s*=\\s*\"([^\"]*)\"");
    /**
     * Tokens are command letters or numbers with optional sign, decimals and exponent; commas and
     * spaces are skipped, and "1-2" reads as 1 and -2.
     */
    private static final Pattern TOKEN = Pattern.compile("[MmLlHhVvCcQqZz]|[-+]?(?:\\d+\\.?\\d*|\\.\\d+)(?:[eE][-+]?\\d+)?");

    protected final EngineContext context;
    /** The flattened path: x, y pairs. */
    private float[] points = new float[16];
    private int count;
    /** The length from the start to each point. */
    private float[] lengths;

    public PathElement(EngineContext context, String data) {
        super(DEFAULT_DURATION);
        this.context = context;
        // Data with '<' is treated as a whole SVG file; if no d attribute is found the path gets
        // no points.
        if (data.indexOf('<') >= 0) {
            Matcher matcher = PATH_DATA.matcher(data);
            data = matcher.find() ? matcher.group(1) : "";
        }
        parse(data);
        // lengths[0] stays 0 and each entry adds the straight distance from the previous point:
        // points (0,0), (3,4), (3,10) give 0, 5, 11.
        this.lengths = new float[this.count];
        for (int i = 1; i < this.count; i++) {
            this.lengths[i] = this.lengths[i - 1] + (float) Math.hypot(this.points[2 * i] - this.points[2 * i - 2], this.points[2 * i + 1] - this.points[2 * i - 1]);
        }
    }

    /**
     * duration: frames of one run along the path; repeatCount: runs after the first (-1: for ever).
     */
    public static PathElement applyAttributes(Map<String, String> attrs, PathElement path) {
        // parseInt throws NumberFormatException on values such as "60.0".
        if (attrs.containsKey(DURATION)) {
            path.setDuration(Integer.parseInt(attrs.get(DURATION)));
        }
        if (attrs.containsKey(REPEAT_COUNT)) {
            path.setRepeatCount(Integer.parseInt(attrs.get(REPEAT_COUNT)));
        }
        return path;
    }

    private void parse(String data) {
        Matcher matcher = TOKEN.matcher(data);
        ArrayList<String> tokens = new ArrayList<>();
        while (matcher.find()) {
            tokens.add(matcher.group());
        }
        float x = 0, y = 0, startX = 0, startY = 0;
        // Starts as M, so data that begins with numbers is read as a move.
        char command = 'M';
        int i = 0;
        while (i < tokens.size()) {
            String token = tokens.get(i);
            // A number with no new letter before it repeats the last command, so "L 1 1 2 2" draws
            // two lines.
            if (Character.isLetter(token.charAt(0))) {
                command = token.charAt(0);
                i++;
                // Z adds the subpath's start point again and makes it current; it takes no
                // numbers, so continue skips the switch.
                if (command == 'Z' || command == 'z') {
                    x = startX;
                    y = startY;
                    add(x, y);
                    continue;
                }
            }
            boolean relative = Character.isLowerCase(command);
            // The offset is taken once per segment, so every control point of a relative curve is
            // measured from the segment's start, not from the previous control point.
            float ox = relative ? x : 0;
            float oy = relative ? y : 0;
            switch (Character.toUpperCase(command)) {
                case 'M':
                    x = ox + number(tokens, i++);
                    y = oy + number(tokens, i++);
                    startX = x;
                    startY = y;
                    add(x, y);
                    // Further pairs after a move are lines.
                    command = relative ? 'l' : 'L';
                    break;
                case 'L':
                    x = ox + number(tokens, i++);
                    y = oy + number(tokens, i++);
                    add(x, y);
                    break;
                case 'H':
                    x = ox + number(tokens, i++);
                    add(x, y);
                    break;
                case 'V':
                    y = oy + number(tokens, i++);
                    add(x, y);
                    break;
                case 'C': {
                    float x1 = ox + number(tokens, i++), y1 = oy + number(tokens, i++);
                    float x2 = ox + number(tokens, i++), y2 = oy + number(tokens, i++);
                    float ex = ox + number(tokens, i++), ey = oy + number(tokens, i++);
                    for (int s = 1; s <= CURVE_STEPS; s++) {
                        float t = (float) s / CURVE_STEPS, u = 1 - t;
                        // Cubic Bézier in Bernstein form from the current point (x, y), which
                        // changes only after the loop.
                        add(u * u * u * x + 3 * u * u * t * x1 + 3 * u * t * t * x2 + t * t * t * ex,
                                u * u * u * y + 3 * u * u * t * y1 + 3 * u * t * t * y2 + t * t * t * ey);
                    }
                    x = ex;
                    y = ey;
                    break;
                }
                case 'Q': {
                    float x1 = ox + number(tokens, i++), y1 = oy + number(tokens, i++);
                    float ex = ox + number(tokens, i++), ey = oy + number(tokens, i++);
                    for (int s = 1; s <= CURVE_STEPS; s++) {
                        float t = (float) s / CURVE_STEPS, u = 1 - t;
                        add(u * u * x + 2 * u * t * x1 + t * t * ex, u * u * y + 2 * u * t * y1 + t * t * ey);
                    }
                    x = ex;
                    y = ey;
                    break;
                }
                default:
                    // Reached when numbers follow a Z, as in "M0 0 Z 1 1": Z stays the command but
                    // takes no numbers.
                    throw new IllegalArgumentException("path command " + command);
            }
        }
    }

    private static float number(List<String> tokens, int index) {
        // Running out of tokens throws IndexOutOfBoundsException.
        return Float.parseFloat(tokens.get(index));
    }

    private void add(float x, float y) {
        // Doubling keeps appends at amortised constant cost.
        if (2 * this.count + 2 > this.points.length) {
            this.points = Arrays.copyOf(this.points, this.points.length * 2);
        }
        this.points[2 * this.count] = x;
        this.points[2 * this.count + 1] = y;
        this.count++;
    }

    public float getLength() {
        // The last cumulative entry is the total length; 0 when the path has no points.
        return this.count == 0 ? 0 : this.lengths[this.count - 1];
    }

    /**
     * The point (x, y) at a fraction of the path's length.
     */
    public float[] getPoint(float fraction) {
        if (this.count < 2) {
            // With one point this returns it; with none it returns the array's initial zeros.
            return new float[]{this.points[0], this.points[1]};
        }
        float target = fraction * getLength();
        int i = 1;
        // Linear scan for the first point whose cumulative length reaches the target, stopping at
        // the last point. With lengths 0, 5, 11 and fraction 0.5, the target is 5.5, so i is 2 and
        // t is 0.5 / 6, giving (3, 4.5).
        while (i < this.count - 1 && this.lengths[i] < target) {
            i++;
        }
        float segment = this.lengths[i] - this.lengths[i - 1];
        // A zero-length segment from a repeated point gives t = 1, avoiding a division by zero;
        // clamping keeps fractions below 0 or above 1 at the ends.
        float t = segment == 0 ? 1 : Math.min(1, Math.max(0, (target - this.lengths[i - 1]) / segment));
        return new float[]{this.points[2 * i - 2] + t * (this.points[2 * i] - this.points[2 * i - 2]),
                this.points[2 * i - 1] + t * (this.points[2 * i + 1] - this.points[2 * i - 1])};
    }

    @Override
    protected void apply(float progress) {
        // Only x and y are written; the owner's z is left as it is.
        float[] point = getPoint(progress);
        this.owner.getPosition().x = point[0];
        this.owner.getPosition().y = point[1];
    }
}
