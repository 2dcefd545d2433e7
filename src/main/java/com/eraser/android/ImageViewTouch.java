package com.eraser.android;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * An ImageView that shows its bitmap fitted in the view through its image matrix, and zooms with
 * two fingers and pans on the touch events handed to onTouchEvent. The image matrix is the one
 * drawn, so view points map to bitmap pixels through getImageMatrix().
 */
public class ImageViewTouch extends ImageView {
    private final Matrix displayMatrix = new Matrix();
    private boolean fitPending = false;
    private float lastFocusX, lastFocusY, lastSpan;

    public ImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Without MATRIX scale type the view works out its own matrix and ignores the one set
        // here, so zoom and pan would not show.
        setScaleType(ScaleType.MATRIX);
    }

    /** The current zoom and pan, as a copy, so another view can take the same. */
    public Matrix getDisplayMatrix() {
        return new Matrix(displayMatrix);
    }

    /**
     * Sets the bitmap. When reset, the view goes back to the given matrix, or with none to the
     * bitmap fitted in the view, once the view has its size.
     */
    public void setImageBitmapReset(Bitmap bitmap, boolean reset, Matrix matrix) {
        setImageBitmap(bitmap);
        if (!reset) {
            return;
        }
        if (matrix != null) {
            fitPending = false;
            applyMatrix(matrix);
        } else {
            // The fit is owed, not done: before the first layout the view has no size, and
            // onLayout settles the debt.
            fitPending = true;
            fitIfSized();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        fitIfSized();
    }

    private void fitIfSized() {
        // Waits for a pending fit, a measured view and a sized drawable. A fit runs once, so later
        // layouts keep the user's zoom.
        if (!fitPending || getWidth() <= 0 || getHeight() <= 0 || getDrawable() == null
                || getDrawable().getIntrinsicWidth() <= 0) {
            return;
        }
        fitPending = false;
        Matrix fit = new Matrix();
        // E.g. a 60 x 20 bitmap in a 200 x 300 view scales by 200/60 = 3.33 to 200 x 66.7, then
        // moves down (300 - 66.7) / 2 = 116.7 to be centred.
        fit.setRectToRect(new RectF(0, 0, getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight()),
                new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        applyMatrix(fit);
    }

    private void applyMatrix(Matrix matrix) {
        // displayMatrix is the one record of zoom and pan; onTouchEvent builds on it and
        // getDisplayMatrix hands out copies.
        displayMatrix.set(matrix);
        setScaleType(ScaleType.MATRIX);
        setImageMatrix(new Matrix(displayMatrix));
    }

    /**
     * Pans by the move of the pointers' centre, and with two or more pointers zooms about that
     * centre by the ratio of their spans. A pointer going down or up starts a new baseline.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        // On ACTION_POINTER_UP the lifting pointer is still in the event. Leaving it out lets the
        // baseline stored below already be the centre of the remaining pointers, so the next move
        // does not jump.
        boolean lifting = action == MotionEvent.ACTION_POINTER_UP;
        int count = event.getPointerCount();
        float sumX = 0, sumY = 0;
        int used = 0;
        for (int i = 0; i < count; i++) {
            if (lifting && i == event.getActionIndex()) {
                continue;
            }
            sumX += event.getX(i);
            sumY += event.getY(i);
            used++;
        }
        // Guards the divisions below.
        if (used == 0) {
            return true;
        }
        float focusX = sumX / used, focusY = sumY / used;
        float span = 0;
        for (int i = 0; i < count; i++) {
            if (!(lifting && i == event.getActionIndex())) {
                // Span is the mean distance from the centre, e.g. two fingers 40 apart give 20.
                span += (float) Math.hypot(event.getX(i) - focusX, event.getY(i) - focusY);
            }
        }
        span /= used;
        // Only moves change the matrix. Down, pointer down and pointer up only reset the baseline
        // below.
        if (action == MotionEvent.ACTION_MOVE) {
            Matrix matrix = new Matrix(displayMatrix);
            matrix.postTranslate(focusX - lastFocusX, focusY - lastFocusY);
            // A one-pointer baseline has span 0, so the scale waits for a move that starts from
            // two pointers. E.g. span 20 to 40 zooms by 2 about the centre.
            if (used > 1 && lastSpan > 0) {
                matrix.postScale(span / lastSpan, span / lastSpan, focusX, focusY);
            }
            applyMatrix(matrix);
        }
        lastFocusX = focusX;
        lastFocusY = focusY;
        lastSpan = span;
        // Every event is taken, so the view keeps getting the rest of the gesture.
        return true;
    }
}
