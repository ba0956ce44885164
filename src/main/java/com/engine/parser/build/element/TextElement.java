/*
 * Renders a string into a bitmap texture on a 3D node. Setters store style and set dirty, and
 * prepare re-renders only while dirty, so several setter calls between two prepares cost one
 * render. render lays the text out in lines, sizes a bitmap to the widest line and the line count,
 * uploads it into the node's texture, resizes the node and shifts its quad by the alignment. The
 * percent fields drive a counter: startPercent shows a value and each updateResultPercent call
 * moves it one unit toward resultPercent.
 */
package com.engine.parser.build.element;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;

import com.cmcm.gl.engine.c3dengine.objects.Object3d;
import com.cmcm.gl.engine.graphics.TextureManager;
import com.cmcm.gl.engine.texture.Texture;
import com.cmcm.gl.render.DrawContext;

import java.util.ArrayList;
import java.util.List;

/**
 * A text node: its text is drawn into its texture, and the node takes the text's size. Aligns
 * place the text against the node's position: 0 start (left/top), 1 centre, 2 end (right/bottom).
 * A shown percentage can count, one per update, toward a result.
 */
public class TextElement extends Object3d {
    /**
     * Alignment values are used directly as multipliers in render, so 0, 1 and 2 give offsets of
     * none, half and all of the free space.
     */
    public static final int ALIGN_CENTER = 1;
    /**
     * Created once and bound in the constructor; every render uploads into this same texture.
     */
    private final Texture textTexture = new Texture(0);
    private String text = "";
    private float size = 24.0f;
    private int color = 0xFFFFFFFF;
    private boolean bold;
    private boolean multiLine;
    private int maxWidth;
    private int verticalAlign = ALIGN_CENTER;
    private int horizonAlign = ALIGN_CENTER;
    /**
     * Starts true so the first prepare draws even if no setter was called.
     */
    private boolean dirty = true;
    private int shownPercent;
    private int resultPercent;

    public TextElement() {
        texture(this.textTexture);
    }

    public String getText() {
        return this.text;
    }

    public void setText(String text) {
        // Null becomes the empty string, so layout's replace and split never meet null.
        this.text = text == null ? "" : text;
        this.dirty = true;
    }

    public void setSize(float size) {
        this.size = size;
        this.dirty = true;
    }

    public void setColor(int color) {
        this.color = color;
        this.dirty = true;
    }

    public void setBold(boolean bold) {
        this.bold = bold;
        this.dirty = true;
    }

    public void setMultiLineState(boolean multiLine) {
        this.multiLine = multiLine;
        this.dirty = true;
    }

    /** The widest a line may be, in pixels; 0 for no limit. */
    public void setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
        this.dirty = true;
    }

    public void setVerticalAlign(int verticalAlign) {
        this.verticalAlign = verticalAlign;
        this.dirty = true;
    }

    public void setHorizonAlign(int horizonAlign) {
        this.horizonAlign = horizonAlign;
        this.dirty = true;
    }

    public void setResultPercent(float resultPercent) {
        // The int cast truncates toward zero: 42.9 becomes 42 and -0.5 becomes 0.
        this.resultPercent = (int) resultPercent;
    }

    /** Shows the percentage the count starts from. */
    public void startPercent(int percent) {
        this.shownPercent = percent;
        setText(percent + "%");
    }

    /** Moves the shown percentage one step toward the result. */
    public void updateResultPercent() {
        if (this.shownPercent != this.resultPercent) {
            // Example: shown 40 and result 43 take three calls, showing 41, 42 and 43; later calls
            // do nothing until the result changes. Each step goes through setText, so the next
            // prepare re-renders.
            this.shownPercent += this.shownPercent < this.resultPercent ? 1 : -1;
            setText(this.shownPercent + "%");
        }
    }

    public void resetCleanResult() {
        // The text is left as it is; it keeps showing the old percentage until startPercent or
        // setText replaces it.
        this.shownPercent = 0;
        this.resultPercent = 0;
    }

    @Override
    public void prepare(DrawContext drawContext) {
        super.prepare(drawContext);
        if (this.dirty) {
            render();
        }
    }

    private List<String> layout(TextPaint paint) {
        List<String> lines = new ArrayList<>();
        if (!this.multiLine) {
            // Single-line mode turns newlines into spaces; with a positive maxWidth the line is
            // cut at its end with an ellipsis to fit.
            String line = this.text.replace('\n', ' ');
            lines.add(this.maxWidth > 0 ? TextUtils.ellipsize(line, paint, this.maxWidth, TextUtils.TruncateAt.END).toString() : line);
            return lines;
        }
        // The -1 limit keeps trailing empty strings, so "a\n" gives two paragraphs and the empty
        // second one still takes a line of height.
        for (String paragraph : this.text.split("\n", -1)) {
            StringBuilder line = new StringBuilder();
            for (String word : paragraph.split(" ")) {
                String candidate = line.length() == 0 ? word : line + " " + word;
                // Greedy wrap: a word starts a new line only when adding it would exceed maxWidth
                // and the line already has text, so a single word wider than maxWidth stays alone
                // on an overlong line.
                if (this.maxWidth > 0 && line.length() > 0 && paint.measureText(candidate) > this.maxWidth) {
                    lines.add(line.toString());
                    line.setLength(0);
                    line.append(word);
                } else {
                    line.setLength(0);
                    line.append(candidate);
                }
            }
            lines.add(line.toString());
        }
        return lines;
    }

    /** Draws the text into a bitmap, uploads it as the texture and sizes the node to it. */
    private void render() {
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(this.size);
        paint.setColor(this.color);
        paint.setFakeBoldText(this.bold);
        List<String> lines = layout(paint);
        float lineWidth = 0;
        for (String line : lines) {
            lineWidth = Math.max(lineWidth, paint.measureText(line));
        }
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float lineHeight = metrics.descent - metrics.ascent;
        // At least 1 pixel each way, because createBitmap rejects a zero size, which empty text
        // would otherwise give.
        int width = Math.max(1, (int) Math.ceil(lineWidth));
        int height = Math.max(1, (int) Math.ceil(lineHeight * lines.size()));
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (int i = 0; i < lines.size(); i++) {
            float x = (width - paint.measureText(lines.get(i))) * this.horizonAlign / 2.0f;
            // Ascent is negative, so subtracting it puts the baseline where the top of line i
            // falls at i times the line height.
            canvas.drawText(lines.get(i), x, i * lineHeight - metrics.ascent, paint);
        }
        TextureManager.uploadBitmap(this.textTexture, bitmap, false, false);
        bitmap.recycle();
        // This two-argument setSize is the node's own, not the float setter above, so it does not
        // mark the text dirty again.
        setSize(width, height);
        // The quad moves so that its aligned edge (or centre) sits at the position.
        float dx = (1 - this.horizonAlign) * width / 2.0f;
        // For width 100, horizonAlign 0, 1 and 2 give dx 50, 0 and -50; verticalAlign 0 gives dy
        // of minus half the height and 2 gives plus half.
        float dy = (this.verticalAlign - 1) * height / 2.0f;
        // Vertices are stored as x, y, z triples; only x and y are shifted.
        for (int i = 0; i < this.vertices.length; i += 3) {
            this.vertices[i] += dx;
            this.vertices[i + 1] += dy;
        }
        // The bounds are recomputed because the vertices just moved.
        calAABB();
        // Cleared last, after every step that depends on the current settings.
        this.dirty = false;
    }
}
