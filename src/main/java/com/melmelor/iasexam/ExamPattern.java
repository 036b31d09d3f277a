/*
 * Shows a page bundled in the app's assets inside a zoomable WebView from the introduction layout.
 * It then adds a banner ad beneath the page and requests a full-screen interstitial that appears
 * as soon as it loads. onCreate must set the content view first, because both the WebView lookups
 * and showAds' search for adLinLay depend on that layout.
 */
package com.melmelor.iasexam;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class ExamPattern extends AppCompatActivity{
	
	/**
	 * Kept as a field so that the anonymous listener's onAdLoaded can reach the same ad it has to
	 * show.
	 */
	InterstitialAd interstialAd;
	
	@Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        
        setContentView( R.layout.introduction );
        ((WebView) findViewById(R.id.webview)).setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        ((WebView) findViewById(R.id.webview)).getSettings().setBuiltInZoomControls(true);
        ((WebView) findViewById(R.id.webview)).loadUrl("file:///android_asset/exam_pattern.htm");
        
        showAds();
        loadInterstitialAd();
	}
	
	private void loadInterstitialAd(){
    	interstialAd = new InterstitialAd(this);
        interstialAd.setAdUnitId(getResources().getString(R.string.ad_unit_interstitial));
        
        AdRequest adRequest = new AdRequest.Builder().build();
        
        interstialAd.loadAd( adRequest );
        
        // Because the ad is shown from onAdLoaded, it appears whenever loading finishes, possibly
        // while the page is being read. A failed load hits AdListener's empty default handler, so
        // no interstitial appears.
        interstialAd.setAdListener( new AdListener(){
            @Override
            public void onAdLoaded(){
            	interstialAd.show();
            }
        } );
    }
	
	private void showAds(){
        // The banner is created in code and added into adLinLay, so the layout only has to provide
        // that container.
        AdView adView = new AdView( this );
        adView.setAdUnitId(getResources().getString(R.string.ad_unit_banner));
        adView.setAdSize(AdSize.BANNER);

        LinearLayout adLinLay = (LinearLayout) findViewById(R.id.adLinLay);
        adLinLay.addView(adView);
        
        AdRequest.Builder adReq = new AdRequest.Builder();
        
        AdRequest adRequest = adReq.build();

        adView.loadAd(adRequest);
	}
}
