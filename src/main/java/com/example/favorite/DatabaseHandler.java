/*
 * Keeps favourite recipes in one SQLite table keyed by recipe id; SQLiteOpenHelper creates the
 * table on first open. Each method opens the database and closes the helper when it finishes, so
 * no connection is held between calls; onUpgrade does nothing.
 */
package com.example.favorite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Favourite recipes kept on the device, one row a recipe id.
 */
public class DatabaseHandler extends SQLiteOpenHelper
{
	public DatabaseHandler(Context context)
	{
		super(context, "favourite.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db)
	{
		db.execSQL("CREATE TABLE favourite (id TEXT PRIMARY KEY, name TEXT, image TEXT)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
	{
	}

	public void addFavourite(Pojo pojo)
	{
		ContentValues values = new ContentValues();
		values.put("id", pojo.getRecipeId());
		values.put("name", pojo.getRecipeDisName());
		values.put("image", pojo.getRecipeImage());
		// CONFLICT_IGNORE makes re-adding a stored id a no-op that keeps the first name and image;
		// tapping the same recipe twice leaves one row.
		getWritableDatabase().insertWithOnConflict("favourite", null, values, SQLiteDatabase.CONFLICT_IGNORE);
		close();
	}

	public List<Pojo> getAllFavourites()
	{
		List<Pojo> list = new ArrayList<>();
		Cursor cursor = getReadableDatabase().rawQuery("SELECT * FROM favourite", null);
		while (cursor.moveToNext())
			list.add(new Pojo(cursor.getString(0), cursor.getString(1), cursor.getString(2)));
		cursor.close();
		close();
		return list;
	}
}
