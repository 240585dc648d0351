/*
 * Reads the subcategory id and title from Constant's static fields rather than the intent, so the
 * grid must set them before this screen starts. The recipe rows are fetched off the main thread
 * and built on the UI thread. A tap copies the recipe's id and name into Constant and saves the
 * recipe as a favourite.
 */
package com.example.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.Toast;

import com.appscb.cookbookdietplan.R;
import com.example.adapter.SubList_Adapter;
import com.example.favorite.DatabaseHandler;
import com.example.favorite.Pojo;
import com.example.item.Item_SubList;
import com.example.util.Constant;
import com.example.util.JsonUtils;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The selected subcategory's recipes; a tap selects one and keeps it as a favourite.
 */
public class SubList_Activity extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setTitle(Constant.SUBCATEGORY_TITLE);
		ListView list = new ListView(this);
		setContentView(list);

		JsonUtils.getJSONArray(this, Constant.RECIPELIST_URL + Constant.SUBCATEGORY_ID, Constant.RECIPELIST_ARRAY_NAME, array ->
		{
			List<Item_SubList> items = new ArrayList<>();
			for (int i = 0; i < array.length(); i++)
			{
				JSONObject row = array.optJSONObject(i);
				items.add(new Item_SubList(row.optString(Constant.RECIPELIST_RECIPE_ID), row.optString(Constant.RECIPELIST_RECIPE_NAME), row.optString(Constant.RECIPELIST_RECIPE_IMAGE)));
			}

			list.setAdapter(new SubList_Adapter(this, R.layout.sub_category_item, items));
			list.setOnItemClickListener((parent, view, position, id) ->
			{
				// The list is captured by the click listener, so a position maps straight to the
				// item the adapter shows at that position.
				Item_SubList item = items.get(position);
				Constant.RECIPELIST_ID = item.getRecipeListId();
				Constant.RECIPENAME = item.getRecipeListName();
				// A recipe that is already saved is left as it is by the database, but the toast
				// below still shows.
				new DatabaseHandler(this).addFavourite(new Pojo(item.getRecipeListId(), item.getRecipeListName(), item.getRecipeListImageUrl()));
				Toast.makeText(this, R.string.added_favourite, Toast.LENGTH_SHORT).show();
			});
		});
	}
}
