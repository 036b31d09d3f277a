/*
 * Shows the bundled syllabus page in a zoomable WebView from the introduction layout. It requests
 * a full-screen interstitial that pops up as soon as it loads, then adds a banner ad into
 * adLinLay. Both ad helpers rely on setContentView having run first. The interstitial field lets
 * the load listener reach the ad it shows.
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

public class Syllabus extends AppCompatActivity{
	
	InterstitialAd interstialAd;
	
	@Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        
        setContentView( R.layout.introduction );
        ((WebView) findViewById(R.id.webview)).setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        ((WebView) findViewById(R.id.webview)).getSettings().setBuiltInZoomControls(true);
        ((WebView) findViewById(R.id.webview)).loadUrl("file:///android_asset/syllabus.htm");
        
        loadInterstitialAd();
        showAds();
        
	}
	
	private void loadInterstitialAd(){
    	interstialAd = new InterstitialAd(this);
        interstialAd.setAdUnitId(getResources().getString(R.string.ad_unit_interstitial));
        
        AdRequest adRequest = new AdRequest.Builder().build();
        
        interstialAd.loadAd( adRequest );
        
        // Because the ad is shown from onAdLoaded, it appears whenever the load completes,
        // possibly while the syllabus is being read. A failed load reaches AdListener's empty
        // default handler, so nothing appears.
        interstialAd.setAdListener( new AdListener(){
            @Override
            public void onAdLoaded(){
            	interstialAd.show();
            }
        } );
    }
	
	/**
	 * The banner goes into the adLinLay container of the layout set in onCreate.
	 */
	private void showAds(){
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
