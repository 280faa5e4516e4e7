// A stand-in for the ad SDK's InterstitialAd, with only the members MainFragment calls. It fetches
// and shows nothing: a load completes on the main looper, and a shown ad closes at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {

	private AdListener listener;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		new Handler(Looper.getMainLooper()).post(() -> loaded = true);
	}

	public boolean isLoaded() {
		return loaded;
	}

	/**
	 * Closes at once; the SDK waits for dismissal.
	 */
	public void show() {
		loaded = false;
		listener.onAdClosed();
	}
}
