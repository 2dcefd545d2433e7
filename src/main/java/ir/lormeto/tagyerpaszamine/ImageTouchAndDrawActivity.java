/*
 * Runs a background-eraser editing screen: it loads the image named by the launching Intent and
 * lets the user erase parts of it with a finger brush, compare against a faded copy (overlay
 * mode), or flood-fill regions with a tap (magic tool). `mode` selects the tool and `previousMode`
 * records which layers are currently set up, and the mode buttons convert between them before
 * switching. Strokes land on `drawingCanvas`, and every finished touch queues a `SnapshotTask`
 * that pushes a copy into a six-entry undo stack. Saving flattens the visible layers into a PNG on
 * external storage and opens that file in `ImagePasteActivity`. Pressing back deletes the source
 * file.
 */
package ir.lormeto.tagyerpaszamine;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Paint.Cap;
import android.graphics.Paint.Join;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff.Mode;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TextView;
import android.widget.Toast;

import com.eraser.android.ImageViewTouch;
import com.eraser.android.ImageViewTouchAndDraw;
import com.eraser.android.ImageViewTouchAndDraw.DrawMode;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Stack;

/**
 * The activity is both the touch listener for the main image view and the listener for all three
 * seek bars, so shared fields such as `touchX`, `brushSize` and `offsetY` are read and written
 * from both paths.
 */
public class ImageTouchAndDrawActivity extends Activity implements OnTouchListener, OnSeekBarChangeListener {
    /**
     * Interstitial ad that is shown after a successful save if it has finished loading, and
     * reloaded whenever it closes.
     */
    InterstitialAd interstitialAd;
    private RelativeLayout rootLayout;
    private LinearLayout toolPanel, magicPanel;
    private RelativeLayout drawingControls;
    private Paint brushPaint;
    ImageButton saveButton, helpButton, menuButton, undoButton, normalModeButton, overlayModeButton, drawModeButton, magicToolButton;
    protected ImageViewTouch originalImageView;
    protected ImageViewTouch mainImageView;
    protected ImageViewTouch thumbnailView;
    /**
     * Platform API level, read once in onCreate and used by onBackPressed to choose how the source
     * file is deleted.
     */
    int sdkVersion;
    /**
     * brushPreview is a small filled dot under the finger, and brushOutline is a ring the size of
     * the brush drawn `offsetY` pixels higher, where the erasing actually happens.
     */
    ImageView brushPreview, brushOutline;
    SeekBar offsetSeekBar, brushSizeSeekBar, thicknessSeekBar;
    /**
     * Canvas that erase strokes paint into; its target bitmap is swapped between `editedBitmap`
     * and `overlayBitmap` as modes change, so a stroke always lands on whichever bitmap was
     * attached last.
     */
    Canvas drawingCanvas;
    /**
     * Last touch position in view coordinates, reused by the offset seek bar to reposition the
     * brush markers without a new touch.
     */
    float touchX, touchY;
    protected float lastX, lastY;
    protected Path strokePath;
    /**
     * Smallest movement, in pixels on either axis, that continueStroke accepts before adding a
     * segment; smaller jitters are ignored.
     */
    protected final float minMoveDistance = 2.0f;
    // configurations
    Uri imageUri = null;
    /**
     * Decoded, mutable source image; it is never drawn into, and restart and overlay setup rebuild
     * other layers from it.
     */
    Bitmap originalBitmap = null;
    /**
     * Working image that erase strokes modify in normal mode and that the magic tool's result
     * replaces; its size always matches `imageWidth` by `imageHeight`.
     */
    Bitmap editedBitmap = null;
    /**
     * Overlay-mode layer filled black and then painted with the original, used as the cutter in
     * cutOut.
     */
    Bitmap overlayBitmap = null;
    /**
     * Bitmap shown and flood-filled by MagicTool; the MagicTool constructor assigns it, and
     * getimage hands the same reference back.
     */
    Bitmap magicBitmap = null;
    MagicTool magicTool;
    /**
     * Undo history of full-size snapshots, capped at six by pushHistory; the top entry is the
     * current state, so undo discards it and restores the one beneath.
     */
    Stack<Bitmap> undoStack = new Stack<Bitmap>();
    /**
     * Index of the top history entry, kept equal to `undoStack.size() - 1` by pushHistory and
     * undo; -1 means empty, and 0 means nothing older remains.
     */
    int undoIndex = -1;
    int screenWidth, screenHeight;
    int imageWidth = 0, imageHeight = 0;
    int brushSize = 40;
    int offsetY = 0;
    int thickness = 20;
    /**
     * Active tool: 1 is normal erasing, 2 is overlay erasing and 3 is the magic tool; onTouch,
     * flattenImage, refreshOverlay, undo and SnapshotTask all branch on it.
     */
    int mode = 1;
    /**
     * Mode whose layers are currently built; the mode buttons compare it with the new `mode` to
     * decide which conversion to run.
     */
    int previousMode = 1;
    /**
     * Set by the Done button; while true, single-finger touches pan and zoom the image instead of
     * erasing, and choosing a mode clears it again.
     */
    boolean applied = false;

