/*
 * Feeds a grid with one image per drawable resource id in the supplied array: getCount returns the
 * array length, and getView inflates item_gridview and shows the id at that position. Items carry
 * no data or ids of their own.
 */
package com.selravik.beautiful_traditional_dress_montage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class ImageAdapterStyle extends BaseAdapter{

	private Context context;
	private final int[] mThumbIds;

    public ImageAdapterStyle(Context c, int[] thumbIds) {
        context = c;
        this.mThumbIds=thumbIds;
    }

    public int getCount() {
        return mThumbIds.length;
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    // inflate a grid item whose image is sized relative to the screen width
    public View getView(int position, View contentView, ViewGroup parent) {
    		// A new item view is inflated on every call, and the recycled contentView is not
    		// reused.
    		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.item_gridview, null);
            ImageView imageView = (ImageView)view.findViewById(R.id.img_moreapps);
            
            imageView.setImageResource(mThumbIds[position]);
	            // Sizes are truncated to int; with Layout.CAMERA_WIDTH of 720, height is 257 and
	            // width 211, so items are taller than they are wide.
	            imageView.getLayoutParams().height = (int)(Layout.CAMERA_WIDTH/(2.8f));
	            
	            imageView.getLayoutParams().width = (int)(Layout.CAMERA_WIDTH/(3.4f));

        return view;
    }

}
