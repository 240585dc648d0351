package com.example.util;

import android.app.Activity;
import android.widget.Toast;

import com.appscb.cookbookdietplan.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

/**
 * Fetches a URL off the main thread and hands the array under the given name to the screen on the
 * UI thread; when the server can't be reached or answers otherwise, the screen says so instead.
 */
public class JsonUtils
{
	public interface Callback
	{
		void onArray(JSONArray array);
	}

	public static void getJSONArray(final Activity activity, final String url, final String arrayName, final Callback callback)
	{
		new Thread(() ->
		{
			try (InputStream in = new URL(url).openStream())
			{
				final JSONArray array = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next()).getJSONArray(arrayName);
				activity.runOnUiThread(() -> callback.onArray(array));
			}
			catch (Exception e)
			{
				activity.runOnUiThread(() -> Toast.makeText(activity, R.string.no_data, Toast.LENGTH_SHORT).show());
			}
		}).start();
	}
}
