// Stand-in for Google Play services' API client, which no registry here serves: only the members the app calls.
package com.google.android.gms.common.api;

import android.content.Context;

/** Connects to nothing: connect and disconnect do nothing. */
public class GoogleApiClient {

	public void connect() {
	}

	public void disconnect() {
	}

	public static class Builder {
		public Builder(Context context) {
		}

		/**
		 * Ignores the API, whereas the library's builder registers it for connect.
		 */
		public Builder addApi(Object api) {
			return this;
		}

		public GoogleApiClient build() {
			return new GoogleApiClient();
		}
	}
}
