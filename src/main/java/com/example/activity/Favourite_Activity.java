/*
 * Lists the favourites saved in the device database, read all at once inside onCreate, so the list
 * gets its adapter as soon as the screen is built and needs no network fetch.
 */
package com.example.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import com.appscb.cookbookdietplan.R;
import com.example.adapter.Favourite_Adapter;
import com.example.favorite.DatabaseHandler;

/**
 * The favourite recipes, read from the store.
 */
public class Favourite_Activity extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setTitle(R.string.favourites);
		ListView list = new ListView(this);
		list.setAdapter(new Favourite_Adapter(this, R.layout.favourite_item, new DatabaseHandler(this).getAllFavourites()));
		setContentView(list);
	}
}
