// Stand-in for Google Play services' app indexing, which no registry here serves: only the members the app calls.
package com.google.android.gms.appindexing;

import com.google.android.gms.common.api.GoogleApiClient;

public class AppIndex {
	public static final Object API = new Object();

	/** Indexes nothing: the calls do nothing. */
	public static class AppIndexApi {
		/**
		 * Returns nothing, whereas the library's start and end return a PendingResult.
		 */
		public static void start(GoogleApiClient client, Action action) {
		}

		public static void end(GoogleApiClient client, Action action) {
		}
	}
}
