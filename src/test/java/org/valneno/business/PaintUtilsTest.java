/*
 * Checks the drawing helpers in PaintUtils under Robolectric, so Android graphics classes work
 * off-device. Each test feeds known inputs and asserts exact results for drawable fitting and
 * centring, text baseline placement, rect centring, a lightness cut-off, state-ordered colours and
 * drawables, and a dash pattern read back from drawn pixels.
 */
package org.valneno.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.R.attr;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextPaint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.valneno.sudoku3d.R;

@RunWith(RobolectricTestRunner.class)
public class PaintUtilsTest {

    @Test
    public void scaleDrawableFitsAndCentres() {
        ColorDrawable wide = new ColorDrawable();
        // A 200 by 100 source fitted into 100 by 100 scales by 0.5 to 100 by 50. Centring then
        // leaves 25 above and 25 below, hence bounds (0,25)-(100,75).
        assertEquals(0.5f, PaintUtils.scaleDrawable(wide, 200, 100, 100, 100), 1e-6);
        assertEquals(new Rect(0, 25, 100, 75), wide.getBounds());

        ColorDrawable tall = new ColorDrawable();
        assertEquals(0.5f, PaintUtils.scaleDrawable(tall, 100, 200, 100, 100), 1e-6);
        assertEquals(new Rect(25, 0, 75, 100), tall.getBounds());
    }

    @Test
    public void textAndRectPlacement() {
        TextPaint paint = PaintUtils.createTextPaint(Color.BLACK, Paint.Align.CENTER, 40);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float baseline = PaintUtils.getBaselineY(new RectF(0, 20, 100, 120), paint);
        // The glyph box from top to bottom is centred on the bounds.
        assertEquals(70, (baseline + metrics.top + baseline + metrics.bottom) / 2, 1e-3);
        // The RectF, Rect and top-bottom overloads must agree for the same vertical span.
        assertEquals(baseline, PaintUtils.getBaselineY(new Rect(0, 20, 100, 120), paint), 1e-3);
        assertEquals(baseline, PaintUtils.getBaselineY(20, 120, paint), 1e-3);

        RectF small = new RectF(0, 0, 20, 10);
        PaintUtils.moveToCenter(small, new RectF(100, 100, 200, 300));
        // A 20 by 10 rect centred in a box whose centre is (150,200) spans 140 to 160 across and
        // 195 to 205 down.
        assertEquals(new RectF(140, 195, 160, 205), small);
        RectF large = new RectF(0, 0, 40, 40);
        PaintUtils.moveToCenter(large, new RectF(0, 0, 20, 20));
        // Centring also works when the moved rect is larger: it overhangs the 20 by 20 box by 10
        // on each side.
        assertEquals(new RectF(-10, -10, 30, 30), large);
    }

    @Test
    public void lightColorCutOff() {
        assertTrue(PaintUtils.isLightColor(Color.WHITE));
        assertFalse(PaintUtils.isLightColor(Color.GREEN));
        // The two greys fix the boundary for equal channels: 192 counts as light and 191 does not.
        assertTrue(PaintUtils.isLightColor(Color.rgb(192, 192, 192)));
        assertFalse(PaintUtils.isLightColor(Color.rgb(191, 191, 191)));
    }

    @Test
    public void statePriorities() {
        ColorStateList colors = PaintUtils.createColorStateList(Color.BLACK, Color.RED, Color.GREEN, Color.BLUE);
        // Expected colours: pressed with enabled gives the second colour, and focused gives the
        // third whether or not enabled is present. Window focus gives the fourth only without
        // enabled, and everything else falls to the first.
        assertEquals(Color.RED, colors.getColorForState(new int[]{attr.state_pressed, attr.state_enabled}, 0));
        assertEquals(Color.GREEN, colors.getColorForState(new int[]{attr.state_enabled, attr.state_focused}, 0));
        assertEquals(Color.BLACK, colors.getColorForState(new int[]{attr.state_enabled, attr.state_window_focused}, 0));
        assertEquals(Color.GREEN, colors.getColorForState(new int[]{attr.state_focused}, 0));
        assertEquals(Color.BLUE, colors.getColorForState(new int[]{attr.state_window_focused}, 0));
        assertEquals(Color.BLACK, colors.getColorForState(new int[]{}, 0));

        StateListDrawable selector = PaintUtils.newSelector(RuntimeEnvironment.getApplication(),
                R.drawable.baseline_share_24, R.drawable.outline_print_24, R.drawable.baseline_arrow_back_ios_new_24, -1);
        // A state given -1 adds no entry, so it falls through to the catch-all normal drawable.
        assertEquals(5, selector.getStateCount());
        // Entries match in order: index 0 for pressed with enabled, 2 for enabled alone and 4 for
        // window focus alone. The same drawable object sits at indexes 1 and 3, and another at 2
        // and 4.
        assertEquals(0, selector.findStateDrawableIndex(new int[]{attr.state_pressed, attr.state_enabled}));
        assertEquals(2, selector.findStateDrawableIndex(new int[]{attr.state_enabled}));
        assertEquals(4, selector.findStateDrawableIndex(new int[]{attr.state_window_focused}));
        assertSame(selector.getStateDrawable(1), selector.getStateDrawable(3));
        assertSame(selector.getStateDrawable(2), selector.getStateDrawable(4));
    }

    @Test
    public void dashPaintLeavesGaps() {
        // The pattern is 10 on and 10 off with phase 0, so on a 40-pixel line x 5 and x 25 fall in
        // dashes and x 15 falls in the first gap.
        Paint paint = PaintUtils.createStrokeDashPaint(Color.BLACK, 4, new float[]{10, 10}, 0);
        assertTrue(paint.getPathEffect() instanceof DashPathEffect);
        Bitmap bitmap = Bitmap.createBitmap(40, 10, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawLine(0, 5, 40, 5, paint);
        assertEquals(Color.BLACK, bitmap.getPixel(5, 5));
        assertEquals(Color.TRANSPARENT, bitmap.getPixel(15, 5));
        assertEquals(Color.BLACK, bitmap.getPixel(25, 5));
    }
}
