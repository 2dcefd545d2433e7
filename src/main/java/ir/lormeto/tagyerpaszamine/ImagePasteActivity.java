/*
 * Opens the picture at the file path in the intent's data and shows it in a GestureLIstner, which
 * is given both hint views. With no data, or a file that will not decode, it toasts and finishes
 * without building any view.
 */
package ir.lormeto.tagyerpaszamine;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

/**
 * Shows the saved cut-out, named by the intent's data, in a GestureLIstner under two hints that
 * the first touch hides.
 */
public class ImagePasteActivity extends Activity {

	GestureLIstner gestureView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_paste);

		Uri imageUri = getIntent().getData();
		Bitmap bitmap = imageUri == null ? null : BitmapFactory.decodeFile(imageUri.getPath());
		// Returning after finish keeps the rest of onCreate from running with a null bitmap.
		if (bitmap == null) {
			Toast.makeText(getApplicationContext(), "Image path not found.", Toast.LENGTH_SHORT).show();
			finish();
			return;
		}
		View moveHint = findViewById(R.id.hint_move);
		View zoomHint = findViewById(R.id.hint_zoom);
		gestureView = new GestureLIstner(this, bitmap, moveHint, zoomHint);
		FrameLayout root = (FrameLayout) findViewById(R.id.layout_paste);
		// Index 0 puts the gesture view first among the root's children, so the layout's hints
		// draw over it.
		root.addView(gestureView, 0, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
	}
}
