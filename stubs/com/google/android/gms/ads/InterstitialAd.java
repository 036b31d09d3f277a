// Stand-in for Google Play services' ads, which no registry here serves: only the members the app calls.
package com.google.android.gms.ads;

import android.content.Context;

/** With no ad server, loadAd never loads an ad, so the listener's onAdLoaded is never called. */
public class InterstitialAd {

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	/**
	 * Never throws, whereas the library's loadAd needs a unit id set first.
	 */
	public void loadAd(AdRequest adRequest) {
	}

	public void setAdListener(AdListener adListener) {
	}

	public void show() {
	}
}
