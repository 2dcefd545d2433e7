package ir.lormeto.tagyerpaszamine;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static org.robolectric.Shadows.shadowOf;

/** Pictures on the test's external storage, and a user's touches and keys, for the screens' tests. */
final class Fixtures {
	private Fixtures() {
	}

	/** A width x height picture of upright bands, one a colour, saved under external storage. */
	static File save(String name, int width, int height, Bitmap.CompressFormat format, int... colors) throws IOException {
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		for (int x = 0; x < width; x++) {
			for (int y = 0; y < height; y++) {
				// Band index is x * colors.length / width. E.g. width 100 with two colours gives x
				// 0 to 49 the first and 50 to 99 the second.
				bitmap.setPixel(x, y, colors[x * colors.length / width]);
			}
		}
		File file = new File(Environment.getExternalStorageDirectory(), name);
		try (FileOutputStream out = new FileOutputStream(file)) {
			// Quality 100 keeps JPEG loss small; PNG ignores it.
			bitmap.compress(format, 100, out);
		}
		return file;
	}

	static Bitmap load(String path) {
		return BitmapFactory.decodeFile(path);
	}

	/** Back pressed and let go, as the device's key sends it. */
	static void pressBack(Activity activity) {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		// Runs the work posted while the keys were handled before the caller checks.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** An event of two fingers, the first at (x0, y0) and the second at (x1, y1). */
	static void twoFingers(View view, int action, float x0, float y0, float x1, float y1) {
		MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[2];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[2];
		float[][] points = {{x0, y0}, {x1, y1}};
		for (int i = 0; i < 2; i++) {
			properties[i] = new MotionEvent.PointerProperties();
			// Ids 0 and 1. A one-point event from obtain(..., x, y, 0) carries id 0, so the first
			// finger keeps its id across both helpers.
			properties[i].id = i;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = points[i][0];
			coords[i].y = points[i][1];
		}
		long time = SystemClock.uptimeMillis();
		// Two pointers, then meta state, buttons, x and y precision 1, device, edge flags, source
		// and flags, all 0. For a pointer down the caller packs the pointer index into action.
		MotionEvent event = MotionEvent.obtain(time, time, action, 2, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	/** One finger pressed at the first point, moved through the others and lifted at the last. */
	static void stroke(View view, float[][] points) {
		long time = SystemClock.uptimeMillis();
		for (int i = 0; i < points.length; i++) {
			// One point gives ACTION_DOWN only, leaving the finger down. Two points give a down
			// and an up, which is a tap.
			int action = i == 0 ? MotionEvent.ACTION_DOWN
					: i == points.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
			// Event times rise by 1 ms a step, from the same down time.
			MotionEvent event = MotionEvent.obtain(time, time + i, action, points[i][0], points[i][1], 0);
			view.dispatchTouchEvent(event);
			event.recycle();
		}
	}

	/** The outline of a rectangle, n points a side, ending back at its first corner. */
	static float[][] rectangle(float left, float top, float right, float bottom, int n) {
		float[][] corners = {{left, top}, {right, top}, {right, bottom}, {left, bottom}, {left, top}};
		float[][] points = new float[4 * n + 1][];
		for (int side = 0; side < 4; side++) {
			for (int i = 0; i < n; i++) {
				// t runs from 0 to (n - 1) / n, so each corner appears once, as the start of its
				// side.
				float t = (float) i / n;
				points[side * n + i] = new float[] {
						corners[side][0] + t * (corners[side + 1][0] - corners[side][0]),
						corners[side][1] + t * (corners[side + 1][1] - corners[side][1])};
			}
		}
		// Closes the outline back at its start, giving 4n + 1 points, e.g. 41 for n = 10.
		points[4 * n] = corners[0];
		return points;
	}
}
