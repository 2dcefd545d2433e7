/*
 * Draws one bitmap under a pan, pinch-zoom and twist-rotate transform driven by touch. onTouch
 * feeds each MotionEvent to a two-pointer TouchTracker. One finger moves the offset, and two
 * fingers change scale by the ratio of finger distances and rotation by the angle change. It then
 * invalidates, so onDraw rebuilds drawMatrix from offset, scale and rotation. Every touch also
 * hides the two overlay views passed in, and the first draw puts the image centre at the view
 * centre.
 */
package ir.lormeto.tagyerpaszamine;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import unnamed.PointVector;
import unnamed.TouchTracker;

public class GestureLIstner extends View implements View.OnTouchListener {
	private Bitmap image;
	private int imageWidth;
	private int imageHeight;

	private Matrix drawMatrix = new Matrix();
	private PointVector offset = new PointVector();
	private float scale = 1;
	/**
	 * Held in radians and converted to degrees only when the matrix is built.
	 */
	private float rotation = 0.0f;
	public TouchTracker tracker = new TouchTracker(2);
	private boolean centered = false;
	
	private PointVector firstCurrent = null;
	private PointVector secondCurrent = null;
	private PointVector firstPrevious = null;
	private PointVector secondPrevious = null;
	private View overlayViewA, overlayViewB;
	
	Paint paint;

	public GestureLIstner(Context context, Bitmap bitmap , View overlayViewA , View overlayViewB) {
		super(context);

		image = bitmap;
		imageWidth = image.getWidth();
		imageHeight = image.getHeight();
		
		this.overlayViewA = overlayViewA;
		this.overlayViewB = overlayViewB;

		setOnTouchListener(this);
		
		paint = new Paint();
		paint.setFilterBitmap(true);
		paint.setAntiAlias(true);
		paint.setDither(true);
	}

	private static float toDegrees(float radians) {
		return (float) (radians * 180.0 / Math.PI);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// Center the image in the view on the first draw
		if (!centered) {
			int bitmapWidth = getWidth();
			int bitmapHeight = getHeight();
			offset.set(bitmapWidth / 2, bitmapHeight / 2);
			centered = true;
		}
		
		drawMatrix.reset();

		// Moving the image centre to the origin first makes rotation and scale pivot on that
		// centre, e.g. a 200x100 bitmap is shifted by (-100,-50).
		drawMatrix.postTranslate(-imageWidth / 2f, -imageHeight / 2f);
		drawMatrix.postRotate(toDegrees(rotation));
		// The clamp writes back into the field, so the next pinch multiplies from a value inside
		// 0.05 to 4.
		if(scale>4)
			scale = 4;
		else if(scale<.05f)
			scale = .05f;
		drawMatrix.postScale(scale, scale);
		drawMatrix.postTranslate(offset.getX(), offset.getY());
		canvas.drawBitmap(image, drawMatrix, paint);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Cleared on every event so the four point fields hold only the points of the current
		// event, or null when that finger is absent.
		firstCurrent = null;
		secondCurrent = null;
		firstPrevious = null;
		secondPrevious = null;
		if (overlayViewA.getVisibility() == View.VISIBLE)
			overlayViewA.setVisibility(View.GONE);
		if (overlayViewB.getVisibility() == View.VISIBLE)
			overlayViewB.setVisibility(View.GONE);
		try {
			tracker.update(event);
			if (tracker.getTouchCount() == 1) {
				firstCurrent = tracker.getCurrentPoint(0);
				firstPrevious = tracker.getPreviousPoint(0);
				offset.add(tracker.getMoveVector(0));
			} else if (tracker.getTouchCount() == 2) {
				firstCurrent = tracker.getCurrentPoint(0);
				firstPrevious = tracker.getPreviousPoint(0);
				secondCurrent = tracker.getCurrentPoint(1);
				secondPrevious = tracker.getPreviousPoint(1);

				PointVector newVector = tracker.getCurrentVector(0, 1);
				PointVector oldVector = tracker.getPreviousVector(0, 1);

				float newVectorLength = newVector.length();
				float oldVectorLength = oldVector.length();
				// Fingers going from 100 px to 150 px apart multiply scale by 1.5; a zero previous
				// distance would divide by zero, so that step leaves scale unchanged.
				if (oldVectorLength != 0) {
					scale *= newVectorLength / oldVectorLength;
				}
				rotation -= PointVector.angleBetween(newVector, oldVector);
			}
			invalidate();
		} catch (Throwable e) {
			return true;
		}
		return true;
	}
	
	public void setImage(Bitmap bitmap) {
		image = bitmap;
		imageWidth = image.getWidth();
		imageHeight = image.getHeight();
		invalidate();
	}
	
	public void centerImage() {
		offset.set(imageWidth/2, imageHeight/2);
		invalidate();
	}
}
