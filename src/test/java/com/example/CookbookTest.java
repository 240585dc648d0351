package com.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.appscb.cookbookdietplan.R;
import com.example.adapter.Sub_CategoryAdapter;
import com.example.cookbookdietplan.MainActivity;
import com.example.item.Item_Sub_Category;
import com.example.stub.RecipeServer;

import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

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

	static AbsListView shownList(Activity activity) throws InterruptedException
	{
		AbsListView list = (AbsListView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		waitFor(() -> list.getAdapter() != null);
		return list;
	}

	@SuppressWarnings("unchecked")
	static AbsListView tap(AbsListView list, int position) throws Exception
	{
		list.performItemClick(null, position, 0);
		Intent next = shadowOf((Activity) list.getContext()).getNextStartedActivity();
		return shownList(Robolectric.buildActivity((Class<Activity>) Class.forName(next.getComponent().getClassName()), next).setup().get());
	}

	static String text(View row, int id)
	{
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void subCategoryRowsShowNameFontAndServerImage() throws Exception
	{
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		Sub_CategoryAdapter adapter = new Sub_CategoryAdapter(activity, R.layout.sub_category_item,
				Arrays.asList(new Item_Sub_Category("21", "Salads", "salads.png"), new Item_Sub_Category("11", "Oats", "oats.png")));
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

	@Test
	public void launcherOpensCategorySubcategoriesAndRecipes() throws Exception
	{
		AbsListView categories = shownList(Robolectric.buildActivity(MainActivity.class).setup().get());
		assertEquals(2, categories.getCount());
		assertEquals("Lunch", categories.getItemAtPosition(1));

		AbsListView subcategories = tap(categories, 0);
		assertEquals("Breakfast", ((Activity) subcategories.getContext()).getTitle());
		assertEquals(2, subcategories.getCount());
		View smoothies = subcategories.getAdapter().getView(1, null, subcategories);
		assertEquals("Smoothies", text(smoothies, R.id.text_subcate_imgtitle));
		waitFor(() -> bitmap(smoothies, R.id.img_subcategory) != null);
		assertEquals(40, bitmap(smoothies, R.id.img_subcategory).getWidth());

		AbsListView recipes = tap(subcategories, 0);
		assertEquals("Oats", ((Activity) recipes.getContext()).getTitle());
		assertEquals(2, recipes.getCount());
		assertEquals("Porridge", text(recipes.getAdapter().getView(1, null, recipes), R.id.text_subcate_imgtitle));
	}

	@Test
	public void unreachableServerShowsMessageAndNoRows() throws Exception
	{
		String port = System.getProperty("http.proxyPort");
		System.setProperty("http.proxyPort", "1");
		try
		{
			Activity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
			waitFor(() -> ShadowToast.getLatestToast() != null);
			assertEquals(launcher.getString(R.string.no_data), ShadowToast.getTextOfLatestToast());
			assertNull(((AbsListView) ((ViewGroup) launcher.findViewById(android.R.id.content)).getChildAt(0)).getAdapter());
		}
		finally
		{
			System.setProperty("http.proxyPort", port);
		}
	}
}
