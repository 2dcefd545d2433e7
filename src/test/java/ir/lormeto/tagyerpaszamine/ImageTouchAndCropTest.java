/*
 * Drives ImageTouchAndCrop through Robolectric. It loads photos from file, media-store, document
 * and plain content URIs, refuses other files, and works the trace, confirm, clear, save and crop
 * buttons. The checks cover the loaded bitmap, the saved cut-out and the intent that opens
 * ImageTouchAndDrawActivity.
 */
package ir.lormeto.tagyerpaszamine;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageTouchAndCropTest {
	private static final int GREEN = 0xFF00C000;

	@Before
	public void runTasksInPlace() {
		// Runs each AsyncTask on the calling thread, so loading ends inside open. A test that
		// needs loading held back swaps the executor itself.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	private ImageTouchAndCrop open(Uri uri) {
		ImageTouchAndCrop activity = Robolectric.buildActivity(ImageTouchAndCrop.class,
				new Intent().setData(uri)).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	private ImageTouchAndCrop openGreenPicture() throws Exception {
		return open(Uri.fromFile(Fixtures.save("green.png", 100, 100, Bitmap.CompressFormat.PNG, GREEN)));
	}

	private Intent nextStarted(ImageTouchAndCrop activity) {
		// Idles first so a start posted by a click is recorded before it is read; null means
		// nothing was started.
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void fileUriLoadsThePhotoFittedToTheScreenWidth() throws Exception {
		File wide = Fixtures.save("wide.jpg", 640, 320, Bitmap.CompressFormat.JPEG, GREEN);
		ImageTouchAndCrop activity = open(Uri.fromFile(wide));

		int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
		// 640 by 320 is scaled to the screen's width with the 2:1 ratio kept, so the height is
		// half the width.
		assertEquals(screenWidth, activity.loadedBitmap.getWidth());
		assertEquals(screenWidth / 2, activity.loadedBitmap.getHeight());
		assertEquals(activity.cropView, activity.container.getChildAt(0));
	}

	@Test
	public void mediaStoreUriLoadsItsDataPathWithExifRotation() throws Exception {
		File photo = Fixtures.save("photo.jpg", 60, 40, Bitmap.CompressFormat.JPEG, GREEN);
		ExifInterface exif = new ExifInterface(photo.getPath());
		// The orientation tag asks for a 90 degree turn, so the 60 by 40 photo must load as 40 by
		// 60.
		exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
		exif.saveAttributes();

		ImageTouchAndCrop activity = open(addToMediaStore(photo));
		assertEquals(40, activity.loadedBitmap.getWidth());
		assertEquals(60, activity.loadedBitmap.getHeight());
	}

	@Test
	public void mediaDocumentFromTheSystemPickerLoadsItsMediaStoreEntry() throws Exception {
		File photo = Fixtures.save("picked.png", 30, 20, Bitmap.CompressFormat.PNG, GREEN);
		long id = ContentUris.parseId(addToMediaStore(photo));

		// The document id is image: followed by the media-store row id, with the colon encoded as
		// %3A. The load must reach that row's 30-wide picture.
		ImageTouchAndCrop activity = open(Uri.parse("content://com.android.providers.media.documents/document/image%3A" + id));
		assertEquals(30, activity.loadedBitmap.getWidth());
		assertEquals(activity.cropView, activity.container.getChildAt(0));
	}

	/**
	 * Inserts a row holding only the display name, writes the file's bytes through the resolver's
	 * stream for that row, and returns the row's content URI.
	 */
	private static Uri addToMediaStore(File photo) throws Exception {
		ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
		ContentValues values = new ContentValues();
		values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, photo.getName());
		Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
		try (OutputStream out = resolver.openOutputStream(uri)) {
			out.write(Files.readAllBytes(photo.toPath()));
		}
		return uri;
	}

	@Test
	public void photosContentUriIsDecodedFromItsStream() throws Exception {
		File photo = Fixtures.save("cloud.png", 30, 20, Bitmap.CompressFormat.PNG, GREEN);
		// No file stands behind this URI, so the registered stream is the only source of bytes. A
		// green pixel shows the picture was decoded from it.
		Uri uri = Uri.parse("content://com.google.android.apps.photos.content/-1/1/photo");
		shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
				.registerInputStream(uri, new ByteArrayInputStream(Files.readAllBytes(photo.toPath())));

		ImageTouchAndCrop activity = open(uri);
		assertEquals(GREEN, activity.loadedBitmap.getPixel(10, 10));
		assertEquals(activity.cropView, activity.container.getChildAt(0));
	}

	@Test
	public void otherFileTypeIsRefused() {
		// A file URI to an mp3 must be refused with this toast, and the screen must finish.
		ImageTouchAndCrop activity = open(Uri.parse("file:///sdcard/song.mp3"));
		assertEquals("unsupported media file.", ShadowToast.getTextOfLatestToast());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void closedTraceConfirmedSavesTheCutOutAndOpensTheEraser() throws Exception {
		ImageTouchAndCrop activity = openGreenPicture();
		// The rectangle helper gives 41 points that end on the first corner: a closed trace, which
		// brings up the confirm dialog.
		Fixtures.stroke(activity.cropView, Fixtures.rectangle(20, 20, 80, 80, 10));

		// The button named negative is the one that confirms; it must save the cut-out and start
		// the eraser.
		ShadowDialog.getLatestDialog().findViewById(R.id.button_negative_crop_fa).performClick();
		File saved = new File(Environment.getExternalStorageDirectory(), "PicEraser/CropedImage.png");
		Bitmap cutOut = Fixtures.load(saved.getPath());
		// At 50, 50, inside the traced 20..80 square, the cut-out must be green. At 10, 10 and 90,
		// 50, outside it, the cut-out must be transparent.
		assertEquals(GREEN, cutOut.getPixel(50, 50));
		assertEquals(Color.TRANSPARENT, cutOut.getPixel(10, 10));
		assertEquals(Color.TRANSPARENT, cutOut.getPixel(90, 50));

		Intent eraser = nextStarted(activity);
		assertEquals(ImageTouchAndDrawActivity.class.getName(), eraser.getComponent().getClassName());
		assertEquals(Uri.fromFile(saved), eraser.getData());
		assertTrue(activity.cropView.points.isEmpty());
	}

	@Test
	public void tryAgainClearsTheTrace() throws Exception {
		ImageTouchAndCrop activity = openGreenPicture();
		Fixtures.stroke(activity.cropView, Fixtures.rectangle(20, 20, 80, 80, 10));

		// The positive button starts over: the trace is cleared and no screen opens.
		ShadowDialog.getLatestDialog().findViewById(R.id.button_positive_crop_fa).performClick();
		assertTrue(activity.cropView.points.isEmpty());
		assertNull(nextStarted(activity));
	}

	@Test
	public void cropButtonsClearTheTraceAndSaveTheWholePhoto() throws Exception {
		ImageTouchAndCrop activity = openGreenPicture();
		// Three points that never return to the start make an open trace; cancel must still clear
		// it.
		Fixtures.stroke(activity.cropView, new float[][] {{20, 20}, {40, 20}, {40, 40}});
		activity.findViewById(R.id.cropperCancelButton).performClick();
		assertTrue(activity.cropView.points.isEmpty());

		// Save with no trace sends the whole photo, so opposite corners are both green.
		activity.findViewById(R.id.cropperSaveButton).performClick();
		Intent eraser = nextStarted(activity);
		assertEquals(ImageTouchAndDrawActivity.class.getName(), eraser.getComponent().getClassName());
		Bitmap saved = Fixtures.load(eraser.getData().getPath());
		assertEquals(GREEN, saved.getPixel(0, 0));
		assertEquals(GREEN, saved.getPixel(99, 99));
	}

	@Test
	public void afterClearAClosedTraceStartedElsewhereAsksToConfirm() throws Exception {
		ImageTouchAndCrop activity = openGreenPicture();
		Fixtures.stroke(activity.cropView, new float[][] {{20, 20}, {40, 20}, {40, 40}});
		activity.findViewById(R.id.cropperCancelButton).performClick();

		// This square starts at 40, 40, not where the cleared trace began, and must still count as
		// closed and ask to confirm.
		Fixtures.stroke(activity.cropView, Fixtures.rectangle(40, 40, 80, 80, 10));
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.button_negative_crop_fa));
	}

	@Test
	public void cropButtonsBeforeThePhotoHasLoadedDoNothing() throws Exception {
		List<Runnable> loading = new ArrayList<>();
		// Loading tasks are collected but never run, so the photo has not loaded when the buttons
		// are clicked. The executor goes back to running in place afterwards.
		ShadowPausedAsyncTask.overrideExecutor(loading::add);
		ImageTouchAndCrop activity = openGreenPicture();
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);

		activity.findViewById(R.id.cropperCancelButton).performClick();
		activity.findViewById(R.id.cropperSaveButton).performClick();
		assertNull(nextStarted(activity));
		assertFalse(activity.isFinishing());
	}

	@Test
	public void cropWithoutATraceAsksForOne() throws Exception {
		ImageTouchAndCrop activity = openGreenPicture();
		activity.findViewById(R.id.cropCropButton).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(shadowOf(activity).getNextStartedActivity());
		// The toast must begin with the given escaped text, and nothing may be started.
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("\u0644\u0637\u0641\u0627"));
	}
}
