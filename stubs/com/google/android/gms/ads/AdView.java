// Stand-in for Google Play services' ads, which no registry here serves: only the members the app calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/** An empty banner view: with no ad server, no ad ever loads into it. */
public class AdView extends View {

	public AdView(Context context) {
		super(context);
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdSize(AdSize adSize) {
	}

	/**
	 * Never throws, whereas the library's AdView needs a size and unit id set first.
	 */
	public void loadAd(AdRequest adRequest) {
	}
}
