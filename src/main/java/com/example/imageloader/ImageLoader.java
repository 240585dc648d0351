package com.example.imageloader;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

/**
 * Shows images fetched off the main thread, unless the view is bound to another URL by then.
 */
public class ImageLoader
{
	private Activity activity;

	public ImageLoader(Activity act)
	{
		activity = act;
	}

	public void DisplayImage(String url, ImageView imageView)
	{
		// The tag holds the last URL asked for this view; a download finishing after the view was
		// rebound is dropped.
		imageView.setTag(url);
		// Clearing first keeps a reused view from showing its old image.
		imageView.setImageDrawable(null);
		new Thread(() ->
		{
			try (InputStream in = new URL(url).openStream())
			{
				Bitmap bitmap = BitmapFactory.decodeStream(in);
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
