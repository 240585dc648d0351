/*
 * Binds a list of Pojo favourites to the rows of a list view. The constructor keeps the activity,
 * row layout id and list, and creates one ImageLoader. getView then reuses or inflates a row and
 * fills its picture and title from the item at that position. The picture address is
 * Constant.SERVER_IMAGE_UPFOLDER followed by the item's image name.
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
import com.example.favorite.Pojo;
import com.example.imageloader.ImageLoader;
import com.example.util.Constant;

import java.util.List;

public class Favourite_Adapter extends ArrayAdapter<Pojo> {
	
	public ImageLoader imageLoader;

	private Activity activity;
	private int row;
	private List<Pojo> pojoitem;

	private Pojo objPojoBean;

	public Favourite_Adapter(Activity act, int resource, List<Pojo> arrayList)
	{
		super(act, resource, arrayList);

		activity = act;
		row = resource;
		pojoitem = arrayList;

		// One loader serves every row this adapter draws.
		imageLoader = new ImageLoader(activity);
	}

	public class ViewHolder
	{
		public ImageView imgv_favo;
		public TextView txt_imgtitle_favo;
	}

	@SuppressLint("ViewHolder")
	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		View view = convertView;
		final ViewHolder holder;

		// A null convertView means a fresh row. It is inflated and tagged with a new ViewHolder so
		// a recycled row can fetch that holder back in the else branch.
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

		// Positions past the end are returned unfilled. With three items, position 3 gives 4 > 3,
		// so the row keeps whatever it showed before.
		if(pojoitem == null || (position +1) > pojoitem.size())
			return view;

		// This is a field shared by all calls, so after each call it holds only the last item
		// bound.
		objPojoBean = pojoitem.get(position);

		// The views are looked up again on every call, whether the row is new or recycled.
		holder.imgv_favo = view.findViewById(R.id.picture_fav);
		holder.txt_imgtitle_favo = view.findViewById(R.id.text_sub_imgtitle_fav);
		

		String fontPathtitle = "fonts/akbar.ttf";
		// The typeface is created from the app's assets each time a row is bound.
		Typeface tftitle = Typeface.createFromAsset(activity.getAssets(), fontPathtitle);
		holder.txt_imgtitle_favo.setTypeface(tftitle);
		
		
		imageLoader.DisplayImage(Constant.SERVER_IMAGE_UPFOLDER+objPojoBean.getRecipeImage().toString(), holder.imgv_favo);

		holder.txt_imgtitle_favo.setText(objPojoBean.getRecipeDisName().toString());

		return view;
	}

}
