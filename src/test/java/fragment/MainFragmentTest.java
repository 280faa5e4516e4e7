/*
 * Runs the menu shown by MainActivity under Robolectric and checks which tiles appear on phone and
 * tablet configurations and which intent each tap starts. JUnit makes a new instance for every
 * test method, so the three fields give each test its own set-up activity, menu fragment and
 * shadow. tap clicks one grid position and returns the next recorded start, which removes that
 * start from the record. titles reads the title text of each tile the grid currently holds.
 */
package fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import adapter.MainAdapter.AdapterItem;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.xoni.s8.s7.s6.a7.j7.j5.launcher.theme.AllIcons;
import com.xoni.s8.s7.s6.a7.j7.j5.launcher.theme.ApplyLauncherMain;
import com.xoni.s8.s7.s6.a7.j7.j5.launcher.theme.MainActivity;
import com.xoni.s8.s7.s6.a7.j7.j5.launcher.theme.PreviewThemeActivity;
import com.xoni.s8.s7.s6.a7.j7.j5.launcher.theme.R;
import com.xoni.s8.s7.s6.a7.j7.j5.launcher.theme.RequestActivity;
import com.xoni.s8.s7.s6.a7.j7.j5.launcher.theme.Wallpaper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MainFragmentTest {

	MainActivity activity = Robolectric.setupActivity(MainActivity.class);
	MainFragment menu = (MainFragment) activity.getSupportFragmentManager()
			.findFragmentById(android.R.id.content);
	ShadowActivity shadow = shadowOf(activity);

	Intent tap(int position) {
		// The clicked view is null, so this works only while the click handling reads the position
		// or id and not the view.
		menu.gridView.performItemClick(null, position, position);
		return shadow.getNextStartedActivity();
	}

	String[] titles() {
		// Only children the grid has laid out are counted, so this reads the tiles on screen
		// rather than listOfStuff.
		String[] titles = new String[menu.gridView.getChildCount()];
		for (int i = 0; i < titles.length; i++) {
			titles[i] = ((TextView) menu.gridView.getChildAt(i).findViewById(R.id.title))
					.getText().toString();
		}
		return titles;
	}

	@Test
	public void phoneMenu() {
		assertArrayEquals(new String[] { "Apply Theme", "Wallpapers", "Request Icons", "Theme Info",
				"Icons Pack", "Download Location Finder", "Share App", "Rate App", "Contact Us",
				"More Apps" }, titles());
		// Each item's id must equal its index in the list.
		for (int i = 0; i < menu.listOfStuff.size(); i++) {
			assertEquals(i, menu.listOfStuff.get(i).id);
		}
		TextView description = menu.gridView.getChildAt(3).findViewById(R.id.description);
		assertEquals("Preview this theme", description.getText().toString());
	}

	@Test
	@Config(qualifiers = "sw600dp")
	public void tabletMenu() {
		// The sw600dp configuration drops the Theme Info tile and leaves nine tiles, so every
		// later tile moves up one position: position 3 opens AllIcons, and 8 is the last tile, the
		// account link.
		assertEquals(9, titles().length);
		for (AdapterItem item : menu.listOfStuff) {
			assertTrue(item.id != MainFragment.THEMEINFO);
		}
		assertEquals(AllIcons.class.getName(), tap(3).getComponent().getClassName());
		assertEquals(activity.getString(R.string.account_link), tap(8).getDataString());
	}

	@Test
	public void tilesOpenScreens() {
		Class<?>[] screens = { ApplyLauncherMain.class, Wallpaper.class, RequestActivity.class,
				PreviewThemeActivity.class, AllIcons.class };
		for (int position = 0; position < screens.length; position++) {
			assertEquals(screens[position].getName(), tap(position).getComponent().getClassName());
			// Between taps the queued main-looper work runs, so anything posted by the previous
			// tap finishes before the next tap.
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	@Test
	public void tilesLeaveApp() {
		// Positions 5 to 9 leave the app through implicit intents: a view, a share chooser, a
		// view, a mail chooser and a browsable view.
		Intent finder = tap(5);
		assertEquals(Intent.ACTION_VIEW, finder.getAction());
		assertEquals(activity.getString(R.string.location_finder), finder.getDataString());

		Intent share = tap(6);
		assertEquals(Intent.ACTION_CHOOSER, share.getAction());
		assertEquals("Share Via", share.getStringExtra(Intent.EXTRA_TITLE));
		// The chooser carries the real share intent in EXTRA_INTENT.
		Intent sent = share.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, sent.getAction());
		assertEquals("text/plain", sent.getType());
		assertEquals(activity.getString(R.string.app_link), sent.getStringExtra(Intent.EXTRA_TEXT));

		Intent rate = tap(7);
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals(activity.getString(R.string.app_link), rate.getDataString());

		Intent contact = tap(8);
		assertEquals("Contact Developer", contact.getCharSequenceExtra(Intent.EXTRA_TITLE));
		Intent mail = contact.getParcelableExtra(Intent.EXTRA_INTENT);
		assertArrayEquals(new String[] { activity.getString(R.string.email_address) },
				mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
		assertEquals(activity.getString(R.string.email_subject),
				mail.getCharSequenceExtra(Intent.EXTRA_SUBJECT).toString());

		Intent more = tap(9);
		assertEquals(Intent.ACTION_VIEW, more.getAction());
		assertTrue(more.hasCategory(Intent.CATEGORY_BROWSABLE));
		assertEquals(activity.getString(R.string.account_link), more.getDataString());
	}

	@Test
	public void interstitialGate() {
		// An ad is expected to be loaded once setup is done, and tapping Wallpaper must both start
		// that screen and use up the ad.
		assertTrue(menu.mInterstitialAd.isLoaded());
		assertEquals(Wallpaper.class.getName(), tap(1).getComponent().getClassName());
		// Each tap must start exactly one screen, so closing the ad must not start it a second
		// time.
		assertNull(shadow.getNextStartedActivity());
		assertFalse(menu.mInterstitialAd.isLoaded());

		// With no ad loaded, the tap must still open its screen directly.
		assertEquals(RequestActivity.class.getName(), tap(2).getComponent().getClassName());
		assertNull(shadow.getNextStartedActivity());
		// The ad counts as loaded again only after the main looper runs its queued work.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(menu.mInterstitialAd.isLoaded());
	}
}
