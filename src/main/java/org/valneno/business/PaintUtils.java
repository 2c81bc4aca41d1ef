/*
 * Static helpers for Android 2D drawing build anti-aliased Paint and TextPaint objects for fill,
 * stroke, dashed and outlined-text styles, or add a shadow or mask filter to a paint that already
 * exists. Other helpers work out geometry: fitting a drawable inside a target size, centering one
 * RectF in another, and finding the baseline that centers a line of text vertically. The class
 * keeps no state, so its methods can be called in any order. The add* methods change the paint
 * passed in. The two state-list builders map widget states to colors or drawables in one fixed
 * priority order.
 */
package org.valneno.business;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.BlurMaskFilter;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.EmbossMaskFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextPaint;

import androidx.core.content.ContextCompat;

import java.util.Random;

public class PaintUtils {

    public static Paint createFillPaint(int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        return paint;
    }

    public static Paint createStrokePaint(int color, float strokeWidth) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(color);
        return paint;
    }

    /**
     * FILL_AND_STROKE strokes along the shape's edge, so the shape grows outward by half the
     * stroke width on every side compared with a plain fill.
     */
    public static Paint createFillAndStrokePaint(int color, float strokeWidth) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(color);
        return paint;
    }

    public static TextPaint createTextPaint(int color, Paint.Align align, float size) {
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextAlign(align);
        paint.setTextSize(size);
        return paint;
    }

    /**
     * STROKE style draws only the glyph outlines, so the letters are hollow and strokeWidth sets
     * how thick the outline is.
     */
    public static TextPaint createTextHollowPaint(int color, float strokeWidth, Paint.Align align, float size) {
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setTextAlign(align);
        paint.setTextSize(size);
        return paint;
    }

    /**
     * intervals alternates on and off lengths, so {10, 5} draws 10-pixel dashes with 5-pixel gaps,
     * and phase shifts where the pattern starts; DashPathEffect needs an even count of at least
     * two entries.
     */
    public static Paint createStrokeDashPaint(int color, float strokeWidth, float[] intervals, float phase) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(color);
        DashPathEffect dashPathEffect = new DashPathEffect(intervals, phase);
        paint.setPathEffect(dashPathEffect);
        return paint;
    }

    /**
     * Changes the given paint in place: the shadow is drawn offset by dx and dy and blurred by
     * radius.
     */
    public static void addShadow(Paint paint, float radius, float dx, float dy, int shadowColor) {
        paint.setShadowLayer(radius, dx, dy, shadowColor);
    }

    /**
     * A paint holds one mask filter, so calling this after addEmbossMask, or the other way round,
     * replaces the earlier filter.
     */
    public static void addBlurMask(Paint paint, float radius, BlurMaskFilter.Blur style) {
        paint.setMaskFilter(new BlurMaskFilter(radius, style));
    }

    public static void addEmbossMask(Paint paint, float[] direction, float ambient, float specular, float blurRadius) {
        paint.setMaskFilter(new EmbossMaskFilter(direction, ambient, specular, blurRadius));
    }

    /**
     * Alpha is fixed at 255, so the result is always opaque; each channel is drawn separately from
     * 0 to 255 by nextInt(256).
     */
    public static int getRandomColor() {
        return Color.argb(255, new Random().nextInt(256), new Random().nextInt(256), new Random().nextInt(256));
    }

    /**
     * Fits the source size inside the target without stretching, sets the drawable's bounds
     * relative to a target origin of 0,0, and returns the scale used. Example: a 200x100 source in
     * a 100x100 target scales by 0.5, and the bounds become (0, 25, 100, 75).
     */
    public static float scaleDrawable(Drawable drawable, float srcw, float srch, float dstw, float dsth) {
        float ratio;
        float xf, yf;
        // Comparing aspect ratios finds the limiting side: a source wider than the target fills
        // the target width and is centered vertically; otherwise it fills the height and is
        // centered horizontally.
        if (srcw / srch > dstw / dsth) {
            ratio = dstw / srcw;
            yf = (dsth - ratio * srch) / 2;
            drawable.setBounds(0, (int) yf, (int) dstw, (int) (ratio * srch + yf));
        } else {
            ratio = dsth / srch;
            xf = (dstw - ratio * srcw) / 2;
            drawable.setBounds((int) xf, 0, (int) (xf + ratio * srcw), (int) dsth);
        }
        return ratio;
    }

    /**
     * Places the midpoint of the font's top and bottom metrics on the middle of the bounds. With
     * bounds 0 to 100 and metrics top -30 and bottom 10, the baseline is (100 - (-20)) / 2 = 60,
     * so the text spans 30 to 70, centered on 50.
     */
    public static float getBaselineY(Rect bounds, TextPaint paint) {
        float baselineY = ((bounds.top + bounds.bottom)
                - (paint.getFontMetrics().bottom + paint.getFontMetrics().top)) / 2;
        return baselineY;
    }

    public static float getBaselineY(RectF bounds, TextPaint paint) {
        float baselineY = ((bounds.top + bounds.bottom)
                - (paint.getFontMetrics().bottom + paint.getFontMetrics().top)) / 2;
        return baselineY;
    }

    /**
     * Uses the same formula for a band given only by its top and bottom edges.
     */
    public static float getBaselineY(float top, float bottom, TextPaint paint) {
        float baselineY = ((top + bottom) - (paint.getFontMetrics().bottom + paint.getFontMetrics().top)) / 2;
        return baselineY;
    }

    //description -> Creates a ColorStateList for the widget states
    //param     -> normalColor:    color when enabled and for the default state
    //          -> pressedColor:   color when pressed and enabled
    //          -> focusedColor:   color when focused
    //          -> disabledColor:  color used for the window-focused state
    public static ColorStateList createColorStateList(int normalColor, int pressedColor, int focusedColor, int disabledColor) {

        //default widget /auxiliary colors
        int auxiliaryColor1 = pressedColor;
        int auxiliaryColor2 = focusedColor;
        int auxiliaryColor3 = normalColor;
        int auxiliaryColor4 = focusedColor;
        int auxiliaryColor5 = disabledColor;
        int auxiliaryColor6 = normalColor;

        int[] auxiliaryColors = new int[]{auxiliaryColor1, auxiliaryColor2, auxiliaryColor3, auxiliaryColor4, auxiliaryColor5, auxiliaryColor6};

        //default state sets for widget colors
        int[] states1 = new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled};
        int[] states2 = new int[]{android.R.attr.state_enabled, android.R.attr.state_focused};
        int[] states3 = new int[]{android.R.attr.state_enabled};
        int[] states4 = new int[]{android.R.attr.state_focused};
        int[] states5 = new int[]{android.R.attr.state_window_focused};
        int[] states6 = new int[]{};
        // A ColorStateList uses the first state set that matches, so pressed and focused come
        // before the bare enabled set, and the empty set at the end catches every other state.
        int[][] states = new int[][]{states1, states2, states3, states4, states5, states6};

        //Creates a new ColorStateList
        ColorStateList colorStateList = new ColorStateList(states, auxiliaryColors);

        return colorStateList;

    }

    /**
     * A resource id of -1 means no drawable for that state, and null is added in its place. The
     * state sets and their order match createColorStateList, and the focused drawable serves two
     * entries.
     */
    public static StateListDrawable newSelector(Context context, int normal, int pressed, int focused, int disabled) {
        StateListDrawable bg = new StateListDrawable();
        Drawable normalDrawable = normal != -1 ? ContextCompat.getDrawable(context, normal) : null;
        Drawable pressedDrawable = pressed != -1 ? ContextCompat.getDrawable(context, pressed) : null;
        Drawable focusedDrawable = focused != -1 ? ContextCompat.getDrawable(context, focused) : null;
        Drawable disabledDrawable = disabled != -1 ? ContextCompat.getDrawable(context, disabled) : null;
        bg.addState(new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled}, pressedDrawable);
        bg.addState(new int[]{android.R.attr.state_enabled, android.R.attr.state_focused}, focusedDrawable);
        bg.addState(new int[]{android.R.attr.state_enabled}, normalDrawable);
        bg.addState(new int[]{android.R.attr.state_focused}, focusedDrawable);
        bg.addState(new int[]{android.R.attr.state_window_focused}, disabledDrawable);
        bg.addState(new int[]{}, normalDrawable);
        return bg;
    }

    /**
     * Weights red, green and blue by 0.299, 0.587 and 0.114 to estimate brightness. White gives
     * 255 and counts as light; pure green gives 149, which is below 192, so it does not.
     */
    public static boolean isLightColor(int color) {
        // 计算颜色的亮度值
        int brightness = (int) (Color.red(color) * 0.299 + Color.green(color) * 0.587 + Color.blue(color) * 0.114);
        // 判断颜色是否为浅色
        return brightness >= 192;
    }

    /**
     * offsetTo moves aim while keeping its size. Example: a 20x10 aim in dst (0, 0, 100, 50) gets
     * offsets 40 and 20, so its left and top move to (40, 20).
     */
    public static void moveToCenter(RectF aim,RectF dst){
        float offsetX= (dst.width() - aim.width()) / 2;
        float offsetY= (dst.height() - aim.height()) / 2;
        aim.offsetTo(offsetX+dst.left,offsetY+dst.top);
    }
}
