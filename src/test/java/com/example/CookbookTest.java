/*
 * Robolectric tests that run the screens end to end against RecipeServer on the loopback address.
 * Java's HTTP proxy properties point at the server, so the app's http URL fetches go there. Each
 * test builds activities, waits for background fetches to post their results, and checks titles,
 * rows, pictures, the error toast and the favourites store.
 */
package com.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.appscb.cookbookdietplan.R;
import com.example.activity.MainActivity;
import com.example.activity.SubList_Activity;
import com.example.stub.RecipeServer;
import com.example.util.Constant;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CookbookTest
{
	// A run given -Dhttp.proxyPort keeps that stand-in.
	static String port = System.getProperty("http.proxyPort");

	@Before
	public void useServer() throws Exception
	{
		// The server starts once per JVM on a free port (0), and its port is kept in the static
		// field; every test then resets both properties, which undoes the failing-server test's
		// change.
		if (port == null)
			port = "" + RecipeServer.start(0).getAddress().getPort();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", port);
	}

	static void waitFor(BooleanSupplier shown) throws InterruptedException
	{
		// Polls up to 250 times at 20 ms, about five seconds, each time running whatever
		// background threads posted to the paused main looper; the final assert fails the test on
		// timeout.
		for (int i = 0; i < 250 && !shown.getAsBoolean(); i++)
		{
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(shown.getAsBoolean());
	}

	static AbsListView list(Activity activity)
	{
		// Each screen's content is a bare ListView or GridView, so it is the content frame's only
		// child; both extend AbsListView.
		return (AbsListView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	static Activity open(Class<? extends Activity> screen, Intent intent) throws InterruptedException
	{
		Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
		// Most screens set their adapter only in the fetch callback, so this waits for the data;
		// Favourite_Activity sets it at once.
		waitFor(() -> list(activity).getAdapter() != null);
		return activity;
	}

	static Activity opened(Activity from) throws Exception
	{
		Intent next = shadowOf(from).getNextStartedActivity();
		return open(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
	}

	static View row(Activity activity, int position)
	{
		// Builds a fresh row on each call, with no recycled view and no parent.
		return list(activity).getAdapter().getView(position, null, null);
	}

	static String text(View row, int id)
	{
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	static BitmapDrawable image(View row, int id)
	{
		return (BitmapDrawable) ((ImageView) row.findViewById(id)).getDrawable();
	}

	@Test
	public void launcherOpensCategorySubcategoriesAndRecipes() throws Exception
	{
		Activity launcher = open(MainActivity.class, null);
		assertEquals(2, list(launcher).getCount());
		list(launcher).performItemClick(null, 0, 0);

		Activity subcategories = opened(launcher);
		assertEquals("Breakfast", subcategories.getTitle());
		View oats = row(subcategories, 0);
		View smoothies = row(subcategories, 1);
		TextView name = oats.findViewById(R.id.text_subcate_imgtitle);
		assertEquals("Oats", name.getText().toString());
		assertEquals("fonts/akbar.ttf", shadowOf(name.getTypeface()).getFontDescription().getFamilyName());
		assertEquals("Smoothies", text(smoothies, R.id.text_subcate_imgtitle));
		waitFor(() -> image(oats, R.id.img_subcategory) != null);
		assertEquals(48, image(oats, R.id.img_subcategory).getBitmap().getWidth());
		Thread.sleep(300);
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(image(smoothies, R.id.img_subcategory));
		list(subcategories).performItemClick(null, 0, 0);

		Activity recipes = opened(subcategories);
		assertEquals("Oats", recipes.getTitle());
		assertEquals("Porridge", text(row(recipes, 1), R.id.text_subcate_imgtitle));
	}

	@Test
	public void unreachableServerShowsMessageAndNoRows() throws Exception
	{
		// Nothing is expected to listen on port 1, so the fetch fails and JsonUtils shows its
		// toast instead of setting an adapter.
		System.setProperty("http.proxyPort", "1");
		Activity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
		waitFor(() -> ShadowToast.getLatestToast() != null);
		assertEquals(launcher.getString(R.string.no_data), ShadowToast.getTextOfLatestToast());
		assertNull(list(launcher).getAdapter());
	}

	@Test
	public void tappedRecipesAreListedOnceEachInFavourites() throws Exception
	{
		// SubList_Activity takes its subcategory from this static field rather than the intent, so
		// the test sets it directly.
		Constant.SUBCATEGORY_ID = "11";
		Activity recipes = open(SubList_Activity.class, null);
		// Three taps on two recipes: the database ignores the repeat of position 1, so favourites
		// later holds two rows, with Porridge, tapped first, at the top.
		for (int position : new int[] {1, 0, 1})
			list(recipes).performItemClick(null, position, 0);
		assertEquals(recipes.getString(R.string.added_favourite), ShadowToast.getTextOfLatestToast());

		Activity launcher = open(MainActivity.class, null);
		// The launcher's single menu item opens the favourites.
		shadowOf(launcher).clickMenuItem(0);
		Activity favourites = opened(launcher);
		assertEquals(2, list(favourites).getCount());
		View porridge = row(favourites, 0);
		assertEquals("Porridge", text(porridge, R.id.text_sub_imgtitle_fav));
		assertEquals("Overnight oats", text(row(favourites, 1), R.id.text_sub_imgtitle_fav));
		waitFor(() -> image(porridge, R.id.picture_fav) != null);
	}
}
