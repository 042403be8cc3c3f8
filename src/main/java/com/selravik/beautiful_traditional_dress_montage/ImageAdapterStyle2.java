/*
 * Uses the same grid adapter pattern over an array of drawable ids, but inflates item_gridview2
 * and sizes each image as a square.
 */
package com.selravik.beautiful_traditional_dress_montage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class ImageAdapterStyle2 extends BaseAdapter{

	private Context context;
	private final int[] mThumbIds;

    public ImageAdapterStyle2(Context c, int[] thumbIds) {
        context = c;
        this.mThumbIds=thumbIds;
    }

    public int getCount() {
        return mThumbIds.length;
    }

    /**
     * Only positions identify items: getItem yields null and getItemId yields 0 for every
     * position.
     */
    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    // inflate a square grid item, four per screen width
    public View getView(int position, View contentView, ViewGroup parent) {
    		// contentView is ignored, so each call inflates a fresh item view.
    		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.item_gridview2, null);
            ImageView imageView = (ImageView)view.findViewById(R.id.img_moreapps);
            
            imageView.setImageResource(mThumbIds[position]);
	            // Integer division on Layout.CAMERA_WIDTH less 20; with 720 that gives (720-20)/4
	            // = 175 for both sides, so four cells take 700 and 20 is left over.
	            imageView.getLayoutParams().height = (Layout.CAMERA_WIDTH-20)/(4);
	            
	            imageView.getLayoutParams().width = (Layout.CAMERA_WIDTH-20)/(4);

        return view;
    }

}
