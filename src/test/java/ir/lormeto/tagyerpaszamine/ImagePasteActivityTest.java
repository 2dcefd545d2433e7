/*
 * Opens ImagePasteActivity on a saved green picture and renders its gesture view to a bitmap.
 * Pixels measured from the view's centre show where the picture lands after a drag, a spread, a
 * twist and a later setImage. The last test covers the error path for an unreadable file.
 */
package ir.lormeto.tagyerpaszamine;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Native graphics make view.draw paint real pixels for pictureAt to read.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImagePasteActivityTest {
	private static final int GREEN = 0xFF00C000;

	private ImagePasteActivity activity;
	private float centerX, centerY;

	private ImagePasteActivity open(Uri uri) {
		activity = Robolectric.buildActivity(ImagePasteActivity.class, new Intent().setData(uri)).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	/** Opens a width x height green cut-out, as the eraser screen saves it, and draws it once. */
	private void openCutOut(int width, int height) throws Exception {
		open(Uri.fromFile(Fixtures.save("finalimage2.png", width, height, Bitmap.CompressFormat.PNG, GREEN)));
		// The centre is taken once, after layout, and every later offset is measured from it.
		centerX = activity.gestureView.getWidth() / 2;
		centerY = activity.gestureView.getHeight() / 2;
		shown();
	}

	private Bitmap shown() {
		View view = activity.gestureView;
		Bitmap screen = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(screen));
		return screen;
	}

	private boolean pictureAt(Bitmap screen, float dx, float dy) {
		return screen.getPixel(Math.round(centerX + dx), Math.round(centerY + dy)) == GREEN;
	}

	/** Two fingers pressed at a0 and b0 about the centre, then moved to a1 and b1. */
	private void twoFingers(float[] a0, float[] b0, float[] a1, float[] b1) {
		View view = activity.gestureView;
		// A one-point stroke sends only ACTION_DOWN, because the first index takes the down
		// action. The first finger is therefore still pressed for finger 1's pointer-down.
		Fixtures.stroke(view, new float[][] {{centerX + a0[0], centerY + a0[1]}});
		Fixtures.twoFingers(view, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
				centerX + a0[0], centerY + a0[1], centerX + b0[0], centerY + b0[1]);
		Fixtures.twoFingers(view, MotionEvent.ACTION_MOVE,
				centerX + a1[0], centerY + a1[1], centerX + b1[0], centerY + b1[1]);
	}

	@Test
	public void savedCutOutOpensCentredUnderTheHints() throws Exception {
		openCutOut(20, 20);
		assertEquals(activity.gestureView, ((android.view.ViewGroup) activity.findViewById(R.id.layout_paste)).getChildAt(0));
		assertEquals(View.VISIBLE, activity.findViewById(R.id.hint_move).getVisibility());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.hint_zoom).getVisibility());

		Bitmap screen = shown();
		// The picture is drawn at its own size: 20 wide puts pixels within 10 of the centre on it.
		// So -9, 9 hits, 12, 0 misses, and the view's corner stays transparent.
		assertTrue(pictureAt(screen, 0, 0));
		assertTrue(pictureAt(screen, -9, 9));
		assertFalse(pictureAt(screen, 12, 0));
		assertEquals(Color.TRANSPARENT, screen.getPixel(0, 0));
	}

	@Test
	public void firstTouchHidesBothHintsAndADragMovesThePicture() throws Exception {
		openCutOut(20, 20);
		Fixtures.stroke(activity.gestureView, new float[][] {
				{centerX, centerY}, {centerX + 20, centerY + 10}, {centerX + 50, centerY + 30}});
		assertEquals(View.GONE, activity.findViewById(R.id.hint_move).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.hint_zoom).getVisibility());

		Bitmap screen = shown();
		assertTrue(pictureAt(screen, 50, 30));
		assertTrue(pictureAt(screen, 41, 21));
		assertFalse(pictureAt(screen, 0, 0));
	}

	@Test
	public void spreadZoomsByTheRatioOfSpansUpToFour() throws Exception {
		openCutOut(20, 20);
		// A span of 40 becomes 80, so the scale doubles: half-width 20 keeps 18, 18 inside and
		// puts 22 outside. The second spread asks for five times more, but a half-width near 40
		// shows the zoom stops at four times the picture's size.
		twoFingers(new float[] {-20, 0}, new float[] {20, 0}, new float[] {-40, 0}, new float[] {40, 0});
		Bitmap screen = shown();
		assertTrue(pictureAt(screen, 18, 18));
		assertFalse(pictureAt(screen, 22, 0));

		twoFingers(new float[] {-20, 0}, new float[] {20, 0}, new float[] {-100, 0}, new float[] {100, 0});
		screen = shown();
		assertTrue(pictureAt(screen, 38, 38));
		assertFalse(pictureAt(screen, 42, 0));
	}

	@Test
	public void twistTurnsThePictureTheFingersWay() throws Exception {
		openCutOut(60, 6);
		// Each finger stays 20 from the centre while their line turns 45 degrees clockwise on
		// screen. The 60 by 6 strip then lies along the down-right diagonal: 15, 15 and -15, -15
		// fall on it, while 15, -15 and 20, 0 lie more than 3 off it.
		twoFingers(new float[] {-20, 0}, new float[] {20, 0}, new float[] {-14.14f, -14.14f}, new float[] {14.14f, 14.14f});
		Bitmap screen = shown();
		assertTrue(pictureAt(screen, 15, 15));
		assertTrue(pictureAt(screen, -15, -15));
		assertFalse(pictureAt(screen, 15, -15));
		assertFalse(pictureAt(screen, 20, 0));
	}

	@Test
	public void aPictureOfAnotherSizeSetLaterIsShownCentred() throws Exception {
		openCutOut(20, 20);
		activity.gestureView.setImage(Fixtures.load(
				Fixtures.save("wider.png", 60, 20, Bitmap.CompressFormat.PNG, GREEN).getPath()));

		Bitmap screen = shown();
		// 60 wide and centred gives a half-width of 30, so -28 is inside and 32 is outside.
		assertTrue(pictureAt(screen, -28, 0));
		assertFalse(pictureAt(screen, 32, 0));
	}

	@Test
	public void unreadablePictureClosesTheScreen() {
		open(Uri.fromFile(new File("/nowhere/finalimage2.png")));
		assertEquals("Image path not found.", ShadowToast.getTextOfLatestToast());
		assertTrue(activity.isFinishing());
	}
}
