// A stand-in for the ad SDK's AdListener, with only the members MainFragment calls.
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdClosed() {
	}
}
