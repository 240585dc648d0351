package com.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.appscb.cookbookdietplan.R;
import com.example.adapter.Sub_CategoryAdapter;
import com.example.item.Item_Sub_Category;
import com.example.stub.RecipeServer;

import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CookbookTest
{
	@BeforeClass
	public static void startServer() throws Exception
	{
		// A run pointed at a stand-in started alone (-Dhttp.proxyPort=...) keeps it.
		if (System.getProperty("http.proxyPort") == null)
		{
			System.setProperty("http.proxyHost", "127.0.0.1");
			System.setProperty("http.proxyPort", "" + RecipeServer.start(0).getAddress().getPort());
		}
	}

	static void waitFor(BooleanSupplier shown) throws InterruptedException
	{
		for (int i = 0; i < 250 && !shown.getAsBoolean(); i++)
		{
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(shown.getAsBoolean());
	}

	static Bitmap bitmap(View row, int id)
	{
		BitmapDrawable drawable = (BitmapDrawable) ((ImageView) row.findViewById(id)).getDrawable();
		return drawable == null ? null : drawable.getBitmap();
	}

	@Test
	public void subCategoryRowsShowNameFontAndServerImage() throws Exception
	{
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		Sub_CategoryAdapter adapter = new Sub_CategoryAdapter(activity, R.layout.sub_category_item,
				Arrays.asList(new Item_Sub_Category("Salads", "salads.png"), new Item_Sub_Category("Oats", "oats.png")));
		View salads = adapter.getView(0, null, null);
		View oats = adapter.getView(1, null, null);
		waitFor(() -> bitmap(oats, R.id.img_subcategory) != null);
		assertEquals(48, bitmap(oats, R.id.img_subcategory).getWidth());
		assertEquals(32, bitmap(oats, R.id.img_subcategory).getHeight());
		Thread.sleep(300);
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(bitmap(salads, R.id.img_subcategory));
		TextView title = oats.findViewById(R.id.text_subcate_imgtitle);
		assertEquals("Oats", title.getText().toString());
		assertEquals("fonts/akbar.ttf", shadowOf(title.getTypeface()).getFontDescription().getFamilyName());
	}
}
