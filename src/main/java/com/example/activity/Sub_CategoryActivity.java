/*
 * Shows, in a grid of Constant.NUM_OF_COLUMNS columns, the subcategories of the category that
 * MainActivity left in Constant. The rows come from a background fetch and are turned into
 * Item_Sub_Category objects on the UI thread. A tap stores the subcategory's id and name in
 * Constant before opening SubList_Activity, which reads them from there.
 */
package com.example.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.GridView;

import com.appscb.cookbookdietplan.R;
import com.example.adapter.Sub_CategoryAdapter;
import com.example.item.Item_Sub_Category;
import com.example.util.Constant;
import com.example.util.JsonUtils;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The selected category's subcategories in a grid, each opening its recipes.
 */
public class Sub_CategoryActivity extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setTitle(Constant.CATEGORY_TITLE);
		GridView grid = new GridView(this);
		grid.setNumColumns(Constant.NUM_OF_COLUMNS);
		setContentView(grid);

		JsonUtils.getJSONArray(this, Constant.SUBCATEGORY_URL + Constant.CATEGORY_ID, Constant.SUBCATEGORY_ARRAY_NAME, array ->
		{
			List<Item_Sub_Category> items = new ArrayList<>();
			for (int i = 0; i < array.length(); i++)
			{
				JSONObject row = array.optJSONObject(i);
				// optString turns missing fields into empty strings, so a row that lacks one is
				// still added.
				items.add(new Item_Sub_Category(row.optString(Constant.SUBCATEGORY_SUBCAT_ID), row.optString(Constant.SUBCATEGORY_SUBCAT_NAME), row.optString(Constant.SUBCATEGORY_SUBCAT_IMAGE)));
			}

			grid.setAdapter(new Sub_CategoryAdapter(this, R.layout.sub_category_item, items));
			grid.setOnItemClickListener((parent, view, position, id) ->
			{
				Constant.SUBCATEGORY_ID = items.get(position).getSubCategoryId();
				Constant.SUBCATEGORY_TITLE = items.get(position).getSubCategoryName();
				startActivity(new Intent(this, SubList_Activity.class));
			});
		});
	}
}
