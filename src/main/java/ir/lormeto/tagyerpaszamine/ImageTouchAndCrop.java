/*
 * Takes an image Uri from the launching Intent, decodes it on a background task, and shows it in a
 * SomeView added to the layout container. The decoded bitmap's longer side is bounded by the
 * screen width. loadImage picks a route by Uri prefix: two listed content providers are decoded
 * straight from the content resolver in UriLoadTask, while media-store Uris and other Uris ending
 * in an image extension are turned into file paths and decoded in PathLoadTask with EXIF rotation
 * applied. Crop_onClick starts a CropSaveTask that writes a PNG to external storage and opens
 * ImageTouchAndDrawActivity on it. Load failures show a Toast and finish the activity.
 */
package ir.lormeto.tagyerpaszamine;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.util.Locale;

public class ImageTouchAndCrop extends Activity {

	ImageButton saveButton;
	ImageButton cropButton, cancelButton;

	int sdkVersion;
	RelativeLayout container;

	Bitmap loadedBitmap;

	String imagePath = null;
	Uri sourceUri = null;

	/**
	 * Stays null until a load task finishes with a bitmap; Crop_onClick ignores clicks while it is
	 * null.
	 */
	SomeView cropView;
	int screenWidth, screenHeight;

	/**
	 * EXIF rotation in degrees (0, 90, 180 or 270), written by PathLoadTask on its background
	 * thread.
	 */
	public float rotation;
	/**
	 * targetWidth and targetHeight are filled by computeTargetSize and read by decodeScaled, so
	 * the two must run in that order.
	 */
	int targetWidth, targetHeight, maxSize;

