/*
 * Draws a polyline outline over a transparent frame layout: the constructor builds one Path
 * joining the points in list order without closing it, and onDraw strokes it with the given color
 * and width. The list needs at least one point, because the first one is read unconditionally.
 */
package com.selravik.beautiful_traditional_dress_montage;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Region;
import android.view.View;
import android.widget.FrameLayout;

import java.util.List;

public class CustomLayout extends FrameLayout{

	Path path;
	Paint paint;
	List<Point> listPoint;
	Region region;
	int color;
	

	public CustomLayout(Context context, List<Point> listPoint, int color, int stroke) {
		super(context);
		
		setBackgroundColor(Color.TRANSPARENT);
		
		this.listPoint = listPoint;
		this.color = color;
		
		paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		path = new Path();

		// Rendering this view in software keeps the path clip in onDraw off the hardware pipeline.
		this.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		
		paint.setStrokeWidth(stroke);
		paint.setStyle(Style.STROKE);
		paint.setColor(color);
		paint.setAntiAlias(true);
		
		// outline through all points in order
		path.moveTo(listPoint.get(0).x, listPoint.get(0).y);
		
		// Starts at index 1 because point 0 was used by moveTo; a single-point list gives a path
		// with no segments.
		for(int co=1; co<listPoint.size(); co++){
			path.lineTo(listPoint.get(co).x, listPoint.get(co).y);
		}
		
	}

	@Override
	   protected void onDraw(Canvas canvas) {
	      super.onDraw(canvas);
			
	      if(paint!=null){
	    	  canvas.save(Canvas.MATRIX_SAVE_FLAG);
	    	  canvas.drawPath(path, paint);
	    	  canvas.clipPath(path);
	    	  canvas.restore();
	      	}
	}
	
}
