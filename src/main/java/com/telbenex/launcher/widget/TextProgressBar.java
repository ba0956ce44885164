/*
 * Text view that paints a half-transparent light grey rounded bar over its text. The bar fills in
 * proportion to the last value passed to setProgress. onSizeChanged builds the bar rectangle inset
 * from the edges. setProgress turns the value into a fraction of maxProgress and asks for a
 * redraw. onDraw then clips the rounded rectangle to that fraction.
 */
package com.telbenex.launcher.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.cmcm.gl.widget.GLTextView;

public class TextProgressBar extends GLTextView {
    private Paint paint;
    private float progress;
    private RectF progressRect;
    private int maxProgress = 100;
    private float inset;

    public TextProgressBar(Context context) {
        this(context, null);
    }

    public TextProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaint();
    }

    private void initPaint() {
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(0x80EEEEEE);
        // The inset is 1.5dp turned into pixels, so the bar keeps the same margin at any screen
        // density.
        inset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.5f, getResources().getDisplayMetrics());
    }

    @Override
    synchronized protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getMeasuredHeight();
        int saveCount = canvas.save();
        // The clip's right edge is the rect's right times the fraction: with w 200 and an inset of
        // 3px, right is 197, and 50 of 100 clips at 98.5.
        canvas.clipRect(progressRect.left, progressRect.top, progressRect.right * progress, progressRect.bottom);
        canvas.drawRoundRect(progressRect, height / 2f, height / 2f, paint);
        canvas.restoreToCount(saveCount);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        progressRect = new RectF();
        progressRect.left = inset;
        progressRect.top = inset;
        progressRect.right = w - inset;
        progressRect.bottom = h - inset;
    }

    public void setProgress(int progress) {
        // The int is divided as a float, so 25 of 100 gives 0.25 rather than 0.
        this.progress = ((float) progress) / maxProgress;
        invalidate();
    }
}
