/*
 * Adapts a list of Item_SubList entries to list rows, each showing a picture and a name. The
 * constructor stores the activity, the row layout id and the list, and builds a single
 * ImageLoader. getView gets a row by recycling convertView or by inflating the layout, skips
 * positions outside the list, and then sets the font, the image and the text. The image address
 * joins SERVER_IMAGE_UPFOLDER with the entry's image name.
 */
package com.example.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.appscb.cookbookdietplan.R;
import com.example.imageloader.ImageLoader;
import com.example.item.Item_SubList;
import com.example.util.Constant;

import java.util.List;

public class SubList_Adapter extends ArrayAdapter<Item_SubList> {
	
	public ImageLoader imageLoader;

	private Activity activity;
	private int row;
	private List<Item_SubList> subitemslistCategory;

	private Item_SubList objSublistCategoryBean;

	public SubList_Adapter(Activity act, int resource, List<Item_SubList> arrayList)
	{
		super(act, resource, arrayList);

		activity = act;
		row = resource;
		subitemslistCategory = arrayList;

		// Created once here and reused by every getView call.
		imageLoader = new ImageLoader(activity);
	}

	public class ViewHolder
	{
		public ImageView imgv_sublistcategory;
		public TextView txt_sublistcategory;
		 
	}

	@SuppressLint("ViewHolder")
	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		View view = convertView;
		final ViewHolder holder;

		// New rows get a ViewHolder stored as their tag. Recycled rows read it back, so the tag
		// must always be a ViewHolder.
		if (view == null) 
		{
			LayoutInflater inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			view = inflater.inflate(row, null);

			holder = new ViewHolder();
			view.setTag(holder);
		}
		else 
		{
			holder = (ViewHolder) view.getTag();
		}

		// A null list or a position at or beyond the size returns the row unfilled. For a list of
		// two, position 2 gives 3 > 2.
		if(subitemslistCategory == null || (position +1) > subitemslistCategory.size())
			return view;

		// Overwritten on each call, so it holds only the most recent entry.
		objSublistCategoryBean = subitemslistCategory.get(position);

		holder.imgv_sublistcategory = view.findViewById(R.id.img_subcategory);
		holder.txt_sublistcategory = view.findViewById(R.id.text_subcate_imgtitle);
		

		String fontPathtitle = "fonts/akbar.ttf";
		Typeface tftitle = Typeface.createFromAsset(activity.getAssets(), fontPathtitle);
		holder.txt_sublistcategory.setTypeface(tftitle);
		
		
		// Calling toString on the image name throws if the getter returns null.
		imageLoader.DisplayImage(Constant.SERVER_IMAGE_UPFOLDER+objSublistCategoryBean.getRecipeListImageUrl().toString(), holder.imgv_sublistcategory);

		holder.txt_sublistcategory.setText(objSublistCategoryBean.getRecipeListName().toString());

		return view;
	}

}
