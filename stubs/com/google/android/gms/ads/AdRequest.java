// A stand-in for the ad SDK's AdRequest, with only the members MainFragment calls.
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