    /**
     * Measures the screen, binds every view, caps the seek bars relative to screen width, and
     * decodes the Intent's file path into `originalBitmap`. The working layer, brush images and
     * marker positions are then built from it, and loading the first interstitial starts here as
     * well. Any exception during loading is swallowed, so a bad path only surfaces as a null
     * bitmap and the toast below.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_draw);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenHeight = displayMetrics.heightPixels;
        screenWidth = displayMetrics.widthPixels;

        this.rootLayout = (RelativeLayout) findViewById(R.id.root_layout_magicTool);
        this.rootLayout.setVisibility(View.GONE);
        originalImageView = (ImageViewTouchAndDraw) findViewById(R.id.image_original);
        mainImageView = (ImageViewTouchAndDraw) findViewById(R.id.image_main);
        thumbnailView = (ImageViewTouchAndDraw) findViewById(R.id.image_thumbnail);
        mainImageView.setBackgroundColor(Color.TRANSPARENT);
        brushPreview = (ImageView) findViewById(R.id.brush_preview);
        brushOutline = (ImageView) findViewById(R.id.brush_outline);

        offsetSeekBar = (SeekBar) findViewById(R.id.seek_offset);
        brushSizeSeekBar = (SeekBar) findViewById(R.id.seek_brush_size);
        // Brush slider range is a sixth of the screen width and the offset range a fifth, so on a
        // 1080-pixel-wide screen the brush spans 5 to 185 pixels (progress plus 5) and the offset
        // spans 0 to 216.
        brushSizeSeekBar.setMax(screenWidth / 6);
        offsetSeekBar.setMax(screenWidth / 5);
        toolPanel = (LinearLayout) findViewById(R.id.panel_tool);
        overlayModeButton = (ImageButton) findViewById(R.id.button_mode_overlay);
        menuButton = (ImageButton) findViewById(R.id.button_menu);
        magicToolButton = (ImageButton) findViewById(R.id.button_mode_magicTool);
        drawModeButton = (ImageButton) findViewById(R.id.button_mode_draw);
        undoButton = (ImageButton) findViewById(R.id.button_undo);
        helpButton = (ImageButton) findViewById(R.id.button_help);
        normalModeButton = (ImageButton) findViewById(R.id.button_mode_normal);
        saveButton = (ImageButton) findViewById(R.id.button_save);

        normalModeButton.setImageResource(R.drawable.normal_mode_button_overm);
        drawModeButton.setImageResource(R.drawable.drawtool_button);
        overlayModeButton.setImageResource(R.drawable.overlay_mode_button);
        magicToolButton.setImageResource(R.drawable.magic_icon);

        toolPanel.setVisibility(View.GONE);
        this.offsetSeekBar.setOnSeekBarChangeListener(this);
        this.brushSizeSeekBar.setOnSeekBarChangeListener(this);
        magicPanel = (LinearLayout) findViewById(R.id.MagicToolPanel);
        magicPanel.setVisibility(View.GONE);
        thicknessSeekBar = (SeekBar) findViewById(R.id.seek_threshold);
        drawingControls = (RelativeLayout) findViewById(R.id.drawingControls);
        drawingControls.setVisibility(View.VISIBLE);
        thicknessSeekBar.setOnSeekBarChangeListener(this);
        sdkVersion = Build.VERSION.SDK_INT;
        try {
            // `imageUri` is only null-checked here; on a fresh instance it is always null, so the
            // Intent data is what gets loaded.
            if (imageUri == null) {
                imageUri = getIntent().getData();
            }
            if (imageUri != null) {
                String filePath = imageUri.getPath();
                if (filePath != null) {
                    originalBitmap = loadBitmap(filePath);
                }
            }


        } catch (Exception e) {

        }
        // Without a decoded image nothing is set up for drawing, and the screen says so and closes.
        if (originalBitmap != null) {
            imageWidth = originalBitmap.getWidth();
            imageHeight = originalBitmap.getHeight();
            // initDrawing needs `imageWidth` and `imageHeight` set first, because it sizes
            // `editedBitmap` from them.
            initDrawing();
            mainImageView.setImageBitmap(editedBitmap);
            // Both calls are made: the first sets the drawable, and the second, from the custom
            // touch view, resets its zoom and pan state with no base matrix.
            mainImageView.setImageBitmapReset(editedBitmap, true, null);
            mainImageView.setOnTouchListener(this);
            brushOutline.setImageBitmap(createBrushCircle(brushSize, brushSize / 2, Style.STROKE));
            brushPreview.setImageBitmap(createBrushCircle(brushSize, 10, Style.FILL_AND_STROKE));
            RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT);
            // Both markers start at the screen centre; the outline's top margin is offset by
            // `offsetY`, which is 0 at this point.
            layoutParams1.leftMargin = screenWidth / 2;
            layoutParams1.topMargin = screenHeight / 2;
            brushPreview.setLayoutParams(layoutParams1);
            RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT);
            layoutParams2.leftMargin = screenWidth / 2;
            layoutParams2.topMargin = (screenHeight / 2) - offsetY;
            brushOutline.setLayoutParams(layoutParams2);
        } else {
            Toast.makeText(getApplicationContext(), "Image path not found.", Toast.LENGTH_SHORT).show();
            finish();
        }


        interstitialAd = new InterstitialAd(this);
        //The Ad id here
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // Reloading on close keeps a fresh ad available for the next save, since an interstitial
        // can be shown only once.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                loadAd();
            }
        });
        loadAd();
    }

    /**
     * Requests a new interstitial; called at startup and from the ad's close callback.
     */
    private void loadAd() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();

