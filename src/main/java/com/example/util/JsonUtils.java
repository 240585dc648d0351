package com.example.util;

import android.app.Activity;
import android.widget.Toast;

import com.appscb.cookbookdietplan.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;
import java.util.function.Consumer;

/**
 * Fetches a URL off the main thread and hands the array under the given name to the UI thread;
 * failing that, says so.
 */
public class JsonUtils
{
	public static void getJSONArray(Activity activity, String url, String arrayName, Consumer<JSONArray> callback)
	{
		new Thread(() ->
		{
			try (InputStream in = new URL(url).openStream())
			{
				// The \A delimiter makes next() return the whole body as one token; an empty body
				// throws and ends in the toast.
				JSONArray array = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next()).getJSONArray(arrayName);
				// The callback runs only on success and always on the UI thread, so it may touch
				// views.
				activity.runOnUiThread(() -> callback.accept(array));
			}
			catch (Exception e)
			{
				activity.runOnUiThread(() -> Toast.makeText(activity, R.string.no_data, Toast.LENGTH_SHORT).show());
			}
		}).start();
	}
}
