/*
 * Builds the home screen grid of tiles and routes each tap to an in-app screen or an outside
 * action, showing an interstitial ad first when one is ready. onActivityCreated loads the first
 * ad, fills listOfStuff with one AdapterItem per tile id, binds the list to the grid through
 * MainAdapter and installs the click listener. The listener turns a tap position into a tile id,
 * stores the target in mainIntent, and then either starts it or shows the ad. The ad listener set
 * in loadInterstitial starts that stored mainIntent once the ad closes, so loadInterstitial must
 * run before any tap is handled.
 */
package fragment;

import adapter.MainAdapter;
import adapter.MainAdapter.AdapterItem;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.actionbarsherlock.app.SherlockFragment;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.xoni.s8.s7.s6.a7.j7.j5.launcher.theme.AllIcons;
import com.xoni.s8.s7.s6.a7.j7.j5.launcher.theme.ApplyLauncherMain;
import com.xoni.s8.s7.s6.a7.j7.j5.launcher.theme.PreviewThemeActivity;
import com.xoni.s8.s7.s6.a7.j7.j5.launcher.theme.R;
import com.xoni.s8.s7.s6.a7.j7.j5.launcher.theme.RequestActivity;
import com.xoni.s8.s7.s6.a7.j7.j5.launcher.theme.Wallpaper;

import java.util.ArrayList;
import java.util.List;

import view.ScrollGridView;

public class MainFragment extends SherlockFragment {

	/**
	 * Tile ids, passed to each AdapterItem and matched in the click switch. On phones the list is
	 * filled in this same order, so a tap position equals its id; reordering the adds or these
	 * values would send taps to the wrong screen.
	 */
	public static final int APPLY = 0, WALLPAPER = 1, REQUEST = 2,
			THEMEINFO = 3, ICONS_PACK = 4, LOCATION_FINDER = 5, SHARE_APP = 6,
			RATE_APP = 7, CONTACT_US = 8, MORE_APP = 9;

	/**
	 * Tile data in display order. MainAdapter receives this list, and the click handler relies on
	 * the list's order, not on the ids stored in the items.
	 */
	final List<AdapterItem> listOfStuff = new ArrayList<AdapterItem>();

