package com.example.imageloader;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

/**
 * Fetches images off the main thread and shows them; a view bound to another URL meanwhile keeps
 * its own, and a failed fetch leaves the view's placeholder background.
 */
public class ImageLoader
{
	private Activity activity;

	public ImageLoader(Activity act)
	{
		activity = act;
	}

	public void DisplayImage(final String url, final ImageView imageView)
	{
		imageView.setTag(url);
		imageView.setImageDrawable(null);
		new Thread(() ->
		{
			try (InputStream in = new URL(url).openStream())
			{
				final Bitmap bitmap = BitmapFactory.decodeStream(in);
				activity.runOnUiThread(() ->
				{
					if (bitmap != null && url.equals(imageView.getTag()))
						imageView.setImageBitmap(bitmap);
				});
			}
			catch (Exception e)
			{
				// the placeholder stays
			}
		}).start();
	}
}
