/*
 * Fetches the category array in the background and lists the category names once it reaches the UI
 * thread. A tap stores that category's id and name in Constant's static fields and opens the
 * subcategory grid, which reads them back. The menu's single item opens the favourites.
 */
package com.example.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.appscb.cookbookdietplan.R;
import com.example.util.Constant;
import com.example.util.JsonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Launcher: the categories, each opening its subcategories; the menu opens the favourites.
 */
public class MainActivity extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		ListView list = new ListView(this);
		setContentView(list);

		// The list has no adapter until this callback runs; if the fetch fails, JsonUtils only
		// shows a toast, so the list stays empty.
		JsonUtils.getJSONArray(this, Constant.CATEGORY_URL, Constant.CATEGORY_ARRAY_NAME, array ->
		{
			List<String> names = new ArrayList<>();
			for (int i = 0; i < array.length(); i++)
				names.add(array.optJSONObject(i).optString(Constant.CATEGORY_NAME));

			list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
			list.setOnItemClickListener((parent, view, position, id) ->
			{
				// The id comes from the JSON row at the same position, because names holds only
				// strings; optInt gives 0 for a missing or non-numeric field.
				Constant.CATEGORY_ID = array.optJSONObject(position).optInt(Constant.CATEGORY_CID);
				Constant.CATEGORY_TITLE = names.get(position);
				startActivity(new Intent(this, Sub_CategoryActivity.class));
			});
		});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		menu.add(R.string.favourites);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		startActivity(new Intent(this, Favourite_Activity.class));
		return true;
	}
}