        interstitialAd.loadAd(adRequest);
    }

    /**
     * Decodes the file in two passes: the first, with `inJustDecodeBounds`, only reads the header
     * and returns null if the file can't be opened; the second decodes the pixels as ARGB_8888
     * with density scaling off, so the bitmap keeps the file's pixel size. The result is copied as
     * a mutable bitmap so it can later be drawn onto or modified.
     */
    private Bitmap loadBitmap(String filename) {
        Bitmap bitmap = null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try {
            FileInputStream ism = new FileInputStream(filename);
            BitmapFactory.decodeStream(ism, null, options);
            ism.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return bitmap;
        } catch (Exception e) {
            return bitmap;
        }
        options.inJustDecodeBounds = false;
        options.inDither = false;
        // With `inScaled` off, a 1000x800 file decodes to exactly 1000x800 whatever the screen
        // density, which keeps every layer built from `imageWidth` and `imageHeight` aligned pixel
        // for pixel.
        options.inScaled = false;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        Bitmap decodedBitmap = null;
        try {
            FileInputStream ism2 = new FileInputStream(filename);

            decodedBitmap = BitmapFactory.decodeStream(ism2, null, options);
            ism2.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return bitmap;
        } catch (IOException e) {
            e.printStackTrace();
        }

        bitmap = decodedBitmap.copy(Bitmap.Config.ARGB_8888, true);
        return bitmap;
    }

    /**
     * Configures the erasing brush, creates `editedBitmap` as a copy of the original, and points
     * `drawingCanvas` at it. It records that untouched state as the first undo entry, which is
     * what lets the first undo return to the loaded image.
     */
    public void initDrawing() {
        this.brushPaint = new Paint();
        // With DST_IN, the result keeps the destination scaled by the paint's alpha, so an alpha
        // of 0 makes every pixel under a stroke fully transparent; this is how erasing works.
        this.brushPaint.setAlpha(0);
        this.brushPaint.setXfermode(new PorterDuffXfermode(Mode.DST_IN));
        this.brushPaint.setAntiAlias(true);
        this.brushPaint.setStyle(Style.STROKE);
        this.brushPaint.setStrokeJoin(Join.ROUND);
        this.brushPaint.setStrokeCap(Cap.ROUND);
        this.brushPaint.setStrokeWidth(this.brushSize);
        this.brushPaint.setFilterBitmap(false);
        this.strokePath = new Path();
        this.editedBitmap = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.ARGB_8888);
        this.drawingCanvas = new Canvas();
        this.drawingCanvas.setBitmap(this.editedBitmap);
        this.drawingCanvas.drawBitmap(originalBitmap, 0, 0, null);
        // A separate copy is pushed so that later strokes on `editedBitmap` do not alter the
        // history entry.
        pushHistory(Bitmap.createBitmap(this.editedBitmap));
    }

    /**
     * Single-finger touches erase along the finger while no Done has been applied: the view's
     * image matrix is inverted onto `drawingCanvas` so screen positions map to bitmap pixels, and
     * the brush markers follow the finger. Multi-finger touches, or any touch after Done, are
     * forwarded to the image views for pan and zoom, and false is returned if that forwarding
     * throws IllegalArgumentException.
     */
    public boolean onTouch(View tappedView, MotionEvent motionEvent) {
        boolean returnValue = true;
        ImageViewTouchAndDraw imageView = (ImageViewTouchAndDraw) tappedView;
        if (toolPanel.getVisibility() == View.VISIBLE) {
            toolPanel.setVisibility(View.GONE);
        }
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        mainImageView.setScaleType(ImageView.ScaleType.MATRIX);
        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        if (!applied && motionEvent.getPointerCount() == 1) {
            brushPreview.setVisibility(View.VISIBLE);
            // In magic-tool mode the main view holds no bitmap and MagicTool handles its own taps,
            // so no stroke is drawn and the canvas matrix is left alone.
            if (mode != 3) {
                Matrix matrix1 = new Matrix();
                Matrix matrix2 = new Matrix(imageView.getImageMatrix());
                matrix1.reset();
                float[] vals = getMatrixValues(matrix2);
                matrix2.invert(matrix2);
                float[] vals2 = getMatrixValues(matrix2);
                // This maps a screen point to bitmap pixels for a scale-and-translate matrix:
                // subtract the view translation, then multiply by the inverted scale. With scale 2
                // and translation 100, a touch at x 300 lands on bitmap x (300 - 100) * 0.5 = 100.
                matrix1.postTranslate(-vals[Matrix.MTRANS_X], -vals[Matrix.MTRANS_Y]);
                matrix1.postScale(vals2[Matrix.MSCALE_X], vals2[Matrix.MSCALE_Y]);
                drawingCanvas.setMatrix(matrix1);
            }
            switch (motionEvent.getAction()) {

                case MotionEvent.ACTION_DOWN:
                    touchX = motionEvent.getX();
                    touchY = motionEvent.getY();
                    if (mode != 3) {
                        // The stroke is drawn `offsetY` pixels above the finger so the finger does
                        // not cover the area being erased; brushOutline is placed at that same
                        // raised point.
                        startStroke(touchX, touchY - offsetY);
                    }
                    // Both markers are centred on the touch by subtracting half the brush size;
                    // with brush 40 and a touch at (200, 300), the preview's top-left margin is
                    // (180, 280).
                    layoutParams1.leftMargin = (int) (touchX - (brushSize / 2));
                    layoutParams1.topMargin = (int) (touchY - (brushSize / 2));
                    brushPreview.setLayoutParams(layoutParams1);
                    layoutParams2.leftMargin = (int) (touchX - (brushSize / 2));
                    layoutParams2.topMargin = (int) (touchY - (brushSize / 2) - offsetY);
                    brushOutline.setLayoutParams(layoutParams2);
                    break;
                case MotionEvent.ACTION_MOVE:
                    touchX = motionEvent.getX();
                    touchY = motionEvent.getY();
                    if (mode != 3) {
                        continueStroke(touchX, touchY - offsetY);
                    }
                    layoutParams1.leftMargin = (int) (touchX - (brushSize / 2));
                    layoutParams1.topMargin = (int) (touchY - (brushSize / 2));
                    brushPreview.setLayoutParams(layoutParams1);
                    layoutParams2.leftMargin = (int) (touchX - (brushSize / 2));
                    layoutParams2.topMargin = (int) (touchY - (brushSize / 2) - offsetY);
                    brushOutline.setLayoutParams(layoutParams2);
                    break;
                case MotionEvent.ACTION_UP:
                    if (mode != 3) {
                        finishStroke();
                    }
                    // Every lift, including in magic-tool mode, records the current state for undo
                    // in the background.
                    new SnapshotTask().execute();
            }
            // In normal mode the refreshed `editedBitmap` is pushed to the main view, and in
            // overlay mode the cut-out layer is rebuilt so the erased stroke becomes visible.
            if (mode != 3) {
                refreshOverlay();
            }
        } else {
            returnValue = false;
            try {
                // In overlay mode the same event is also fed to the original and thumbnail views
                // so all three stacked layers pan and zoom together.
                if (mode == 1 || mode == 3) {
                    ((ImageViewTouchAndDraw) mainImageView).setDrawMode(DrawMode.IMAGE);
                } else if (mode == 2) {
                    ((ImageViewTouchAndDraw) originalImageView).setDrawMode(DrawMode.IMAGE);
                    ((ImageViewTouchAndDraw) mainImageView).setDrawMode(DrawMode.IMAGE);
                    ((ImageViewTouchAndDraw) thumbnailView).setDrawMode(DrawMode.IMAGE);
                    originalImageView.onTouchEvent(motionEvent);
                    thumbnailView.onTouchEvent(motionEvent);
                }
                returnValue = imageView.onTouchEvent(motionEvent);
            } catch (IllegalArgumentException e) {
            }
        }
        return returnValue;
    }

    /**
     * Copies a matrix's nine entries into a new array, indexed by the Matrix.MSCALE_X, MTRANS_X
     * and related constants.
     */
    public static float[] getMatrixValues(Matrix matrix) {
        float[] values = new float[9];
        matrix.getValues(values);
        return values;
    }

    /**
     * Begins a new stroke at the mapped touch point and remembers it as the previous point for
     * continueStroke.
     */
    private void startStroke(float x, float y) {
        this.strokePath.reset();
        this.strokePath.moveTo(x, y);
        lastX = x;
        lastY = y;
    }

    /**
     * Adds a smoothed segment once the finger has moved at least `minMoveDistance` on either axis.
     * The quadratic curve runs from the previous point's midpoint toward the midpoint of the
     * previous and new points, is drawn at once, and the path restarts at that midpoint. So each
     * segment is painted only once. For example, previous (10,10) and new (20,14) gives dx 10, so
     * the curve ends at (15,12) and the path restarts there.
     */
    private void continueStroke(float x, float y) {
        float dx = Math.abs(x - lastX);
        float dy = Math.abs(y - lastY);
        if (dx >= minMoveDistance || dy >= minMoveDistance) {
            this.strokePath.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
            this.drawingCanvas.drawPath(strokePath, brushPaint);
            this.strokePath.reset();
            this.strokePath.moveTo((x + lastX) / 2, (y + lastY) / 2);
            lastX = x;
            lastY = y;
        }
    }

    /**
     * Strokes are already painted segment by segment, so finishing only clears the path.
     */
    private void finishStroke() {
        this.strokePath.reset();
    }

    /**
     * Draws a white circle centred in a square bitmap of `bitmapSize`, with its radius reduced by
     * 2 so the 2-pixel stroke is not clipped at the edge. With brush 40, the outline ring has
     * radius 18 centred at (20,20).
     */
    private Bitmap createBrushCircle(int bitmapSize, int circleRadius, Style style) {
        Bitmap bitmap1 = Bitmap.createBitmap(bitmapSize, bitmapSize, Bitmap.Config.ARGB_8888);
        Bitmap bitmap2 = bitmap1.copy(bitmap1.getConfig(), true);
        Canvas canvas = new Canvas(bitmap2);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.WHITE);
        paint.setStyle(style);
        paint.setStrokeWidth(2.0f);
        canvas.drawCircle(bitmapSize / 2, bitmapSize / 2, circleRadius - 2, paint);
        return bitmap2;
    }

    /**
     * Updates shared state from whichever bar moved: the offset bar moves only the outline marker,
     * the brush bar rebuilds both marker images and the stroke width, and the threshold bar stores
     * the magic tool's fill threshold. Both size and threshold add 5, so a progress of 0 still
     * gives 5.
     */
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (seekBar.getId()) {

            case R.id.seek_offset:
                // The outline is redrawn at the last touch point minus the new offset, so the user
                // sees where strokes will land before touching again.
                offsetY = progress;
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT);
                layoutParams.leftMargin = (int) (touchX - (brushSize / 2));
                layoutParams.topMargin = (int) (touchY - (brushSize / 2) - offsetY);
                brushOutline.setLayoutParams(layoutParams);
                RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT);
                layoutParams2.leftMargin = (int) (touchX - (brushSize / 2));
                layoutParams2.topMargin = (int) (touchY - (brushSize / 2));
                brushPreview.setLayoutParams(layoutParams2);
                break;

            case R.id.seek_brush_size:
                brushSize = progress + 5;
                brushOutline.setImageBitmap(createBrushCircle(brushSize, brushSize / 2, Style.STROKE));
                brushPreview.setImageBitmap(createBrushCircle(brushSize, 10, Style.FILL_AND_STROKE));
                // The new width applies to the next segment drawn, including during a stroke
                // already in progress.
                this.brushPaint.setStrokeWidth(brushSize);
                break;

            case R.id.seek_threshold:
                // Read by FillTask when the next fill starts, so changing it does not affect a
                // fill already running.
                thickness = progress + 5;

                break;
        }
    }

    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    /**
     * Only the threshold bar reacts on release, by clearing the magic tool's path and invalidating
     * the overlay container.
     */
    public void onStopTrackingTouch(SeekBar seekBar) {

        switch (seekBar.getId()) {

            case R.id.seek_threshold:

                magicTool.resetPath();
                rootLayout.invalidate();
                break;
        }
    }

    // ==============================================================//
    // *******TOUCH CLICK EVENTS
    // ==============================================================//
    public void ButtonClick(View button) {
        // Every tool button shares this handler and is told apart by its numeric view tag; a
        // missing or non-numeric tag leaves it at 0, which matches no case and does nothing.
        int tag = 0;
        try {
            tag = Integer.parseInt(button.getTag().toString());

        } catch (Exception ex) {

        }
        switch (tag) {

            case 1:
                showMessageDialog("می خواهید از اول شروع کنید؟");
                break;
            // show/hide main menu
            case 2:
                // The menu panel cannot be opened while the magic tool is active.
                if (mode != 3) {
                    if (toolPanel.getVisibility() == View.GONE) {
                        toolPanel.setVisibility(View.VISIBLE);
                    } else {
                        toolPanel.setVisibility(View.GONE);
                    }
                }
                break;
            case 3:

                if (toolPanel.getVisibility() == View.VISIBLE) {
                    toolPanel.setVisibility(View.GONE);
                }
                undo();
                break;

            case 4:
                if (toolPanel.getVisibility() == View.VISIBLE) {
                    toolPanel.setVisibility(View.GONE);
                }
                new SaveImageTask().execute();

                break;
            case 5:

                // done button
                if (toolPanel.getVisibility() == View.VISIBLE) {
                    toolPanel.setVisibility(View.GONE);
                }
                // Done freezes editing, so further single-finger touches pan and zoom; for the
                // magic tool, its bitmap first becomes `editedBitmap` and is moved back into the
                // main view, and the MagicTool view is removed from the container.
                if (!applied) {
                    switch (mode) {
                        case 1:
                        case 2:
                            applied = true;
                            break;
                        case 3:
                            editedBitmap = magicTool.getimage();
                            this.drawingCanvas = new Canvas();
                            this.drawingCanvas.setBitmap(this.editedBitmap);
                            this.drawingCanvas.drawBitmap(
                                    editedBitmap,
                                    0, 0, null);
                            magicPanel.setVisibility(View.GONE);
                            mainImageView.setImageBitmap(editedBitmap);
                            mainImageView.setImageBitmapReset(editedBitmap, true, null);
                            rootLayout.removeAllViews();
                            rootLayout.setVisibility(View.GONE);
                            applied = true;
                            break;
                    }
                    drawModeButton.setImageResource(R.drawable.drawtool_button_on);
                    normalModeButton.setImageResource(R.drawable.normal_mode_button_off);
                    magicToolButton.setImageResource(R.drawable.magic_icon);
                    overlayModeButton.setImageResource(R.drawable.overlay_mode_button);

                }
                break;
            case 6:
                // normal mode
                if (toolPanel.getVisibility() == View.VISIBLE) {
                    toolPanel.setVisibility(View.GONE);
                }
                drawModeButton.setImageResource(R.drawable.drawtool_button);
                normalModeButton.setImageResource(R.drawable.normal_mode_button_overm);
                magicToolButton.setImageResource(R.drawable.magic_icon);
                overlayModeButton.setImageResource(R.drawable.overlay_mode_button);
                drawingControls.setVisibility(View.VISIBLE);
                // `mode` is set before the comparison, so re-pressing Normal while already in
                // normal mode only clears `applied`; any other previous mode runs a conversion and
                // then clears it.
                mode = 1;
                if (mode == previousMode) {
                    applied = false;
                } else {
                    // Leaving overlay mode merges the cut-out original with `editedBitmap` into a
                    // fresh working bitmap and clears the other two views, so normal mode
                    // continues from what was visible.
                    if (previousMode == 2) {
                        thumbnailView.setImageBitmap(null);
                        Bitmap tempBitmap = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas();
                        canvas.setBitmap(tempBitmap);
                        try {
                            Bitmap bitmap = ((BitmapDrawable) originalImageView.getDrawable()).getBitmap();
                            if (bitmap != null) {
                                canvas.drawBitmap(bitmap, 0, 0, null);
                            }
                            if (editedBitmap != null) {
                                canvas.drawBitmap(editedBitmap, 0, 0, null);
                            }
                        } catch (NullPointerException e) {
                        } catch (OutOfMemoryError o) {
                        }
                        previousMode = 1;
                        editedBitmap = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.ARGB_8888);
                        this.drawingCanvas = new Canvas();
                        this.drawingCanvas.setBitmap(this.editedBitmap);
                        this.drawingCanvas.drawBitmap(tempBitmap, 0, 0, null);
                        mainImageView.setImageBitmap(editedBitmap);
                        originalImageView.setImageBitmap(null);
                    } else if (previousMode == 3 && !applied) {
                        magicPanel.setVisibility(View.GONE);
                        previousMode = 1;

                        editedBitmap = magicTool.getimage();
                        rootLayout.removeAllViews();
                        rootLayout.setVisibility(View.GONE);

                        this.drawingCanvas = new Canvas();
                        this.drawingCanvas.setBitmap(this.editedBitmap);
                        this.drawingCanvas.drawBitmap(
                                editedBitmap,
                                0, 0, null);
                        mainImageView.setImageBitmap(editedBitmap);
                        mainImageView.setImageBitmapReset(editedBitmap, true, null);

                    } else if (previousMode == 3 && applied) {
                        magicPanel.setVisibility(View.GONE);

                        previousMode = 1;
                    }
                    applied = false;
                }

                break;
            case 7:
                // overlay mode
                if (toolPanel.getVisibility() == View.VISIBLE) {
                    toolPanel.setVisibility(View.GONE);
                }
                drawModeButton.setImageResource(R.drawable.drawtool_button);
                normalModeButton.setImageResource(R.drawable.normal_mode_button_off);
                magicToolButton.setImageResource(R.drawable.magic_icon);
                overlayModeButton.setImageResource(R.drawable.overlay_mode_button_on);
                mode = 2;
                drawingControls.setVisibility(View.VISIBLE);
                if (mode == previousMode) {
                    applied = false;
                } else {
                    // Entering overlay mode from normal mode builds an opaque `overlayBitmap`
                    // (black, with the original painted over it) as the new canvas target. The
                    // thumbnail shows the original at alpha 150 of 255, about 59 percent opacity,
                    // and the cut-out layer is shown in the original view. Both views take the
                    // main view's display matrix so they line up with it.
                    if (previousMode == 1) {
                        // initialize original image
                        overlayBitmap = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.ARGB_8888);
                        this.drawingCanvas = new Canvas();
                        this.drawingCanvas.setBitmap(this.overlayBitmap);
                        this.drawingCanvas.drawColor(Color.BLACK);
                        this.drawingCanvas.drawBitmap(this.originalBitmap, 0f, 0f, null);
                        previousMode = 2;
                        Bitmap tempBitmap1 = withAlpha(this.originalBitmap, 150);
                        thumbnailView.setImageBitmap(tempBitmap1);
                        thumbnailView.setScaleType(ScaleType.MATRIX);
                        thumbnailView.setImageBitmapReset(tempBitmap1, true, mainImageView
                                .getDisplayMatrix()
                        );
                        originalImageView.setImageBitmap(cutOut(this.originalBitmap, this.overlayBitmap));
                        originalImageView.setImageBitmapReset(
                                cutOut(this.originalBitmap,
                                        this.overlayBitmap), true,
                                mainImageView.getDisplayMatrix()

                        );

                    } else if (previousMode == 3 && !applied) {
                        magicPanel.setVisibility(View.GONE);
                        previousMode = 2;

                        editedBitmap = magicTool.getimage();
                        rootLayout.removeAllViews();
                        rootLayout.setVisibility(View.GONE);

                        overlayBitmap = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.ARGB_8888);
                        this.drawingCanvas = new Canvas();
                        this.drawingCanvas.setBitmap(this.overlayBitmap);
                        this.drawingCanvas.drawColor(Color.BLACK);
                        this.drawingCanvas.drawBitmap(this.originalBitmap, 0f, 0f, null);
                        Bitmap tempBitmap = withAlpha(this.originalBitmap, 150);
                        thumbnailView.setImageBitmap(tempBitmap);
                        thumbnailView.setImageBitmapReset(
                                tempBitmap, true, null);
                        originalImageView.setImageBitmap(cutOut(this.originalBitmap, this.overlayBitmap));
                        originalImageView.setImageBitmapReset(
                                cutOut(this.originalBitmap,
                                        this.overlayBitmap), true,
                                null);
                        mainImageView.setImageBitmap(editedBitmap);
                        mainImageView.setImageBitmapReset(editedBitmap, true, null);


                        rootLayout.removeAllViews();
                        rootLayout.setVisibility(View.GONE);
                    } else if (previousMode == 3 && applied) {
                        magicPanel.setVisibility(View.GONE);
                        Bitmap tempBitmap = withAlpha(this.originalBitmap, 150);

                        thumbnailView.setImageBitmap(tempBitmap);
                        thumbnailView.setImageBitmapReset(
                                tempBitmap, true,
                                mainImageView.getDisplayMatrix());
                        overlayBitmap = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.ARGB_8888);
                        this.drawingCanvas = new Canvas();
                        this.drawingCanvas.setBitmap(this.overlayBitmap);
                        this.drawingCanvas.drawColor(Color.BLACK);
                        this.drawingCanvas.drawBitmap(this.originalBitmap, 0f, 0f, null);
                        originalImageView.setImageBitmap(cutOut(this.originalBitmap, this.overlayBitmap));
                        originalImageView.setImageBitmapReset(cutOut(this.originalBitmap, this.overlayBitmap), true, mainImageView.getDisplayMatrix());
                        previousMode = 2;
                    }
                    applied = false;
                }
                break;
            case 8:
                // magic tool mode
                if (toolPanel.getVisibility() == View.VISIBLE) {
                    toolPanel.setVisibility(View.GONE);
                }
                mode = 3;
                magicPanel.setVisibility(View.VISIBLE);
                drawingControls.setVisibility(View.GONE);
                // Reopening a confirmed magic tool builds a new MagicTool on the current
                // `editedBitmap`, while pressing it again before Done does nothing; that break
                // also skips the icon updates below.
                if (mode == previousMode && applied) {
                    mainImageView.setImageBitmap(null);
                    rootLayout.setVisibility(View.VISIBLE);
                    magicTool = new MagicTool(this, editedBitmap);
                    rootLayout.addView(magicTool);
                } else if (mode == previousMode && !applied) {
                    applied = false;
                    break;
                } else {
                    // From overlay mode, the visible layers are flattened into a new
                    // `editedBitmap` exactly as when switching to normal mode, and a MagicTool is
                    // built on it.
                    if (previousMode == 2) {
                        thumbnailView.setImageBitmap(null);
                        Bitmap tempBitmap = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas();
                        canvas.setBitmap(tempBitmap);
                        try {
                            Bitmap bitmap = ((BitmapDrawable) originalImageView.getDrawable()).getBitmap();
                            if (bitmap != null) {
                                canvas.drawBitmap(bitmap, 0, 0, null);
                            }
                            if (editedBitmap != null) {
                                canvas.drawBitmap(editedBitmap, 0, 0, null);
                            }
                        } catch (NullPointerException e) {

                        } catch (OutOfMemoryError o) {

                        }
                        previousMode = 3;
                        editedBitmap = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.ARGB_8888);
                        this.drawingCanvas = new Canvas();
                        this.drawingCanvas.setBitmap(this.editedBitmap);
                        this.drawingCanvas.drawBitmap(tempBitmap, 0, 0, null);
                        mainImageView.setImageBitmap(null);
                        originalImageView.setImageBitmap(null);
                        rootLayout.setVisibility(View.VISIBLE);
                        magicTool = new MagicTool(this, editedBitmap);
                        rootLayout.addView(magicTool);

                    } else if (previousMode == 1 && editedBitmap != null) {

                        previousMode = 3;

                        mainImageView.setImageBitmap(null);
                        rootLayout.removeAllViews();
                        rootLayout.setVisibility(View.VISIBLE);
                        magicTool = new MagicTool(this, editedBitmap);
                        rootLayout.addView(magicTool);
                    }

                }
                applied = false;
                drawModeButton.setImageResource(R.drawable.drawtool_button);
                normalModeButton.setImageResource(R.drawable.normal_mode_button_off);
                magicToolButton.setImageResource(R.drawable.magic_icon_on);
                overlayModeButton.setImageResource(R.drawable.overlay_mode_button);

                break;

        }
    }

    /**
     * Renders what the user currently sees into a new full-size bitmap for saving. Normal mode
     * takes the main view's bitmap, and overlay mode stacks the cut-out original under the main
     * view's bitmap. Magic-tool mode takes `editedBitmap` after Done or the tool's live bitmap
     * before it. A failure in any branch is caught, so the result may be partly or fully
     * transparent rather than null.
     */
    public Bitmap flattenImage() {
        Bitmap flattenedBitmap = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas();
        canvas.setBitmap(flattenedBitmap);
        switch (mode) {
            case 1:
                try {
                    Bitmap bitmap = ((BitmapDrawable) mainImageView.getDrawable()).getBitmap();
                    if (bitmap != null) {
                        canvas.drawBitmap(bitmap, 0, 0, null);
                    }
                } catch (OutOfMemoryError o) {

                } catch (Exception o) {

                }
                break;
            case 2:
                try {
                    Bitmap bitmap1 = ((BitmapDrawable) originalImageView.getDrawable()).getBitmap();
                    Bitmap bitmap = ((BitmapDrawable) mainImageView.getDrawable()).getBitmap();
                    if (bitmap1 != null) {
                        canvas.drawBitmap(bitmap1, 0, 0, null);

                    }
                    if (bitmap != null) {
                        canvas.drawBitmap(bitmap, 0, 0, null);

                    }
                } catch (NullPointerException e) {

                } catch (OutOfMemoryError o) {

                }
                break;
            case 3:

                try {
                    if (applied) {
                        if (editedBitmap != null) {
                            canvas.drawBitmap(editedBitmap, 0, 0, null);
                        }

                    } else {
                        Bitmap bitmap = magicTool.getimage();
                        if (bitmap != null) {
                            canvas.drawBitmap(bitmap, 0, 0, null);
                        }

                    }

                } catch (NullPointerException e) {

                } catch (Exception e) {

                }
                break;

            default:
                break;
        }

        return flattenedBitmap;
    }

    /**
     * Writes the bitmap as PNG to a fixed folder in external storage, replacing any existing file
     * of the same name, and returns the full path. The path is returned even if writing failed, so
     * callers check the file exists. PNG is lossless, so Android ignores the quality argument.
     */
    public String saveBitmap(String filename, int quality, Bitmap bmp) {
        String path = Environment.getExternalStorageDirectory().toString() + "/حذف پس زمینه/";
        String file = path + filename + ".png";
        File dirs = new File(path);
        dirs.mkdirs();
        try {
            File imageFile = new File(file);
            if (!imageFile.exists()) {
                try {
                    imageFile.createNewFile();
                } catch (IOException e) {

                    e.printStackTrace();
                }
            } else {
                imageFile.delete();
                try {
                    imageFile.createNewFile();
                } catch (IOException e) {

                    e.printStackTrace();
                }
            }
            FileOutputStream fos = new FileOutputStream(imageFile);
            BufferedOutputStream bos = new BufferedOutputStream(fos);
            try {
                bmp.compress(CompressFormat.PNG, quality, bos);
                bos.flush();
            } catch (NullPointerException e) {

            } finally {
                bos.close();
            }
        } catch (java.io.FileNotFoundException e) {
            e.printStackTrace();
        } catch (java.io.IOException o) {
            o.printStackTrace();
        }
        return file;
    }

    /**
     * Returns a full-image-size copy of the bitmap drawn with the given paint alpha; 150 makes it
     * about 59 percent opaque.
     */
    private Bitmap withAlpha(Bitmap bitmap, int alpha) {
        Bitmap transBitmap = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.ARGB_8888);
        Canvas otherCanvas = new Canvas(transBitmap);
        Paint transPaint = new Paint();
        transPaint.setAlpha(alpha);
        otherCanvas.drawBitmap(bitmap, 0f, 0f, transPaint);
        return transBitmap;
    }

    /**
     * Pushes the latest stroke result to the view for the active mode; magic-tool mode draws
     * itself, so it has no case here.
     */
    public void refreshOverlay() {

        switch (this.mode) {
            case 1:
                mainImageView.setImageBitmap(this.editedBitmap);
                break;
            case 2:
                originalImageView.setImageBitmap(cutOut(this.originalBitmap, this.overlayBitmap));
                break;
        }
    }

    /**
     * Draws the first bitmap, then draws the second over it with DST_OUT, which keeps the first
     * only where the second is transparent; each pixel's alpha is multiplied by one minus the
     * cutter's alpha. Out of memory yields null.
     */
    private Bitmap cutOut(Bitmap cutterBitmap1, Bitmap cutterBitmap2) {
        Bitmap cutImage = null;
        try {
            cutImage = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.ARGB_8888);
            Canvas cutCanvas = new Canvas(cutImage);
            Paint cutPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            cutPaint.setFilterBitmap(false);
            cutPaint.setXfermode(new PorterDuffXfermode(Mode.DST_OUT));
            cutCanvas.drawBitmap(cutterBitmap1, 0f, 0f, null);
            cutCanvas.drawBitmap(cutterBitmap2, 0f, 0f, cutPaint);
            cutPaint.setXfermode(null);
        } catch (OutOfMemoryError o) {
            cutImage = null;
        }
        return cutImage;
    }

    /**
     * Appends a snapshot and keeps at most six. When a seventh arrives, the oldest is recycled and
     * removed, so undoIndex goes from 6 back to 5. On out of memory the whole history is dropped
     * and only this snapshot is kept, at index 0.
     */
    public void pushHistory(Bitmap aBitmap) {
        try {
            undoIndex++;
            undoStack.push(aBitmap);
            if (undoStack.size() > 6) {
                undoStack.elementAt(0).recycle();
                undoStack.removeElementAt(0);
                undoIndex--;
            }
        } catch (OutOfMemoryError e) {
            Toast.makeText(getApplicationContext(),
                    "Insufficient memory, please free some memory space", Toast.LENGTH_SHORT).show();
            undoStack.clear();
            undoIndex = -1;
            undoStack.push(aBitmap);
            undoIndex++;
            Runtime.getRuntime().gc();
            System.gc();
        }
    }

    /**
     * Steps back one entry: it discards the top snapshot, pops the one below, rebuilds the current
     * mode's layers from it, and pushes it back in `finally`, so it becomes the new top. Net
     * effect: the stack shrinks by one. At index 0 a toast reports that there is nothing older and
     * nothing changes.
     */
    public void undo() {
        Bitmap stackBitmap = null;
        if (!this.undoStack.isEmpty()) {
            if (this.undoIndex < 0) {
                this.undoIndex = 0;
                return;
            } else if (this.undoIndex == 0) {
                Toast.makeText(getApplicationContext(), "امکان بازگشت بیشتر نیست.",
                        Toast.LENGTH_SHORT).show();
                return;
            }
            this.undoStack.pop();
            try {
                stackBitmap = undoStack.pop();
                this.undoIndex--;
                // The old working bitmap is recycled before a new one is made, so each branch
                // below must assign `editedBitmap` again.
                if (editedBitmap != null && !editedBitmap.isRecycled()) {
                    editedBitmap.recycle();
                    editedBitmap = null;
                    System.gc();
                }

                switch (this.mode) {
                    case 1:
                        editedBitmap = Bitmap.createBitmap(imageWidth, imageHeight,
                                Bitmap.Config.ARGB_8888);
                        this.drawingCanvas = new Canvas();
                        this.drawingCanvas.setBitmap(editedBitmap);
                        this.drawingCanvas.drawBitmap(stackBitmap, 0f, 0f, null);
                        mainImageView.setImageBitmap(editedBitmap);
                        break;

                    case 2:
                        // Overlay mode restores the snapshot into the main view and resets the
                        // overlay and cut-out layers from the original; strokes made on the
                        // overlay before the snapshot are not kept.
                        editedBitmap = stackBitmap.copy(stackBitmap.getConfig(), true);
                        mainImageView.setImageBitmap(editedBitmap);
                        this.overlayBitmap = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.ARGB_8888);
                        this.drawingCanvas = new Canvas();
                        this.drawingCanvas.setBitmap(this.overlayBitmap);
                        this.drawingCanvas.drawColor(Color.BLACK);
                        this.drawingCanvas.drawBitmap(this.originalBitmap, 0f, 0f, null);
                        originalImageView.setImageBitmap(cutOut(this.originalBitmap, this.overlayBitmap));
                        break;
                    case 3:
                        // Before Done, the snapshot goes into the live MagicTool as a separate
                        // copy; after Done, it becomes the working bitmap like in normal mode.
                        if (!applied) {
                            magicTool.setimage(Bitmap.createBitmap(stackBitmap));
                            magicTool.invalidate();
                            rootLayout.invalidate();
                        } else {
                            editedBitmap = Bitmap.createBitmap(imageWidth, imageHeight,
                                    Bitmap.Config.ARGB_8888);
                            this.drawingCanvas = new Canvas();
                            this.drawingCanvas.setBitmap(editedBitmap);
                            this.drawingCanvas.drawBitmap(stackBitmap, 0f, 0f, null);
                            mainImageView.setImageBitmap(editedBitmap);
                        }
                        break;
                    default:
                        break;
                }
            } catch (OutOfMemoryError e) {
                this.undoStack.clear();
                this.undoIndex = -1;
            } catch (Exception e) {
            } finally {
                // the restored state stays on top of the history
                if (stackBitmap != null) {
                    undoStack.push(stackBitmap);
                }
            }

        }
    }

    /**
     * Captures the current state for undo after each touch ends. onPreExecute creates the canvas
     * on the UI thread, doInBackground copies the mode's visible layers into a full-size bitmap,
     * and onPostExecute pushes a further copy to the history on the UI thread. pushHistory
     * therefore always runs on the main thread, in the order the snapshots complete.
     */
    class SnapshotTask extends AsyncTask<Void, Void, Void> {

        Bitmap tempBitmap = null;
        Canvas tempCanvas;

        /**
         * Draws the layers the mode shows: `editedBitmap` alone, the cut-out original under
         * `editedBitmap`, or the magic tool's bitmap. On out of memory the history is cleared, but
         * the bitmap is still pushed afterwards and starts a new history.
         */
        @Override
        protected Void doInBackground(Void... params) {
            tempBitmap = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.ARGB_8888);
            tempCanvas.setBitmap(tempBitmap);
            try {
                switch (mode) {
                    case 1:
                        tempCanvas.drawBitmap(editedBitmap, 0f, 0f, null);
                        break;
                    case 2:
                        tempCanvas.drawBitmap(
                                ((BitmapDrawable) originalImageView.getDrawable()).getBitmap(), 0f, 0f, null);
                        tempCanvas.drawBitmap(editedBitmap, 0f, 0f, null);
                        break;
                    case 3:
                        tempCanvas.drawBitmap(magicTool.getimage(), 0f, 0f, null);
                        break;
                }
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
                undoStack.clear();
                undoIndex = -1;
                Runtime.getRuntime().gc();
                System.gc();
            } catch (Exception e) {
                e.printStackTrace();
                Runtime.getRuntime().gc();
                System.gc();
            }
            return null;
        }

        /**
         * Pushes a separate copy, so the history entry is not tied to this task's bitmap.
         */
        @Override
        protected void onPostExecute(Void result) {
            if (tempBitmap != null) {
                ImageTouchAndDrawActivity.this.pushHistory(Bitmap.createBitmap(tempBitmap));
                Runtime.getRuntime().gc();
                System.gc();
            }
        }

        /**
         * The canvas must exist before doInBackground calls setBitmap on it.
         */
        @Override
        protected void onPreExecute() {
            System.gc();
            tempCanvas = new Canvas();
            super.onPreExecute();
        }

    }

    /**
     * Full-size view added to the overlay container in magic-tool mode that shows the shared
     * `magicBitmap` at its natural pixel size. A tap reads the colour under the finger and runs a
     * background flood fill from that point, and lifting the finger records a snapshot for undo.
     */
    public class MagicTool extends View {

        private Path path;
        ProgressDialog dlg;
        private Paint paint;
        Canvas drawCanvas;
        /**
         * Seed point reused by every tap; FillTask keeps a reference to it, so a new tap
         * overwrites the coordinates given to an earlier task.
         */
        final Point p = new Point();

        /**
         * Assigns the activity-level `magicBitmap`, so the tool works on the caller's bitmap and
         * not on a copy.
         */
        public MagicTool(Context context, Bitmap bitmap) {

            super(context);

            paint = new Paint();
            paint.setAntiAlias(true);
            magicBitmap = bitmap;
            dlg = new ProgressDialog(context);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStrokeWidth(5f);
            path = new Path();

        }

        /**
         * Rebinds the tool to another bitmap with fresh paint, dialog and path, leaving the view
         * itself in place.
         */
        public void setbitmapinview(Context context, Bitmap bitmap) {

            paint = new Paint();
            paint.setAntiAlias(true);
            magicBitmap = bitmap;
            dlg = new ProgressDialog(context);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStrokeWidth(5f);
            path = new Path();


        }

        /**
         * Keeps the last canvas it was given, and draws the bitmap at the origin without scaling,
         * which makes view coordinates equal bitmap pixels.
         */
        @Override
        protected void onDraw(Canvas c) {
            drawCanvas = c;

            drawCanvas.drawBitmap(magicBitmap, 0, 0, null);

        }

        /**
         * Because nothing is scaled, the touch position is used directly as the pixel position;
         * getPixel throws if the tap is outside the bitmap, so the view's measured size must match
         * it.
         */
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            float eventX = event.getX();
            float eventY = event.getY();

            switch (event.getAction()) {

                case MotionEvent.ACTION_DOWN:
                    p.x = (int) eventX;
                    p.y = (int) eventY;
                    int targetColor = magicBitmap.getPixel(
                            (int) eventX,
                            (int) eventY);
                    // Tolerance is passed as 0, and the seek bar's `thickness` is applied as the
                    // threshold inside the task instead.
                    new FillTask(magicBitmap, p, targetColor, 0).execute();
                    invalidate();
                    break;
                case MotionEvent.ACTION_UP:

                    // The snapshot runs while the fill may still be working, so the recorded state
                    // can predate the fill's result.
                    new SnapshotTask().execute();
                    break;
            }

            return true;
        }

        /**
         * Clears the stroke path; resetting an already empty path has no visible effect.
         */
        public void resetPath() {
            path.reset();

        }

        /**
         * Runs the flood fill from `unnamed.FloodFiller` on the given bitmap off the UI thread,
         * with the progress dialog shown while it runs.
         */
        class FillTask extends AsyncTask<Void, Integer, Void> {

            Point seedPoint;
            int targetColor;
            int tolerance;
            Bitmap bitmap;

            public FillTask(Bitmap bmp, Point pt, int nTargetColor,
                            int nTolerance) {
                bitmap = bmp;
                seedPoint = pt;
                this.tolerance = nTolerance;
                this.targetColor = nTargetColor;
                dlg.show();
            }


            @Override
            protected void onPreExecute() {
                dlg.show();
            }

            /**
             * The fill starts from the seed point and reads `thickness` at the moment it starts.
             */
            @Override
            protected Void doInBackground(Void... params) {
                unnamed.FloodFiller tool = new unnamed.FloodFiller(bitmap,
                        targetColor, tolerance);

                tool.setThreshold(thickness);
                tool.floodFill(seedPoint.x,
                        seedPoint.y);

                return null;
            }

            @Override
            protected void onProgressUpdate(Integer... progress) {

            }

            /**
             * Runs on the UI thread, so dismissing the dialog and redrawing the view there is
             * allowed.
             */
            @Override
            protected void onPostExecute(Void result) {
                dlg.dismiss();
                MagicTool.this.resetPath();
                MagicTool.this.invalidate();
            }

        }

        /**
         * Returns the paint colour; the paint's colour is never set after creation, so this is its
         * default.
         */
        public int getCurrentPaintColor() {
            return paint.getColor();
        }

        /**
         * The measured size is forced to the bitmap's pixel size, so touches beyond the visible
         * image never reach this view.
         */
        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            setMeasuredDimension(magicBitmap.getWidth(), magicBitmap.getHeight());
        }

        /**
         * Returns the live bitmap, not a copy; callers that keep it share it with the view.
         */
        public Bitmap getimage() {

            return magicBitmap;
        }

        /**
         * Replaces the bitmap the view draws; callers must invalidate to show it.
         */
        public void setimage(Bitmap bitmap) {

            magicBitmap = bitmap;
        }

    }

    /**
     * Shows a non-cancellable two-button dialog; confirming resets the whole editor to the loaded
     * image, with default slider values, normal mode, a single history entry and centred brush
     * markers, while cancelling only closes the dialog.
     */
    public void showMessageDialog(String messageString) {
        final Dialog dlg = new Dialog(this);

        dlg.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dlg.setContentView(R.layout.config);

        dlg.setCancelable(false);

        TextView textView = (TextView) dlg.findViewById(R.id.tv_configure_message);
        textView.setText(messageString);
        TextView dlgOkay = (TextView) dlg.findViewById(R.id.text_ok);
        TextView dlgCancel = (TextView) dlg.findViewById(R.id.text_config);
        dlgOkay.setText("دوباره");
        dlgCancel.setText("بیخیال");

        dlgOkay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (toolPanel.getVisibility() == View.VISIBLE) {
                    toolPanel.setVisibility(View.GONE);
                }
                // Without a decoded original there is nothing to reset to, so confirming then only
                // closes the dialog.
                if (originalBitmap != null) {
                    offsetY = 0;
                    brushSize = 30;
                    thickness = 20;
                    rootLayout.removeAllViews();
                    rootLayout.setVisibility(View.GONE);
                    thicknessSeekBar.setProgress(thickness);
                    offsetSeekBar.setProgress(offsetY);
                    brushSizeSeekBar.setProgress(brushSize);
                    if (toolPanel.getVisibility() == View.VISIBLE) {
                        toolPanel.setVisibility(View.GONE);
                    }
                    if (magicPanel.getVisibility() == View.VISIBLE) {
                        magicPanel.setVisibility(View.GONE);
                    }
                    drawingControls.setVisibility(View.VISIBLE);
                    undoIndex = -1;

                    // The old history bitmaps are dropped without being recycled, unlike the
                    // working, overlay and magic layers below.
                    undoStack.clear();
                    if (editedBitmap != null && !editedBitmap.isRecycled()) {
                        editedBitmap.recycle();
                        editedBitmap = null;
                    }
                    if (overlayBitmap != null && !overlayBitmap.isRecycled()) {
                        overlayBitmap.recycle();
                        overlayBitmap = null;
                    }
                    if (magicBitmap != null && !magicBitmap.isRecycled()) {
                        magicBitmap.recycle();
                        magicBitmap = null;
                    }
                    editedBitmap = Bitmap
                            .createBitmap(imageWidth, imageHeight, Bitmap.Config.ARGB_8888);
                    drawingCanvas = new Canvas();
                    drawingCanvas.setBitmap(editedBitmap);
                    drawingCanvas.drawBitmap(originalBitmap, 0f, 0f,
                            null);
                    // As in initDrawing, the fresh copy of the original becomes the first and only
                    // undo entry.
                    pushHistory(Bitmap.createBitmap(editedBitmap));
                    applied = false;
                    normalModeButton.setImageResource(R.drawable.normal_mode_button_overm);
                    drawModeButton.setImageResource(R.drawable.drawtool_button);
                    overlayModeButton.setImageResource(R.drawable.overlay_mode_button);
                    magicToolButton.setImageResource(R.drawable.magic_icon);
                    mode = 1;
                    previousMode = 1;
                    mainImageView.setImageBitmap(editedBitmap);
                    mainImageView.setImageBitmapReset(editedBitmap, true, null);
                    originalImageView.setImageBitmap(null);
                    originalImageView.setImageBitmapReset(null, true, null);
                    thumbnailView.setImageBitmap(null);
                    thumbnailView.setImageBitmapReset(null, true, null);
                    brushOutline.setImageBitmap(createBrushCircle(brushSize, brushSize / 2, Style.STROKE));
                    brushPreview.setImageBitmap(createBrushCircle(brushSize, 10, Style.FILL_AND_STROKE));
                    RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                            LayoutParams.WRAP_CONTENT);
                    layoutParams1.leftMargin = screenWidth / 2;
                    layoutParams1.topMargin = screenHeight / 2;
                    brushPreview.setLayoutParams(layoutParams1);
                    RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                            LayoutParams.WRAP_CONTENT);
                    layoutParams2.leftMargin = screenWidth / 2;
                    layoutParams2.topMargin = screenHeight / 2;
                    brushOutline.setLayoutParams(layoutParams2);
                }
                dlg.dismiss();
            }
        });
        dlgCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.dismiss();
            }
        });
        dlg.show();
    }

    /*
     * save the flattened image to external storage, then open it in ImagePasteActivity
     */
    class SaveImageTask extends AsyncTask<Void, Void, Void> {

        /**
         * The Uri of the saved file, handed to the next screen.
         */
        Uri newUri = null;
        ProgressDialog dlg;
        Bitmap tempBitmap = null;
        String path = null;

        public SaveImageTask() {
        }

        /**
         * Flattening and writing the PNG run off the UI thread, and the resulting path is kept for
         * onPostExecute.
         */
        @Override
        protected Void doInBackground(Void... params) {
            tempBitmap = flattenImage();
            if (tempBitmap != null) {
                path = saveBitmap("finalimage2", 100, tempBitmap);

            }

            System.gc();
            return null;
        }

        /**
         * Shows a non-cancellable progress dialog on the UI thread before the work starts, so the
         * user can't interact with the editor during the save.
         */
        @Override
        protected void onPreExecute() {
            dlg = ProgressDialog.show(ImageTouchAndDrawActivity.this, "", "بارگزاری تصویر...");
            dlg.setCancelable(false);
            super.onPreExecute();
        }

        /**
         * Opens the next screen only if the file exists, and shows the interstitial if one has
         * finished loading.
         */
        @Override
        protected void onPostExecute(Void result) {
            dlg.dismiss();
            if (path != null) {
                File fi = new File(path);
                if (fi.exists()) {
                    newUri = Uri.fromFile(fi);
                    Intent intent = new Intent(ImageTouchAndDrawActivity.this, ImagePasteActivity.class);
                    intent.setData(newUri);
                    startActivity(intent);
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    }
                }
            }

            super.onPostExecute(result);
        }

    }


    /**
     * Only the source Uri is saved; the edits, history and mode are not kept across recreation.
     */
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("originaluri", imageUri);

    }

    /**
     * This runs after onCreate, so the restored Uri is what onBackPressed later deletes, while
     * onCreate itself loads from the Intent data.
     */
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        imageUri = savedInstanceState.getParcelable("originaluri");

    }

    /**
     * Deletes the source image file before leaving: from API 16 up through its media-store entry,
     * otherwise directly. Any failure, including a null Uri, is swallowed so back navigation
     * always proceeds.
     */
    public void onBackPressed() {
        try {

            File fi = new File(imageUri.getPath());
            if (fi.exists()) {
                if (sdkVersion >= Build.VERSION_CODES.JELLY_BEAN) {
                    deleteMediaEntry(getApplicationContext().getContentResolver(), fi);
                } else {
                    fi.delete();
                }
            }
        } catch (Exception e) {
        }

        super.onBackPressed();
    }

    /**
     * Deletes the file's row in the external media store by matching the DATA column. The
     * canonical path is tried first; if no row matched and the absolute path differs, such as
     * through a symbolic link, the delete is retried with that. The media provider removes a file
     * together with its row.
     */
    @SuppressLint("NewApi")
    public void deleteMediaEntry(ContentResolver resolver, File file) {
        String canonicalPath;
        try {
            canonicalPath = file.getCanonicalPath();
        } catch (IOException e) {
            canonicalPath = file.getAbsolutePath();
        }
        final Uri uri = MediaStore.Files.getContentUri("external");
        final int result = resolver.delete(uri, MediaStore.Files.FileColumns.DATA + "=?",
                new String[]{canonicalPath});
        if (result == 0) {
            final String absolutePath = file.getAbsolutePath();
            if (!absolutePath.equals(canonicalPath)) {
                resolver.delete(uri, MediaStore.Files.FileColumns.DATA + "=?", new String[]{absolutePath});
            }
        }
    }

}
