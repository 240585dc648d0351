package com.example.cookbookdietplan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.example.util.Constant;
import com.example.util.JsonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Launcher: lists the categories; a tap opens that category's subcategories.
 */
public class MainActivity extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		final ListView list = new ListView(this);
		setContentView(list);

		JsonUtils.getJSONArray(this, Constant.CATEGORY_URL, Constant.CATEGORY_ARRAY_NAME, array ->
		{
			final List<String> names = new ArrayList<>();
			for (int i = 0; i < array.length(); i++)
				names.add(array.optJSONObject(i).optString(Constant.CATEGORY_NAME));

			list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
			list.setOnItemClickListener((parent, view, position, id) ->
			{
				Constant.CATEGORY_ID = array.optJSONObject(position).optInt(Constant.CATEGORY_CID);
				Constant.CATEGOTY_NAME = names.get(position);
				startActivity(new Intent(this, Sub_CategoryActivity.class));
			});
		});
	}
}