	ScrollGridView gridView;
	/**
	 * Target of the last tap on an in-app screen. It outlives the click because the ad's
	 * onAdClosed starts it later, so each ad-gated case must assign it before calling show().
	 */
	Intent mainIntent;
	/**
	 * Created by loadInterstitial before the click listener is installed, and reloaded after each
	 * close.
	 */
	InterstitialAd mInterstitialAd;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// Inflated with a null root, so the layout is not attached here; the fragment manager adds
		// the returned view, which getView() returns in onActivityCreated.
		return inflater.inflate(R.layout.gridview_behind, null);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {

		super.onActivityCreated(savedInstanceState);

		// Starts the first ad load early so it has time to finish before the user taps a tile.
		loadInterstitial();

		// Comes from a resource chosen by device qualifiers; the click handler reads the same flag
		// again so its position mapping matches the list built here.
		boolean tabletSize = getResources().getBoolean(R.bool.isTablet);

		if (tabletSize) {

			gridView = getView().findViewById(R.id.grid);

			/*
			 * AdapterItem contains int counter and input from class.
			 */
			listOfStuff.add(new AdapterItem(getResources().getString(
					R.string.title_apply), getResources().getString(
					R.string.desc_apply), APPLY));

			listOfStuff.add(new AdapterItem(getResources().getString(
					R.string.title_walls), getResources().getString(
					R.string.desc_walls), WALLPAPER));

			listOfStuff.add(new AdapterItem(getResources().getString(
					R.string.title_request), getResources().getString(
					R.string.desc_request), REQUEST));

			// This branch adds no theme info tile, unlike the phone branch, which is why the click
			// handler shifts tablet positions at or above THEMEINFO.
			listOfStuff.remove(new AdapterItem(getResources().getString(
					R.string.title_info),

			getResources().getString(R.string.desc_info), THEMEINFO));

			listOfStuff.add(new AdapterItem("Icons Pack",

			"Check oure icons pack included in this app", ICONS_PACK));
			
			listOfStuff.add(new AdapterItem("Download Location Finder",

					"Every Location in the world is in your access now", LOCATION_FINDER));
			

			listOfStuff.add(new AdapterItem("Share App",

					"Share app with your friends", SHARE_APP));
			
			listOfStuff.add(new AdapterItem("Rate App",

					"Rate this app if you like it", RATE_APP));
			

			listOfStuff.add(new AdapterItem("Contact Us",

					"Contact us if want to hire us", CONTACT_US));
			
			listOfStuff.add(new AdapterItem("More Apps",

					"Find our more app", MORE_APP));

		}

		else {
			// Phone branch: all ten tiles are added in id order 0 to 9, so each tap position
			// matches its id one to one.
			gridView = getView().findViewById(R.id.grid);

			/*
			 * AdapterItem contains int counter and input from class.
			 */
			listOfStuff.add(new AdapterItem(getResources().getString(
					R.string.title_apply), getResources().getString(
					R.string.desc_apply), APPLY));

			listOfStuff.add(new AdapterItem(getResources().getString(
					R.string.title_walls), getResources().getString(
					R.string.desc_walls), WALLPAPER));

			listOfStuff.add(new AdapterItem(getResources().getString(
					R.string.title_request), getResources().getString(
					R.string.desc_request), REQUEST));

			listOfStuff.add(new AdapterItem(getResources().getString(
					R.string.title_info), getResources().getString(
					R.string.desc_info), THEMEINFO));

			listOfStuff.add(new AdapterItem("Icons Pack",

			"Check oure icons pack included in this app", ICONS_PACK));

			listOfStuff.add(new AdapterItem("Download Location Finder",

					"Every Location in the world is in your access now", LOCATION_FINDER));

			listOfStuff.add(new AdapterItem("Share App",

			"Share app with your friends", SHARE_APP));
			
			listOfStuff.add(new AdapterItem("Rate App",

					"Rate this app if you like it", RATE_APP));

			listOfStuff.add(new AdapterItem("Contact Us",

			"Contact us if want to hire us", CONTACT_US));
			
			listOfStuff.add(new AdapterItem("More Apps",

					"Find our more app", MORE_APP));
		}

		// All items are added before the adapter is built, so the grid shows the full list from
		// its first layout.
		gridView.setAdapter(new MainAdapter(getActivity(), listOfStuff));

		gridView.setExpanded(true);

		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v,

			int position, long id) {

				// Read again on each tap from the same resource, so it always agrees with the
				// branch that built the list.
				boolean tabletSize = getResources().getBoolean(R.bool.isTablet);

				if (tabletSize) {

					// The theme info tile is not shown on tablets, so later
					// positions are shifted by one against the item ids.
					if (position >= THEMEINFO) {
						position++;
					}

					// After the shift, tablet position 3 (Icons Pack) becomes 4, and position 8
					// (More Apps) becomes 9. THEMEINFO (3) therefore never occurs here.
					switch (position) {
					case APPLY: {

						mainIntent = new Intent(getSherlockActivity(),
								ApplyLauncherMain.class);
						
                        // If an ad is ready, it is shown and the launch waits for onAdClosed,
                        // which starts mainIntent; otherwise the screen starts at once. The same
                        // pattern repeats for every in-app screen below.
                        if (mInterstitialAd.isLoaded()) {
                        	
                        	mInterstitialAd.show();
                        	
                        } else {
                        	
                        	startActivity(mainIntent);
                        }

					}
						break;

					case WALLPAPER: {
						mainIntent = new Intent(getSherlockActivity(),
								Wallpaper.class);
						
                        if (mInterstitialAd.isLoaded()) {
                        	
                        	mInterstitialAd.show();
                        	
                        } else {
                        	
                        	startActivity(mainIntent);
                        }
					}
						break;
					case REQUEST: {

						mainIntent = new Intent(getSherlockActivity(),
								RequestActivity.class);
						
                        if (mInterstitialAd.isLoaded()) {
                        	
                        	mInterstitialAd.show();
                        	
                        } else {
                        	
                        	startActivity(mainIntent);
                        }
					}
						break;

					case ICONS_PACK: {

						mainIntent = new Intent(getActivity(), AllIcons.class);
						
                        if (mInterstitialAd.isLoaded()) {
                        	
                        	mInterstitialAd.show();
                        	
                        } else {
                        	
                        	startActivity(mainIntent);
                        }
					}
						break;

					// The cases from LOCATION_FINDER to MORE_APP leave the app or open a chooser.
					// They start right away and never wait for an ad.
					case LOCATION_FINDER: {

						// The link comes from the location_finder string and is opened with
						// ACTION_VIEW, so any app or browser that handles that link type takes it.
						mainIntent = new Intent(Intent.ACTION_VIEW)
								.setData(Uri.parse(getResources().getString(
										R.string.location_finder)));
						
						startActivity(mainIntent);
					}
						break;

					case SHARE_APP: {
						// createChooser below shows an app picker instead of using a saved default
						// for sharing.
						mainIntent = new Intent(Intent.ACTION_SEND);
						mainIntent.setType("text/plain");
						// The shared text is the app_link string, the same link the rate tile
						// opens.
						mainIntent.putExtra(Intent.EXTRA_TEXT,
								getString(R.string.app_link));

						startActivity(Intent.createChooser(mainIntent,
								"Share Via"));
					}
						break;
					case RATE_APP:{
						
						// Opens app_link with ACTION_VIEW, letting whatever handles that link open
						// it.
						mainIntent = new Intent(Intent.ACTION_VIEW)
						.setData(
								Uri.parse(getResources().getString(
										R.string.app_link)));

						startActivity(mainIntent);
						
					}

						break;
					case CONTACT_US: {
						mainIntent = new Intent(Intent.ACTION_SEND);
						// EXTRA_EMAIL takes an array of addresses, so the single address is
						// wrapped in a one-element String array.
						mainIntent
								.putExtra(
										Intent.EXTRA_EMAIL,
										new String[] { getResources().getString(
												R.string.email_address) });
						// getText returns a CharSequence, so any styling in the subject resource
						// is kept.
						mainIntent.putExtra(Intent.EXTRA_SUBJECT,
								getResources().getText(R.string.email_subject));
						mainIntent.setType("plain/text");

						startActivity(Intent.createChooser(mainIntent,
								"Contact Developer"));
					}
						break;
						
					case MORE_APP:{
	                	mainIntent = new Intent();
	                	mainIntent.setAction(Intent.ACTION_VIEW);
	                	// BROWSABLE limits the match to activities that accept links opened from a
	                	// browser.
	                	mainIntent.addCategory(Intent.CATEGORY_BROWSABLE);
	                	mainIntent.setData(Uri.parse(getResources().getString(R.string.account_link)));
	                	startActivity(mainIntent);

					}
						break;

					}
				} else {

					// Phone positions map straight to ids: for example, position 3 is THEMEINFO
					// and opens PreviewThemeActivity, and position 9 is MORE_APP.
					switch (position) {
					case APPLY: {

						mainIntent = new Intent(getSherlockActivity(),
								ApplyLauncherMain.class);

						if (mInterstitialAd.isLoaded()) {

							mInterstitialAd.show();

						} else {

							startActivity(mainIntent);
						}
					}
						break;

					case WALLPAPER: {
						mainIntent = new Intent(getSherlockActivity(),
								Wallpaper.class);
						
                        if (mInterstitialAd.isLoaded()) {
                        	
                        	mInterstitialAd.show();
                        	
                        } else {
                        	
                        	startActivity(mainIntent);
                        }

					}
						break;
					case REQUEST: {

						mainIntent = new Intent(getSherlockActivity(),
								RequestActivity.class);
						
                        if (mInterstitialAd.isLoaded()) {
                        	
                        	mInterstitialAd.show();
                        	
                        } else {
                        	
                        	startActivity(mainIntent);
                        }
					}
						break;

					case THEMEINFO: {

						mainIntent = new Intent(getSherlockActivity(),
								PreviewThemeActivity.class);
						
                        if (mInterstitialAd.isLoaded()) {
                        	
                        	mInterstitialAd.show();
                        	
                        } else {
                        	
                        	startActivity(mainIntent);
                        }
					}
						break;

					case ICONS_PACK: {

						mainIntent = new Intent(getActivity(), AllIcons.class);
						
                        if (mInterstitialAd.isLoaded()) {
                        	
                        	mInterstitialAd.show();
                        	
                        } else {
                        	
                        	startActivity(mainIntent);
                        }
					}
						break;

					case LOCATION_FINDER: {

						mainIntent = new Intent(Intent.ACTION_VIEW)
								.setData(Uri.parse(getResources().getString(
										R.string.location_finder)));
						startActivity(mainIntent);
					}
						break;

					case SHARE_APP: {
						mainIntent = new Intent(Intent.ACTION_SEND);
						mainIntent.setType("text/plain");
						mainIntent.putExtra(Intent.EXTRA_TEXT,
								getString(R.string.app_link));

						startActivity(Intent.createChooser(mainIntent,
								"Share Via"));
					}
						break;
					case RATE_APP:{
						
						mainIntent = new Intent(Intent.ACTION_VIEW)
						.setData(
								Uri.parse(getResources().getString(
										R.string.app_link)));

						startActivity(mainIntent);
						
					}

						break;
					case CONTACT_US: {
						mainIntent = new Intent(Intent.ACTION_SEND);
						mainIntent
								.putExtra(
										Intent.EXTRA_EMAIL,
										new String[] { getResources().getString(
												R.string.email_address) });
						mainIntent.putExtra(Intent.EXTRA_SUBJECT,
								getResources().getText(R.string.email_subject));
						mainIntent.setType("plain/text");

						startActivity(Intent.createChooser(mainIntent,
								"Contact Developer"));
					}
						break;
						
					case MORE_APP:{
	                	mainIntent = new Intent();
	                	mainIntent.setAction(Intent.ACTION_VIEW);
	                	mainIntent.addCategory(Intent.CATEGORY_BROWSABLE);
	                	mainIntent.setData(Uri.parse(getResources().getString(R.string.account_link)));
	                	startActivity(mainIntent);

					}
						break;

					}
				}

			}
		});

	}
	
	/**
	 * Creates the interstitial, points it at the ad unit from resources and starts its first load.
	 * The listener makes each close both preload the next ad and start the pending screen.
	 */
	private void loadInterstitial() {

		mInterstitialAd = new InterstitialAd(getSherlockActivity());

		mInterstitialAd.setAdUnitId(getResources().getString(
				R.string.interstitial_ad_unit));

		requestNewInterstitial();

		mInterstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {

				// Requested before the launch so the next ad loads while the chosen screen is
				// open; without it isLoaded would stay false after the first ad is shown.
				requestNewInterstitial();

				// mainIntent holds the target set by the tap that showed this ad.
				startActivity(mainIntent);
			}
		});

	}

	private void requestNewInterstitial() {

		// A default request with no extra options. loadAd returns at once and the ad arrives
		// later, so isLoaded is false until it does, and taps in the meantime start their screens
		// directly.
		AdRequest adRequest = new AdRequest.Builder().build();

		mInterstitialAd.loadAd(adRequest);
	}

}
