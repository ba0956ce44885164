/*
 * Draws a TextProgressBar at half progress onto a bitmap and checks that only the left half of the
 * bar is painted.
 */
package com.telbenex.launcher.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * NATIVE graphics mode makes Robolectric rasterize real pixels; without it getPixel would not
 * reflect what draw painted.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextProgressBarTest {

    @Test
    public void halfProgressFillsLeftHalfOfBar() {
        TextProgressBar bar = new TextProgressBar(RuntimeEnvironment.getApplication());
        bar.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY));
        // Measure and layout give the view its 200 x 40 bounds; without them draw would have no
        // area to fill.
        bar.layout(0, 0, 200, 40);
        // The test expects 50 to fill half the width, which holds with ProgressBar's default
        // maximum of 100.
        bar.setProgress(50);

        Bitmap bitmap = Bitmap.createBitmap(200, 40, Bitmap.Config.ARGB_8888);
        bar.draw(new Canvas(bitmap));

        // x = 50 lies in the filled half and x = 150 in the empty half, both on the middle row.
        assertTrue(Color.alpha(bitmap.getPixel(50, 20)) > 0);
        assertEquals(0, Color.alpha(bitmap.getPixel(150, 20)));
    }
}
