/*
 * Custom view that draws a bitmap and lets the user trace a freehand outline over it with touch,
 * shown as a dashed line. When the trace comes back near its starting point after enough samples,
 * it asks whether to crop. Confirming masks the bitmap with the traced polygon, saves it as a PNG
 * on external storage and starts ImageTouchAndDrawActivity with that file's URI; the other button
 * clears the trace. onTouch, onDraw and the crop methods share the points list, firstPoint and
 * hasFirstPoint, and use cropEnabled as the gate between collecting points and cropping. A
 * selection must be closed before cropToBitmap reads points as the polygon.
 */
package ir.lormeto.tagyerpaszamine;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SomeView extends View implements View.OnTouchListener {
        
        
        private Paint     paint;
        /**
         * Touch samples in view coordinates. The same list is used to draw the outline in onDraw
         * and as the crop polygon in cropToBitmap.
         */
        public List<Point> points;
        int offsetX;
        int offsetY;
        Bitmap sourceBitmap;
        /**
         * True while points are being collected. It is set to false once the selection closes, so
         * later touches add nothing, and reset sets it back to true.
         */
        boolean cropEnabled=true;
        Point firstPoint = null;
        boolean hasFirstPoint = false;
        /**
         * Written both by onDraw, for a trailing unpaired point, and by onTouch on finger lift.
         */
        Point lastPoint = null;
        Context context;
        int bitmapWidth;
		int bitmapHeight;
         
     
        public SomeView(Context context, Bitmap bitmap) {
                super(context);
                this.context=context;
                sourceBitmap=bitmap;
                this.setFocusable(true);
                this.setFocusableInTouchMode(true);
                                 
                this.paint = new Paint( Paint.ANTI_ALIAS_FLAG );
                paint.setStyle(Paint.Style.STROKE);
                // Dashed stroke of 6 px on, 6 px off, at a width of 4.
                paint.setPathEffect(new DashPathEffect(new float[]{6,6}, 0));
                paint.setStrokeWidth( 4 );
                paint.setColor( Color.WHITE );                                
                this.setOnTouchListener( this );                                
                points = new ArrayList<Point>();
                hasFirstPoint = false;
               
                
        }        
         
        /**
         * Layout-inflation constructor. It uses a solid, round-capped 2 px stroke instead of the
         * dashed one and does not take a bitmap.
         */
        public SomeView(Context c, AttributeSet attrs ) 
        {
                super( c, attrs );
                this.context=c;
                this.setFocusable(true);
                this.setFocusableInTouchMode(true);
                this.paint = new Paint( Paint.ANTI_ALIAS_FLAG );                
                paint.setStyle( Paint.Style.STROKE );
                paint.setStrokeWidth( 2 );
                paint.setStrokeCap( Paint.Cap.ROUND );
                paint.setStrokeJoin( Paint.Join.ROUND );
                paint.setColor( Color.WHITE );
                this.setOnTouchListener( this );                                
                points = new ArrayList<Point>();
                hasFirstPoint = false;
        }
        
        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        	super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        	bitmapWidth=sourceBitmap.getWidth();
        	bitmapHeight=sourceBitmap.getHeight();
        	// The view is sized exactly to the bitmap and ignores the parent's specs, so touch
        	// coordinates line up with bitmap pixels when the bitmap is drawn at the origin.
        	setMeasuredDimension(bitmapWidth, bitmapHeight);
        }
     
        @Override
        public void onDraw( Canvas canvas ) {
                canvas.drawBitmap(sourceBitmap, offsetX, offsetY, null);
     
                boolean isFirst = true;
                Path path = new Path();                      
                // Steps through the points in pairs. Index 0 starts the path; after that, each
                // even index with a following point adds a quadratic curve using points[i] as the
                // control point and points[i+1] as the end. For 5 points this gives moveTo p0,
                // quadTo(p2, p3), lineTo p4.
                for ( int i = 0; i < points.size(); i += 2 ) {
                        Point point = points.get(i);
                        if( isFirst ) {
                                isFirst = false;
                                path.moveTo( point.x, point.y );
                        } else if( i < points.size() - 1 ) {
                                Point next = points.get(i+1);
                                path.quadTo( point.x, point.y, next.x, next.y );
                        } else {
                                lastPoint = points.get(i);
                                path.lineTo( point.x, point.y );
                        }
                }
                canvas.drawPath( path, paint );    
        }
     
 
        /**
         * The box test is strict at plus or minus 6 px, so each axis must be within 5 px. For a
         * first point at (100,100), x from 95 to 105 passes but 94 and 106 do not. It also
         * requires at least 30 collected points.
         */
        private boolean isNearFirstPoint(Point firstPoint,Point currentPoint){
                int offsetX = firstPoint.x - 6;
                int offsetY = firstPoint.y - 6;
                int offsetX2 = firstPoint.x + 6;
                int offsetY2 = firstPoint.y + 6;
                if ( (( offsetX < currentPoint.x ) && ( currentPoint.x < offsetX2 )) &&
                        (( offsetY < currentPoint.y ) && ( currentPoint.y < offsetY2 )) && (points.size()>=30))
                        return true;
                else
                        return false;
     
        }
     
        /**
         * Appends a copy of the first point so the polygon ends where it began. It needs a
         * non-empty list, because get(0) throws on an empty one.
         */
        public void closeSelection(){
                Point newPoint = new Point();
                newPoint.x = points.get(0).x;
                newPoint.y = points.get(0).y;
                points.add(newPoint);
        }
        
        public void reset()
        {
        	points.clear();
        	hasFirstPoint=false;
        	paint.setColor(Color.WHITE);
        	paint.setStyle(Paint.Style.STROKE);
        	cropEnabled=true;
        	invalidate();
        }
        
        public void showCropDialog(String message)
        {
             final Dialog dialog = new Dialog(context);
             dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			 dialog.setContentView(R.layout.layout_exit_dialog_fa);
			 // Not cancelable, so the user must choose one of the two buttons.
			 dialog.setCancelable(false);
				TextView txtMessage = (TextView) dialog.findViewById(R.id.textView_dialog_fa);
				txtMessage.setText(message);
				TextView dialogButton = (TextView) dialog.findViewById(R.id.button_negative_crop_fa);
				TextView dialogButton2 = (TextView) dialog.findViewById(R.id.button_positive_crop_fa);
				dialogButton.setText("برش");
				dialogButton2.setText("دوباره");
				// Confirm button. Each crop overwrites the same file, CropedImage.png. The next
				// activity starts, and reset runs, only when a path came back and the file exists
				// on disk.
				dialogButton.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View arg0) {
						dialog.dismiss();
						hasFirstPoint=false;
						Bitmap bitcrop=cropToBitmap();
						// PNG is lossless, so the quality value of 100 does not change the output.
						String path = saveBitmap("CropedImage", 100, bitcrop);
						
						if (path != null) {				
						    File imgFile = new File(path);
						
						    if (imgFile.exists()) {

						    Uri imageUri=Uri.fromFile(imgFile);
							Intent i = new Intent(context, ImageTouchAndDrawActivity.class);
							i.setData(imageUri);
							context.startActivity(i);
							reset();
							
						    }
						}
					}
				});
				// Retry button: clears the trace and re-opens collection.
				dialogButton2.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View arg0) {
						dialog.dismiss();
						hasFirstPoint=false;
						reset();
					}
				});
				dialog.show();	
        }
       
        
       
        @Override
        public boolean onTouch( View view, MotionEvent event ) {
        	Point point = new Point();
            point.x = (int)event.getX();
            point.y = (int)event.getY();
                // points are only collected while the selection is still open
                if(cropEnabled) {                        
                        // After the first sample, a sample near the start closes the selection
                        // only when more than 30 points exist. With exactly 30, isNearFirstPoint
                        // passes but the size check fails, so that sample is neither added nor
                        // used to close.
                        if(hasFirstPoint) {
                                if(isNearFirstPoint(firstPoint,point)){
                                        if(points.size()>30) {
                                                points.add(firstPoint);
                                                cropEnabled=false;
                                                showCropDialog("واقعاً می خواهید قسمت انتخاب شده را برش دهید؟");
                                        }
                                } else {
                                        points.add(point);
                                }
                        } else {
                                points.add(point);                               
                        }
                        if(!hasFirstPoint){                               
                                // The very first sample is both added to the list and kept as the
                                // closing target.
                                firstPoint = point;
                                hasFirstPoint = true;
                        }
                }              
                // Redraws on every event, including those after collection has stopped.
                invalidate();
                if( event.getAction() == MotionEvent.ACTION_UP ) {
                        lastPoint = point;
                     // If the block above already closed the selection on this same event,
                     // cropEnabled is now false, so no second dialog opens.
                     if(cropEnabled)  {       
                                if ((points.size()>30)&&(isNearFirstPoint(firstPoint,lastPoint))) {
                                        cropEnabled=false;
                                        points.add(firstPoint); 
                                        showCropDialog("واقعاً می خواهید قسمت انتخاب شده را برش دهید؟");
                                        
                                }                              
                        }               
                }                            
                return true;
        }
        
        /**
         * Crops only while collection is open and more than 12 points exist; in that case it
         * closes the selection first. Otherwise it returns null and leaves the state unchanged.
         */
        public Bitmap getcropedimage(){
        	Bitmap bitcrop=null;
        	if(cropEnabled && points.size()>12) {
                        closeSelection();
                        cropEnabled=false;
                        bitcrop=cropToBitmap();
        }
		return bitcrop;
        }
     
        public Bitmap cropToBitmap() {
                Bitmap mask = null,result=null;
                try
                {
                // The mutable copy supplies the ARGB_8888 config for the result. If either
                // allocation fails, result is still null and null is returned.
                mask = sourceBitmap.copy(Bitmap.Config.ARGB_8888, true);
                result = Bitmap.createBitmap(sourceBitmap.getWidth(),sourceBitmap.getHeight(), mask.getConfig());
                }
                catch (OutOfMemoryError er)
                {
                	return result;
                }
                catch (Exception exp)
                {
                	return result;
                }
                if(result==null || sourceBitmap==null)
                return result;
                Canvas canvas = new Canvas(result);
                // The canvas is the same size as the source, so both offsets are 0 and the bitmap
                // is drawn at the origin.
                int offsetX = (canvas.getWidth()-sourceBitmap.getWidth())/2;
                int offsetY = (canvas.getHeight()-sourceBitmap.getHeight())/2;
                
                canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                Paint paint = new Paint();
                paint.setAntiAlias(true);
                Path path = new Path();
                for(int i=0;i<points.size();i++){
                        Point point = points.get(i);
                        path.lineTo(point.x, point.y);
                }               
                // The default Paint style fills, so the polygon becomes an opaque mask. SRC_IN
                // then keeps source pixels only inside that mask and leaves everything else
                // transparent.
                canvas.drawPath(path, paint);
                paint.setXfermode(new PorterDuffXfermode( android.graphics.PorterDuff.Mode.SRC_IN));
                canvas.drawBitmap(sourceBitmap, offsetX, offsetY, paint);               
                return result;
        }
        public String saveBitmap( String filename, int maxSize, Bitmap bmp ) 
        {
        	// Output path is <external storage>/PicEraser/<filename>.png; mkdirs does nothing if
        	// the folder already exists.
        	String MyFolder=Environment.getExternalStorageDirectory().toString();
        	MyFolder=MyFolder+ "/PicEraser/";
        	String mypath = MyFolder
        			+ filename + ".png";

				new File(MyFolder).mkdirs();

		try {
			File outFile;
			outFile = new File(mypath);
			// An existing file is deleted and created again so the output starts empty. Failures
			// from createNewFile are only printed.
			if (!outFile.exists())
				try {
					outFile.createNewFile();

				} catch (IOException e2) {
					e2.printStackTrace();
				}
			else {
				outFile.delete();
				try {
					outFile.createNewFile();

				} catch (IOException e3) {
					e3.printStackTrace();
				}
			}
			FileOutputStream outStream = new FileOutputStream(outFile);
			BufferedOutputStream buf = new BufferedOutputStream(outStream);
			try {
				bmp.compress(Bitmap.CompressFormat.PNG, maxSize, buf);
				buf.flush();
			} catch (NullPointerException r) {
				mypath = null;
			} finally {
				buf.close();
			}

		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
        	return mypath;
        	
         
        }
}
