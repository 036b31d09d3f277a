// Stand-in for Google Play services' ads, which no registry here serves: only the members the app calls.
package com.google.android.gms.ads;

public class AdSize {
	/**
	 * Carries no size, whereas the library's BANNER is 320x50 dp.
	 */
	public static final AdSize BANNER = new AdSize();
}
