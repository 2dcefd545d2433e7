/*
 * Runs ImageTouchAndDrawActivity on a 100 by 100 picture, green in columns 0 to 49 and blue in 50
 * to 99. It checks erasing, the offset and brush bars, overlay restoring, magic fill and its
 * threshold, undo, the menu, start over, save, the shared two-finger zoom and back. Strokes are
 * placed through the main view's image matrix, so every check is in bitmap pixels.
 */
package ir.lormeto.tagyerpaszamine;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageTouchAndDrawActivityTest {
	private static final int GREEN = 0xFF00C000;
	private static final int BLUE = 0xFF0000C0;
	/**
	 * Differs from GREEN by 10 on red, green and blue, and matches it on alpha.
	 */
	private static final int NEAR_GREEN = 0xFF0ACA0A;

	private ImageTouchAndDrawActivity activity;

	@Before
	public void openTheCroppedPicture() throws Exception {
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		File cropped = Fixtures.save("CropedImage.png", 100, 100, Bitmap.CompressFormat.PNG, GREEN, BLUE);
		open(Uri.fromFile(cropped));
	}

	private void open(Uri uri) {
		activity = Robolectric.buildActivity(ImageTouchAndDrawActivity.class, new Intent().setData(uri)).setup().get();
		idle();
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void click(int id) {
		activity.findViewById(id).performClick();
		idle();
	}

	/** Where the bitmap pixel (x, y) is shown in the view. */
	private float[] onScreen(View view, float x, float y) {
		float[] point = {x, y};
		((android.widget.ImageView) view).getImageMatrix().mapPoints(point);
		return point;
	}

	/** A finger drawn along the bitmap's row y from x = 20 to x = 80, on the main image view. */
	private void strokeAlongRow(float y) {
		float[][] points = new float[31][];
		for (int i = 0; i <= 30; i++) {
			points[i] = onScreen(activity.mainImageView, 20 + 2 * i, y);
		}
		Fixtures.stroke(activity.mainImageView, points);
		idle();
	}

	private Bitmap shown(View view) {
		return ((BitmapDrawable) ((android.widget.ImageView) view).getDrawable()).getBitmap();
	}

	private static boolean clear(Bitmap bitmap, int x, int y) {
		return Color.alpha(bitmap.getPixel(x, y)) == 0;
	}

	@Test
	public void strokeErasesAlongItsPathAndNowhereElse() {
		strokeAlongRow(50);
		Bitmap edited = shown(activity.mainImageView);
		assertTrue(clear(edited, 30, 50));
		assertTrue(clear(edited, 70, 50));
		assertEquals(GREEN, edited.getPixel(30, 30));
		assertEquals(BLUE, edited.getPixel(70, 70));
		// 5, 50 lies 15 pixels before the stroke's start and must be left alone.
		assertEquals(GREEN, edited.getPixel(5, 50));
	}

	@Test
	public void offsetAndBrushBarsRaiseAndWidenTheStroke() {
		// This is view pixels per bitmap pixel, so the offset bar is set to 20 bitmap pixels in
		// view units.
		float scale = activity.mainImageView.getImageMatrix().mapRadius(1);
		SeekBar brushSize = activity.findViewById(R.id.seek_brush_size);
		((SeekBar) activity.findViewById(R.id.seek_offset)).setProgress(Math.round(20 * scale));
		brushSize.setProgress(brushSize.getMax());
		strokeAlongRow(70);

		Bitmap edited = shown(activity.mainImageView);
		// The finger runs along row 70, but the cleared pixels are in rows 50 and 42. The offset
		// lifts the erase point 20 rows, and the widest brush reaches 8 rows past it. Row 35 and
		// the finger's own row stay green.
		assertTrue(clear(edited, 50, 50));
		assertTrue(clear(edited, 50, 42));
		assertEquals(GREEN, edited.getPixel(40, 35));
		assertEquals(GREEN, edited.getPixel(40, 70));
	}

	@Test
	public void overlayStrokesBringTheOriginalBackAndNormalModeFlattens() {
		strokeAlongRow(50);
		click(R.id.button_mode_overlay);
		// After one erase, the thumbnail shows that pixel at alpha 150 and the original view shows
		// it clear. A second overlay stroke must bring GREEN back, and normal mode must carry it,
		// and the blue half, into the main view.
		assertEquals(150, Color.alpha(shown(activity.thumbnailView).getPixel(30, 50)));
		assertTrue(clear(shown(activity.originalImageView), 30, 50));

		strokeAlongRow(50);
		assertEquals(GREEN, shown(activity.originalImageView).getPixel(30, 50));

		click(R.id.button_mode_normal);
		assertEquals(GREEN, shown(activity.mainImageView).getPixel(30, 50));
		assertEquals(BLUE, shown(activity.mainImageView).getPixel(70, 50));
	}

	@Test
	public void magicTapClearsTheTouchedColourRegionOnly() {
		click(R.id.button_mode_magicTool);
		View magicTool = activity.magicTool;
		// A down and an up at the same point make a tap, given in magicTool's own view
		// coordinates.
		Fixtures.stroke(magicTool, new float[][] {{20, 20}, {20, 20}});
		idle();

		click(R.id.button_mode_draw);
		Bitmap result = shown(activity.mainImageView);
		// The fill must clear the green half up to column 49 and stop at the blue half.
		assertTrue(clear(result, 10, 90));
		assertTrue(clear(result, 49, 0));
		assertEquals(BLUE, result.getPixel(50, 50));
	}

	/** A magic tap at the top left of a green, near-green, blue, green picture, the threshold bar at progress. */
	private Bitmap magicTap(int progress) throws Exception {
		// x * 4 / 100 gives GREEN for 0 to 24, NEAR_GREEN for 25 to 49, BLUE for 50 to 74 and
		// GREEN again for 75 to 99. The tap at 5, 5 falls in the first band.
		open(Uri.fromFile(Fixtures.save("bands.png", 100, 100, Bitmap.CompressFormat.PNG, GREEN, NEAR_GREEN, BLUE, GREEN)));
		click(R.id.button_mode_magicTool);
		((SeekBar) activity.findViewById(R.id.seek_threshold)).setProgress(progress);
		Fixtures.stroke(activity.magicTool, new float[][] {{5, 5}, {5, 5}});
		idle();
		return activity.magicTool.getimage();
	}

	@Test
	public void magicFillTakesItsThresholdFromTheBarAndStaysInTheTouchedRegion() throws Exception {
		// At progress 1 the near-green band, 10 off on three channels, is kept.
		assertEquals(NEAR_GREEN, magicTap(1).getPixel(30, 50));

		Bitmap result = magicTap(10);
		assertTrue(clear(result, 10, 50));
		assertTrue(clear(result, 30, 50));
		assertEquals(BLUE, result.getPixel(60, 50));
		// At progress 10 both greenish bands clear and blue stops the fill. The last green band
		// stays because it does not touch the seed's region.
		assertEquals(GREEN, result.getPixel(90, 50));
	}

	@Test
	public void undoStepsBackOneStrokeThenSaysItCannot() {
		strokeAlongRow(50);
		click(R.id.button_undo);
		assertEquals(GREEN, shown(activity.mainImageView).getPixel(30, 50));

		click(R.id.button_undo);
		// The second undo has nothing left to undo and must show this toast.
		assertEquals("امکان بازگشت بیشتر نیست.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void menuShowsAndHidesTheToolPanel() {
		click(R.id.button_menu);
		assertEquals(View.VISIBLE, activity.findViewById(R.id.panel_tool).getVisibility());
		click(R.id.button_menu);
		assertEquals(View.GONE, activity.findViewById(R.id.panel_tool).getVisibility());
	}

	private void startOver(int answer) {
		click(R.id.button_menu);
		// The menu opens the tool panel, whose child tagged "1" asks whether to start over. answer
		// is the dialog button pressed: text_ok confirms, text_config cancels.
		activity.findViewById(R.id.panel_tool).findViewWithTag("1").performClick();
		ShadowDialog.getLatestDialog().findViewById(answer).performClick();
		idle();
	}

	@Test
	public void startOverReturnsToTheLoadedPicture() {
		strokeAlongRow(50);
		startOver(R.id.text_ok);
		assertEquals(GREEN, shown(activity.mainImageView).getPixel(30, 50));
	}

	@Test
	public void startOverCancelledKeepsTheEdits() {
		strokeAlongRow(50);
		startOver(R.id.text_config);
		assertTrue(clear(shown(activity.mainImageView), 30, 50));
	}

	@Test
	public void saveWritesTheResultAndOpensThePasteScreen() {
		strokeAlongRow(50);
		click(R.id.button_save);

		// The result must be written under external storage with this folder and name, then passed
		// as a file URI to ImagePasteActivity.
		File saved = new File(Environment.getExternalStorageDirectory(), "حذف پس زمینه/finalimage2.png");
		Bitmap result = Fixtures.load(saved.getPath());
		assertTrue(clear(result, 30, 50));
		assertEquals(GREEN, result.getPixel(30, 30));
		Intent paste = shadowOf(activity).getNextStartedActivity();
		assertEquals(ImagePasteActivity.class.getName(), paste.getComponent().getClassName());
		assertEquals(Uri.fromFile(saved), paste.getData());
	}

	@Test
	public void twoFingersZoomAndPanTheStackedViewsTogether() {
		click(R.id.button_mode_overlay);
		View main = activity.mainImageView;
		Matrix before = new Matrix(activity.mainImageView.getImageMatrix());
		float[] underFingers = {120, 100};
		Matrix inverse = new Matrix();
		before.invert(inverse);
		// The bitmap point under the fingers' midpoint, 120, 100, before the gesture.
		inverse.mapPoints(underFingers);

		Fixtures.stroke(main, new float[][] {{100, 100}});
		Fixtures.twoFingers(main, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
				100, 100, 140, 100);
		// The fingers start 40 apart about 120, 100 and end 80 apart about 130, 110. The scale
		// doubles, and the same bitmap point must follow the midpoint to 130, 110. The original
		// and thumbnail views must end with the same matrix.
		Fixtures.twoFingers(main, MotionEvent.ACTION_MOVE, 90, 110, 170, 110);

		Matrix after = activity.mainImageView.getImageMatrix();
		assertEquals(2 * before.mapRadius(1), after.mapRadius(1), 0.001);
		after.mapPoints(underFingers);
		assertEquals(130, underFingers[0], 0.01);
		assertEquals(110, underFingers[1], 0.01);
		assertEquals(after, activity.originalImageView.getImageMatrix());
		assertEquals(after, activity.thumbnailView.getImageMatrix());
	}

	@Test
	public void backAsksTheMediaStoreToDeleteTheInputPictureByItsCanonicalPath() throws Exception {
		File picture = Fixtures.save("input.png", 10, 10, Bitmap.CompressFormat.PNG, GREEN);
		// The path through Pictures/.. names the same file but is not canonical; Pictures is
		// created so that the path opens.
		File indirect = new File(picture.getParentFile(), "Pictures/../input.png");
		new File(picture.getParentFile(), "Pictures").mkdirs();
		open(Uri.fromFile(indirect));

		Fixtures.pressBack(activity);
		ShadowContentResolver.DeleteStatement delete = shadowOf(RuntimeEnvironment.getApplication()
				.getContentResolver()).getDeleteStatements().get(0);
		// Back must ask the resolver to delete the files row whose DATA column equals the
		// canonical path, and then finish.
		assertEquals(MediaStore.Files.getContentUri("external"), delete.getUri());
		assertEquals(MediaStore.Files.FileColumns.DATA + "=?", delete.getWhere());
		assertEquals(picture.getCanonicalPath(), delete.getSelectionArgs()[0]);
		assertTrue(activity.isFinishing());
	}
}
