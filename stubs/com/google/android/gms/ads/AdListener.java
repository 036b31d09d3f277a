// Stand-in for Google Play services' ads, which no registry here serves: only the members the app calls.
package com.google.android.gms.ads;

public abstract class AdListener {
	/** Called once an ad has loaded; with no ad server behind the stand-ins, never. */
	public void onAdLoaded() {
	}
}
