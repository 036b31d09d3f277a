/*
 * Checks the web-page screens under Robolectric. Bundled pages must load their own asset URL, and
 * remote pages must load their site with JavaScript enabled and open tapped links in the same
 * WebView. Each news button must load its site. Every screen must also hold an AdView as the first
 * child of adLinLay.
 */
package com.melmelor.iasexam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class PagesTest {

	/**
	 * The Robolectric shadow records the URL last passed to loadUrl without fetching it, which
	 * lets the URL checks run offline.
	 */
	private static ShadowWebView webOf(Activity screen) {
		return shadowOf((WebView) screen.findViewById(R.id.webview));
	}

	private static void assertBanner(Activity screen) {
		// Only the first child is checked, so the banner must be added ahead of any other view in
		// that layout.
		assertTrue(((LinearLayout) screen.findViewById(R.id.adLinLay)).getChildAt(0) instanceof AdView);
	}

	@Test
	public void bundledPagesLoadTheirOwnAssetAndHoldTheBanner() throws Exception {
		// Each row pairs a screen with the file it must load, given as a path relative to the
		// assets folder.
		Object[][] pages = { { Introduction.class, "intro.htm" }, { ExamPattern.class, "exam_pattern.htm" },
				{ Syllabus.class, "syllabus.htm" }, { MockTest.class, "mock.htm" } };
		for (Object[] page : pages) {
			// The cast from the row is unchecked. setup runs the lifecycle through resume, so by
			// this point the screen has already called loadUrl.
			Activity screen = Robolectric.buildActivity((Class<? extends Activity>) page[0]).setup().get();
			assertEquals("file:///android_asset/" + page[1], webOf(screen).getLastLoadedUrl());
			// open throws IOException when the file is missing, so this proves the asset exists,
			// which the URL check alone does not.
			screen.getAssets().open((String) page[1]).close();
			assertBanner(screen);
		}
	}

	@Test
	public void remotePagesRunJavaScriptAndKeepLinkTapsInside() {
		Object[][] pages = { { OnlineNotes.class, "http://mrunal.org/download#UPSC-Question-Papers" },
				{ ToppersCorner.class, "http://www.insightsonindia.com/toppers-corner/" } };
		for (Object[] page : pages) {
			Activity screen = Robolectric.buildActivity((Class<? extends Activity>) page[0]).setup().get();
			WebView web = (WebView) screen.findViewById(R.id.webview);
			assertEquals(page[1], webOf(screen).getLastLoadedUrl());
			assertTrue(web.getSettings().getJavaScriptEnabled());
			// Calls the screen's own WebViewClient as a link tap would, and the next line passes
			// only if the client loads that link into this same WebView.
			webOf(screen).getWebViewClient().shouldOverrideUrlLoading(web, "http://example.org/link");
			assertEquals("http://example.org/link", webOf(screen).getLastLoadedUrl());
			assertBanner(screen);
		}
	}

	@Test
	public void newsButtonTapLoadsItsSite() {
		int[] buttons = { R.id.the_hindu, R.id.toi, R.id.ht, R.id.dj, R.id.rp, R.id.db };
		String[] sites = { "http://m.thehindu.com/", "http://m.timesofindia.com/", "http://m.hindustantimes.com/",
				"http://m.jagran.com/", "http://m.rajasthanpatrika.patrika.com/", "http://m.bhaskar.com/" };
		// A fresh LatestNews is built for each button, so each URL check sees only that button's
		// load and not one left over from an earlier tap.
		for (int i = 0; i < buttons.length; i++) {
			LatestNews news = Robolectric.buildActivity(LatestNews.class).setup().get();
			news.findViewById(buttons[i]).performClick();
			assertEquals(sites[i], webOf(news).getLastLoadedUrl());
			assertBanner(news);
		}
	}
}
