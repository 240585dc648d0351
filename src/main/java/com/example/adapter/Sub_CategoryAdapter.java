/*
 * Fills grid or list rows with Item_Sub_Category entries, one picture and one title each. The
 * constructor records the activity, row layout and list, and makes one ImageLoader shared by all
 * rows. In getView a row is reused or inflated, positions outside the list are left unfilled, and
 * otherwise the title font, the picture and the name are set. The picture is requested from
 * SERVER_IMAGE_UPFOLDER plus the entry's image name.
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
import com.example.item.Item_Sub_Category;
import com.example.util.Constant;

import java.util.List;

public class Sub_CategoryAdapter extends ArrayAdapter<Item_Sub_Category> {
	
	public ImageLoader imageLoader;

	private Activity activity;
	private int row;
	private List<Item_Sub_Category> subitemsCategory;

	private Item_Sub_Category objSubCategoryBean;

	public Sub_CategoryAdapter(Activity act, int resource, List<Item_Sub_Category> arrayList)
	{
		super(act, resource, arrayList);

		activity = act;
		row = resource;
		subitemsCategory = arrayList;

		// A single loader instance for the adapter's lifetime.
		imageLoader = new ImageLoader(activity);
	}

	public class ViewHolder
	{
		public ImageView imgv_subcategory;
		public TextView txt_subcategory;
		 
	}

	@SuppressLint("ViewHolder")
	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		View view = convertView;
		final ViewHolder holder;

		// Only new rows are inflated and tagged with a ViewHolder. A recycled row returns the
		// holder it was given then.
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

		// Rows for positions past the end come back unchanged. With five entries, position 5
		// yields 6 > 5 and returns early.
		if(subitemsCategory == null || (position +1) > subitemsCategory.size())
			return view;

		// A shared field that every call replaces.
		objSubCategoryBean = subitemsCategory.get(position);

		// These ids match the ones SubList_Adapter looks up, so both adapters work with row
		// layouts that contain views with these ids.
		holder.imgv_subcategory = view.findViewById(R.id.img_subcategory);
		holder.txt_subcategory = view.findViewById(R.id.text_subcate_imgtitle);
		

		String fontPathtitle = "fonts/akbar.ttf";
		Typeface tftitle = Typeface.createFromAsset(activity.getAssets(), fontPathtitle);
		holder.txt_subcategory.setTypeface(tftitle);
		
		
		imageLoader.DisplayImage(Constant.SERVER_IMAGE_UPFOLDER+objSubCategoryBean.getSubCategoryImageUrl().toString(), holder.imgv_subcategory);

		// A null name from the getter makes toString throw here.
		holder.txt_subcategory.setText(objSubCategoryBean.getSubCategoryName().toString());

		return view;
	}

}
