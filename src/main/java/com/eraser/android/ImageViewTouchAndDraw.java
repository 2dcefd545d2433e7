package com.eraser.android;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * An ImageViewTouch whose own touch handling follows its draw mode: in IMAGE mode the touches
 * zoom and pan the image. Drawing itself is done by the activity that listens to the view.
 */
public class ImageViewTouchAndDraw extends ImageViewTouch {
    public enum DrawMode {
        IMAGE
    }

    private DrawMode drawMode = DrawMode.IMAGE;

    public ImageViewTouchAndDraw(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawMode(DrawMode mode) {
        drawMode = mode;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Outside IMAGE mode super is never reached, so the matrix stays as it is and the view
        // reports the touch as not handled.
        return drawMode == DrawMode.IMAGE && super.onTouchEvent(event);
    }
}