	/*
	 * Ad
	 */
	AdRequest adRequest;
	private InterstitialAd interstitialAd;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.imagetouchcrop);

		loadedBitmap = null;

		container = (RelativeLayout) findViewById(R.id.container_relative_layout);

		saveButton = (ImageButton) findViewById(R.id.cropperSaveButton);
		cropButton = (ImageButton) findViewById(R.id.cropCropButton);
		cancelButton = (ImageButton) findViewById(R.id.cropperCancelButton);

		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		screenHeight = metrics.heightPixels;
		screenWidth = metrics.widthPixels;
		// The screen width bounds the longer side of the loaded image on both load routes.
		maxSize = screenWidth;

		sdkVersion = Build.VERSION.SDK_INT;
		container.setBackgroundColor(Color.TRANSPARENT);

		loadIntentImage();

		interstitialAd = new InterstitialAd(ImageTouchAndCrop.this);
		interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		adRequest = new AdRequest.Builder().build();
		interstitialAd.loadAd(adRequest);
	}

	public void loadIntentImage() {
		try {
			// Without Intent data nothing is loaded, cropView stays null and the buttons do
			// nothing.
			Uri intentData = this.getIntent().getData();
			if (intentData != null)
				loadImage(intentData);
		} catch (OutOfMemoryError e) {
			Toast.makeText(getApplicationContext(),"Insufficient memory, please free some memory space",Toast.LENGTH_SHORT).show();
			finish();
		} catch (NullPointerException e) {
			Toast.makeText(getApplicationContext(),"Image format not supported.",Toast.LENGTH_SHORT).show();
			finish();
		} catch (Exception e) {
			Toast.makeText(getApplicationContext(),"Image format not supported.",Toast.LENGTH_SHORT).show();
			finish();
		}	
	}

	public void loadImage(Uri imageUri) {
		try {
			// Uris from these two providers are decoded from a content stream rather than a file
			// path, so they go to UriLoadTask.
			if ((imageUri.toString().startsWith("content://com.google.android.apps.photos.content"))
					|| imageUri.toString().startsWith("content://com.google.android.apps.docs.storage/document")) {
				new UriLoadTask(imageUri).execute();
			} 
			else if ((imageUri.toString().startsWith("content://media/external/images/media"))
					|| imageUri.toString().startsWith("content://com.android.providers.media.documents/document")
					|| imageUri.toString().startsWith("content://media/external/file")) {
				try {
					// A null path or a path without a known image extension ends the activity with
					// a Toast.
					imagePath = getPathFromUri(imageUri);
					if (imagePath != null) {
						if (isImageFile(imagePath)) {
							new PathLoadTask(imagePath).execute();
						} else {
							Toast.makeText(this,"Image format not supported.",Toast.LENGTH_SHORT).show();
							finish();
							imagePath = null;
						}
					} else {
						Toast.makeText(this, "\u0645\u0633\u06cc\u0631 \u062a\u0635\u0648\u06cc\u0631 \u06cc\u0627\u0641\u062a \u0646\u0645\u06cc \u0634\u0648\u062f.",Toast.LENGTH_SHORT).show();
						finish();
						imagePath = null;
					}
				} catch (Exception e) {
					imagePath = null;
					Toast.makeText(getApplicationContext(),"Problem while getting image.",Toast.LENGTH_SHORT).show();
					finish();
				} catch (OutOfMemoryError e) {
					imagePath = null;
					Toast.makeText(getApplicationContext(),"Insufficient memory.",Toast.LENGTH_SHORT).show();
					finish();
				}
			} 
			else {
				if (isImageFile(imageUri.toString())) {                           
					try{
						String fullPath = URLDecoder.decode(imageUri.toString());
						String[] splitPath = fullPath.split("//");
						String path = splitPath[1];
						path = "/" + path.substring(path.indexOf("/")+1);
						imagePath = path;
					}
					catch(Exception e){
						// A null imagePath makes the following isImageFile call throw, which the
						// outer NullPointerException handler turns into a Toast and finish.
						imagePath = null;
					}

					if(isImageFile(imagePath)){
						new PathLoadTask(imagePath).execute();
					}
					else{
						Toast.makeText(this,"Image format not supported.",Toast.LENGTH_SHORT).show();
						finish();
					}
				}
				else {
					Toast.makeText(this,"unsupported media file.",Toast.LENGTH_SHORT).show();
					finish();
				}
			}
		} catch (OutOfMemoryError e) {
			Toast.makeText(getApplicationContext(),"Insufficient memory, please free some memory space",Toast.LENGTH_SHORT).show();
			finish();
		} catch (NullPointerException e) {
			Toast.makeText(getApplicationContext(),"Image format not supported.",Toast.LENGTH_SHORT).show();
			finish();
		} catch (Exception e) {
			Toast.makeText(getApplicationContext(),"Image format not supported.",Toast.LENGTH_SHORT).show();
			finish();
		}
	}

	/* UriLoadTask : Translate of URI to bitmap and scale that if necessary */
	class UriLoadTask extends AsyncTask<Void, Void, Bitmap> {
		Uri sourceUri = null;
		Bitmap decodedBitmap = null;
		ProgressDialog progressDialog;
		public UriLoadTask(Uri imageUri) {
			sourceUri = imageUri;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			progressDialog = new ProgressDialog(ImageTouchAndCrop.this);
			progressDialog.setTitle("Downloading file");
			progressDialog.setMessage("please wait.");
			progressDialog.setCancelable(true);
			progressDialog.show();	
		}

		@Override
		protected Bitmap doInBackground(Void... unused) {
			Bitmap result = null;
			// Runs off the UI thread and stores the scaled result in the activity's loadedBitmap,
			// which displayBitmap later reads on the UI thread.
			decodedBitmap = decodeUri(sourceUri);
			if(decodedBitmap != null){
				loadedBitmap = scaleBitmap(decodedBitmap, maxSize);
				result = loadedBitmap;
			}
			return result;
		}

		@Override
		protected void onPostExecute(Bitmap bitmap) {
			displayBitmap(bitmap);
		}

		/**
		 * Called from onPostExecute on the UI thread; a null bitmap means decoding or scaling
		 * failed, so the activity ends.
		 */
		protected void displayBitmap(Bitmap bitmap){
			super.onPostExecute(bitmap);
			progressDialog.dismiss();
			if (bitmap != null){
				cropView = new SomeView(ImageTouchAndCrop.this, loadedBitmap);
				container.addView(cropView);
			}
			else{
				Toast.makeText(getApplicationContext(),"Problem while downloading image.Please try again.",Toast.LENGTH_SHORT).show();
				finish();
			}
			decodedBitmap = null;
		}

	}

	/* PathLoadTask : Load bitmap from path and scale that if necessary */
	class PathLoadTask extends AsyncTask<Void, Void, Bitmap> {
		ProgressDialog progressDialog;
		String path = null;
		public PathLoadTask(String filePath) {
			this.path = filePath;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			progressDialog = new ProgressDialog(ImageTouchAndCrop.this);
			progressDialog.setTitle("Getting image..");
			progressDialog.setMessage("please wait.");
			progressDialog.setCancelable(true);
			progressDialog.show();
		}

		@Override
		protected Bitmap doInBackground(Void... unused) {
			Bitmap result = null;
			try {
				// Rotation and target size are read first because decodeScaled uses both, the size
				// through the activity fields.
				rotation = readExifRotation(path);
				computeTargetSize(path, maxSize);
				loadedBitmap = decodeScaled(path, rotation);
				result = loadedBitmap;
			} catch (NullPointerException e) {
			} catch (Exception e) {
			} catch (OutOfMemoryError e) {
			}
			// Any exception or OutOfMemoryError above leaves result null, which displayBitmap
			// reports as "Image path not found." and then finishes.
			return result;
		}

		@Override
		protected void onPostExecute(Bitmap bitmap) {
			displayBitmap(bitmap);
		}

		protected void displayBitmap(Bitmap bitmap) {
			super.onPostExecute(bitmap);
			progressDialog.dismiss();
			if (bitmap != null) {
				cropView = new SomeView(ImageTouchAndCrop.this, loadedBitmap);
				container.addView(cropView);
			} else {
				Toast.makeText(getApplicationContext(), "Image path not found.", Toast.LENGTH_SHORT).show();
				finish();
			}
		}
	}

	/**
	 * Reads only the header and keeps the aspect ratio while fitting the longer side to maxValue,
	 * e.g. 4000x3000 with 1080 gives 1080x810 and 3000x4000 gives 810x1080; images smaller on both
	 * sides keep their size, and a square at or above the bound takes the else branch to maxValue
	 * by maxValue.
	 */
	private void computeTargetSize(String sourcePath,float maxValue) {
		BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
		bitmapOptions.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(sourcePath, bitmapOptions);

		float sourceWidth = bitmapOptions.outWidth;
		float sourceHeight = bitmapOptions.outHeight;
		float ratio = sourceWidth/sourceHeight;
		if ((sourceWidth < maxValue) && (sourceHeight < maxValue)) {
			targetWidth = (int) (sourceWidth);
			targetHeight = (int) (sourceHeight);
		} else {
			if (ratio > 1) {
				targetWidth = (int) (maxValue);
				targetHeight = (int) (maxValue / ratio);
			} else {
				targetWidth = (int) (maxValue * ratio);
				targetHeight = (int) (maxValue);
			}
		}
	}

	/**
	 * Decodes in two passes over the file: one for the bounds, then one for subsampled pixels,
	 * which are then scaled to the target size and rotated.
	 */
	private Bitmap decodeScaled(String imagePath, float rotation) {
		Bitmap calculatedBitmap = null, rotatedBitmap = null;
		int inSampleSize = 1, imageWidth = 0, imageHeight = 0;

		try {
			BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
			bitmapOptions.inJustDecodeBounds = true;
			FileInputStream boundsStream = new FileInputStream(imagePath);
			BitmapFactory.decodeStream(boundsStream, null, bitmapOptions);
			
			imageWidth = bitmapOptions.outWidth;
			imageHeight = bitmapOptions.outHeight;
			boundsStream.close();
		} catch (FileNotFoundException e) {
			calculatedBitmap = null;
			e.printStackTrace();
			return null;
		} catch (Exception e) {
			calculatedBitmap = null;
			rotatedBitmap = null;
		}
		
		// If the bounds pass failed, both sizes stay 0, this block is skipped and null is
		// returned.
		if ((imageWidth > 0) || (imageHeight > 0)) {
			inSampleSize = 1;
			// Halves while half the width still exceeds the target, e.g. width 4000 with target
			// 1080: 4000 becomes 2000 with sample size 2, and 1000 is not above 1080, so it stops
			// there; scaleWidth is then 1080/2000 = 0.54.
			while (imageWidth / 2 > targetWidth) {
				imageWidth /= 2;
				imageHeight /= 2;
				inSampleSize *= 2;
			}
			
			float scaleWidth = (float) targetWidth / (float) imageWidth;
			float scaleHeight = (float) targetHeight / (float) imageHeight;

			BitmapFactory.Options bitmapOptions2 = new BitmapFactory.Options();
			bitmapOptions2.inJustDecodeBounds = false;
			bitmapOptions2.inDither = false;
			bitmapOptions2.inSampleSize = inSampleSize;
			bitmapOptions2.inScaled = false;
			bitmapOptions2.inPreferredConfig = Bitmap.Config.ARGB_8888;

			try {
				FileInputStream pixelStream = new FileInputStream(imagePath);
				calculatedBitmap = BitmapFactory.decodeStream(pixelStream, null, bitmapOptions2);
				pixelStream.close();
			} catch (FileNotFoundException e) {
				e.printStackTrace();
				return null;
			} catch (IOException e) {
				e.printStackTrace();
			}

			Matrix scaleMatrix = new Matrix();
			scaleMatrix.postScale(scaleWidth, scaleHeight);
			// Rotation is applied after scaling, so for 90 or 270 degrees the output width and
			// height come out swapped relative to the target.
			scaleMatrix.postRotate(rotation);
			
			rotatedBitmap = Bitmap.createBitmap(calculatedBitmap, 0, 0, calculatedBitmap.getWidth(),
					calculatedBitmap.getHeight(), scaleMatrix, true);

			// Copies into a mutable ARGB_8888 bitmap.
			rotatedBitmap = rotatedBitmap.copy(Bitmap.Config.ARGB_8888, true);
		}
		
		return rotatedBitmap;
	}

	/**
	 * Maps the EXIF orientation tag to degrees; normal, missing, mirrored or unreadable
	 * orientations all give 0.
	 */
	private float readExifRotation(String imagePath) {
		float exifRotation = 0;
		try {
			ExifInterface exifInterface = new ExifInterface(imagePath);
			int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,ExifInterface.ORIENTATION_NORMAL);
			if (orientation == ExifInterface.ORIENTATION_ROTATE_90)
				exifRotation = 90;
			else if (orientation == ExifInterface.ORIENTATION_ROTATE_180)
				exifRotation = 180;
			else if (orientation == ExifInterface.ORIENTATION_ROTATE_270)
				exifRotation = 270;		        
		} catch (IOException e) {
			e.printStackTrace(); 
		}
		return exifRotation;
	}

	public void Crop_onClick(View v) {
		// The view's tag selects the action: 1 saves the crop or, without one, the whole image; 2
		// saves only a crop; 3 resets the crop view.
		int clickedButtonID = Integer.parseInt(v.getTag().toString());
		// Until the photo has loaded there is nothing to crop, save or clear.
		if (cropView == null)
			return;
		switch (clickedButtonID) {
		case 1:
			new CropSaveTask(1).execute();
			break;
		case 2:
			new CropSaveTask(2).execute();
			break;
		case 3:
			cropView.reset();
			break;
		default:
		}
	}

	/*CropSaveTask : Save new image on sdcard  */
	class CropSaveTask extends AsyncTask<Void, Void, String> {
		Bitmap croppedBitmap;
		ProgressDialog progressDialog;
		/**
		 * Copied from the clicked tag: 1 or 2, and onSaved uses it to choose the message when
		 * nothing was saved.
		 */
		int mode = 0;
		public CropSaveTask(int mode) {
			croppedBitmap = null;
			this.mode = mode;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			progressDialog = new ProgressDialog(ImageTouchAndCrop.this);
			progressDialog.setMessage("\u062f\u0631 \u062d\u0627\u0644 \u067e\u0631\u062f\u0627\u0632\u0634...");
			progressDialog.setCanceledOnTouchOutside(false);
			progressDialog.setIndeterminate(false);
			progressDialog.setCancelable(false);
			progressDialog.show();
		}

		@Override
		protected String doInBackground(Void... unused) {
			String path = null;

			switch (mode) {
			case 1:
				// When getcropedimage returns null, mode 1 falls back to saving the whole loaded
				// bitmap.
				croppedBitmap = cropView.getcropedimage();
				if (croppedBitmap != null)
					path = saveBitmap("CropedImage", 100, croppedBitmap);
				else
					path = saveBitmap("CropedImage", 100, loadedBitmap);
				break;

			case 2:
				croppedBitmap = cropView.getcropedimage();
				if (croppedBitmap != null)
					path = saveBitmap("CropedImage", 100, croppedBitmap);
				// In mode 2 a null crop leaves path null, so nothing is written and onSaved asks
				// for a selection.
				break;

			default:
				break;
			}

			return path;
		}

		@Override
		protected void onPostExecute(String path) {
			onSaved(path);
		}

		protected void onSaved(String path) {
			super.onPostExecute(path);
			try{
			progressDialog.dismiss();
			// A saved file that exists opens the drawing activity with its file Uri, and the crop
			// view is reset for the next crop.
			if (path != null) {
				File imageFile = new File(path);
				if (imageFile.exists()) {
					Uri pathUri = Uri.fromFile(imageFile);
					Intent intent = new Intent(ImageTouchAndCrop.this, ImageTouchAndDrawActivity.class);
					intent.setData(pathUri);
					startActivity(intent);
					cropView.reset();
				}
			} 
			else if (mode == 2) {
				cropView.reset();
				Toast.makeText(getApplicationContext(),"\u0644\u0637\u0641\u0627\u064b \u0646\u0627\u062d\u06cc\u0647 \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u0628\u0631\u0627\u06cc \u0628\u0631\u0634 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0645\u0627\u06cc\u06cc\u062f.",Toast.LENGTH_SHORT).show();
			} 
			else {
				Toast.makeText(getApplicationContext(), "Please try again.",Toast.LENGTH_SHORT).show();
			}
			}
			catch(Exception e){
				
			}
		}
	}

	/* SaveBitmap : Save new image on sdcard  */
	public String saveBitmap(String name, int quality, Bitmap bitmap) {
		String extStorageDirectory = Environment.getExternalStorageDirectory().toString();
		OutputStream outStream = null;
		// The name is fixed by the caller, so each save replaces the previous "CropedImage.png" in
		// the same folder.
		File file = new File(extStorageDirectory + "/\u062d\u0630\u0641 \u067e\u0633 \u0632\u0645\u06cc\u0646\u0647/", name + ".png");
		(new File(extStorageDirectory + "/\u062d\u0630\u0641 \u067e\u0633 \u0632\u0645\u06cc\u0646\u0647/")).mkdirs();
		try {
			File fileLoc = new File(file.getAbsolutePath());
			if (!fileLoc.exists()) {
				try {
					fileLoc.createNewFile();
				} 
				catch (IOException e) {
					e.printStackTrace();
				}
			} else {
				// An existing file is deleted and created again before writing.
				fileLoc.delete();
				try {
					fileLoc.createNewFile();
				} 
				catch (IOException e) {
					e.printStackTrace();
				}
			}

			outStream = new FileOutputStream(fileLoc);
			BufferedOutputStream bos = new BufferedOutputStream(outStream);
			try {
				// PNG is lossless, so the platform encoder ignores the quality argument for this
				// format.
				bitmap.compress(Bitmap.CompressFormat.PNG, quality, bos);
				bos.flush();
			} catch (NullPointerException e) {
			} finally {
				bos.close();
			}

		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		// The path is returned whether or not writing succeeded; onSaved checks that the file
		// exists before opening it.
		return file.getAbsolutePath();
	}

	/**
	 * Decodes at full size first; on OutOfMemoryError it reopens the stream and retries with
	 * sample size 2, then 4, returning null if every try fails.
	 */
	private Bitmap decodeUri(Uri uri) {
		Bitmap resultBitmap = null;
		InputStream uriStream;
		int inSampleSize = 1;
		try {
			uriStream = getContentResolver().openInputStream(uri);

			BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
			bitmapOptions.inSampleSize = inSampleSize;
			bitmapOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
			resultBitmap = BitmapFactory.decodeStream(uriStream, null, bitmapOptions);
			uriStream.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (Exception e) {

		} catch (OutOfMemoryError e) {
			// Retry with a smaller sample size when memory runs out
			try {
				// A fresh stream is needed because the failed decode has already consumed part of
				// the previous one.
				uriStream = getContentResolver().openInputStream(uri);
				inSampleSize = 2;
				BitmapFactory.Options options = new BitmapFactory.Options();
				options.inSampleSize = inSampleSize;
				options.inPreferredConfig = Bitmap.Config.ARGB_8888;
				resultBitmap = BitmapFactory.decodeStream(uriStream, null, options);
				uriStream.close();
			} catch (FileNotFoundException e2) {
				e2.printStackTrace();
			} catch (Exception e1) {
			} catch (OutOfMemoryError e1) {
				try {
					uriStream = getContentResolver().openInputStream(uri);

					inSampleSize *= 2;
					BitmapFactory.Options options = new BitmapFactory.Options();
					options.inSampleSize = inSampleSize;
					options.inPreferredConfig = Bitmap.Config.ARGB_8888;
					resultBitmap = BitmapFactory.decodeStream(uriStream,null, options);
					uriStream.close();
				} catch (Exception e3) {
				} catch (OutOfMemoryError e3) {
				}
			}
		}
		return resultBitmap;
	}

	/**
	 * Same fitting rule as computeTargetSize but in floats, e.g. 2000x1000 with 1080 gives
	 * 1080x540; a null bitmap throws inside the try, leaving zero sizes and a null result.
	 */
	private Bitmap scaleBitmap(Bitmap bitmap, float maxValue) {
		Bitmap resultBitmap = null;
		float sourceWidth = 0,sourceHeight = 0, ratio = 0,targetHeight, targetWidth;
		try {
			sourceWidth = bitmap.getWidth();
			sourceHeight = bitmap.getHeight();
			ratio = sourceWidth / sourceHeight;
			if ((sourceWidth < maxValue) && (sourceHeight < maxValue)) {
				targetWidth = sourceWidth;
				targetHeight = sourceHeight;
			} else {
				if (ratio > 1) {
					targetWidth = maxValue;
					targetHeight = maxValue / ratio;
				} else {
					targetWidth = maxValue * ratio;
					targetHeight = maxValue;
				}
			}
		} catch (Exception e) {
			targetWidth = 0;
			targetHeight = 0;
		}
		if ((targetWidth <= 0) || (targetHeight <= 0) || (sourceWidth <= 0)|| (sourceHeight <= 0)) {
			resultBitmap = null;
		}
		else{
			Matrix scaleMatrix = new Matrix();
			scaleMatrix.postScale(targetWidth / sourceWidth, targetHeight / sourceHeight);

			resultBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), scaleMatrix, true);
			// Copies into a mutable ARGB_8888 bitmap, as decodeScaled does.
			resultBitmap = resultBitmap.copy(Bitmap.Config.ARGB_8888, true);
		}

		return resultBitmap;
	}

	private String getPathFromUri(Uri contentUri) {
		String realPath = null;
		// A picked document (e.g. "image:42") has no file path of its own: its media-store entry has.
		if (contentUri.toString().startsWith("content://com.android.providers.media.documents/document"))
			contentUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
					Long.parseLong(DocumentsContract.getDocumentId(contentUri).split(":")[1]));
		// When the resolver returns no cursor, the Uri's own path is used as the file path.
		Cursor cursor = getContentResolver().query(contentUri, null, null, null, null);

		if (cursor == null) {
			realPath = contentUri.getPath();
		} else {
			try {
				// Only the first row is read; its DATA column holds the file path.
				cursor.moveToFirst();
				int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
				realPath = cursor.getString(index);
			} finally {
				cursor.close();
			}
		}
		return realPath;
	}

	/**
	 * Compares lower-cased endings against four extensions; a null path throws
	 * NullPointerException.
	 */
	public boolean isImageFile(String sourcePath) {
		boolean result = false;
		if ((sourcePath.toLowerCase(Locale.getDefault()).endsWith(".jpg"))|| 
				(sourcePath.toLowerCase(Locale.getDefault()).endsWith(".png")) ||
				(sourcePath.toLowerCase(Locale.getDefault()).endsWith(".bmp")) || 
				(sourcePath.toLowerCase(Locale.getDefault()).endsWith(".jpeg"))) {
			result = true;
		}
		return result;
	}

	@Override
	public void onBackPressed() {
		// The ad shows only if it finished loading; the back press then proceeds and leaves the
		// activity either way.
		if(interstitialAd.isLoaded()) 
			interstitialAd.show();
		super.onBackPressed();
	}
}
