/*
 * Runs two animation phases through one ValueAnimator. startLoading sweeps a ring over loadDur;
 * showResult then draws the full ring with a tick or a cross over resultDur, returns to idle at
 * the end and calls correctEnd or incorrectEnd. A result that arrives while the ring is still
 * sweeping is parked in pendingResult and started from the loading phase's end callback, so the
 * ring always completes first. Both phases write progress, which onDraw reads on every frame.
 */
package org.valneno.sudoku3d;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import org.valneno.business.PaintUtils;

/**
 * Draws a loading ring, then a tick for a right answer or a cross for a wrong one, and tells the
 * listener when the result has been shown. Idle, it draws nothing.
 */
public class ResultView extends View {

    public interface IListener {
        void correctEnd();

        void incorrectEnd();
    }

    /**
     * The state decides both what onDraw paints and how the animation's end callback reacts.
     */
    private static final int STATE_IDLE = 0;
    private static final int STATE_LOADING = 1;
    private static final int STATE_RESULT = 2;

    private final int loadDur;
    private final int resultDur;
    private final Paint loadPaint;
    private final Paint correctPaint;
    private final Paint incorrectPaint;
    private final RectF bounds = new RectF();

    private IListener listener;
    private ValueAnimator animator;
    private int state = STATE_IDLE;
    /**
     * Fraction from 0 to 1 of the running animation, written by the update listener.
     */
    private float progress;
    /**
     * Kept from showResult so that the end callback and onDraw agree on tick or cross.
     */
    private boolean correct;
    // The result asked for while the ring was still loading; shown when the ring ends.
    private Boolean pendingResult;

    public ResultView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ResultView);
        int loadColor = a.getColor(R.styleable.ResultView_load_color, Color.BLACK);
        loadDur = a.getInt(R.styleable.ResultView_load_dur, 500);
        // The stroke width also sets the inset in onDraw, which keeps the ring inside the view.
        float loadStroke = a.getDimension(R.styleable.ResultView_load_stroke, 8);
        resultDur = a.getInt(R.styleable.ResultView_result_dur, 500);
        a.recycle();

        loadPaint = PaintUtils.createStrokePaint(loadColor, loadStroke);
        correctPaint = PaintUtils.createStrokePaint(Color.rgb(0, 160, 0), loadStroke);
        incorrectPaint = PaintUtils.createStrokePaint(Color.rgb(220, 0, 0), loadStroke);
        correctPaint.setStrokeCap(Paint.Cap.ROUND);
        incorrectPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    public void startLoading() {
        pendingResult = null;
        animate(STATE_LOADING, loadDur);
    }

    public void showResult(boolean correct) {
        // A result is deferred only while a loading ring is still running. If the ring has ended,
        // or no ring was started, the result animates at once. animator cannot be null here,
        // because only animate sets STATE_LOADING.
        if (state == STATE_LOADING && animator.isRunning()) {
            pendingResult = correct;
            return;
        }
        this.correct = correct;
        animate(STATE_RESULT, resultDur);
    }

    private void animate(int newState, int duration) {
        if (animator != null) {
            // Listeners are removed before cancel because cancel also fires onAnimationEnd.
            // Without this, a cancelled result would go idle and call the listener, and a
            // cancelled ring would start its pending result.
            animator.removeAllListeners();
            animator.cancel();
        }
        state = newState;
        animator = ValueAnimator.ofFloat(0, 1).setDuration(duration);
        animator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The loading phase ends quietly: with no pending result, the full ring stays
                // drawn until showResult is called.
                if (state == STATE_LOADING) {
                    if (pendingResult != null) {
                        showResult(pendingResult);
                    }
                    return;
                }
                // Going idle and redrawing clears the mark before the listener is told.
                state = STATE_IDLE;
                invalidate();
                if (correct) {
                    listener.correctEnd();
                } else {
                    listener.incorrectEnd();
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = loadPaint.getStrokeWidth();
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        if (state == STATE_LOADING) {
            // Starts at -90 degrees, the top, and sweeps clockwise; at progress 0.5 it draws a
            // half circle.
            canvas.drawArc(bounds, -90, 360 * progress, false, loadPaint);
        } else if (state == STATE_RESULT) {
            canvas.drawCircle(bounds.centerX(), bounds.centerY(), bounds.width() / 2, loadPaint);
            // Mark points are fractions of the ring's width measured from its top-left corner, and
            // y uses the width as well. With a 100-pixel ring the tick runs from (25,50) down to
            // (45,70), then up to (75,30).
            float w = bounds.width();
            float x = bounds.left;
            float y = bounds.top;
            if (correct) {
                drawStrokes(canvas, correctPaint, x + w * 0.25f, y + w * 0.5f, x + w * 0.45f, y + w * 0.7f,
                        x + w * 0.45f, y + w * 0.7f, x + w * 0.75f, y + w * 0.3f);
            } else {
                drawStrokes(canvas, incorrectPaint, x + w * 0.3f, y + w * 0.3f, x + w * 0.7f, y + w * 0.7f,
                        x + w * 0.7f, y + w * 0.3f, x + w * 0.3f, y + w * 0.7f);
            }
        }
    }

    /**
     * Draws two strokes one after the other as progress runs from 0 to 1.
     */
    private void drawStrokes(Canvas canvas, Paint paint, float... p) {
        // Each stroke gets half the time. At progress 0.25 the first stroke is half drawn and the
        // second has not begun; at 0.75 the first is complete and the second is half drawn.
        float first = Math.min(1, progress * 2);
        float second = Math.max(0, progress * 2 - 1);
        canvas.drawLine(p[0], p[1], p[0] + (p[2] - p[0]) * first, p[1] + (p[3] - p[1]) * first, paint);
        if (second > 0) {
            canvas.drawLine(p[4], p[5], p[4] + (p[6] - p[4]) * second, p[5] + (p[7] - p[5]) * second, paint);
        }
    }
}
