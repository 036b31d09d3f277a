/*
 * Shows the bundled mock-test page in the introduction layout's WebView, with built-in zoom
 * controls and scrollbars drawn over the content. It then fills the layout's adLinLay container
 * with a banner ad.
 */
package com.melmelor.iasexam;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class MockTest extends AppCompatActivity{
	
	@Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        
        setContentView( R.layout.introduction );
        ((WebView) findViewById(R.id.webview)).setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        ((WebView) findViewById(R.id.webview)).getSettings().setBuiltInZoomControls(true);
        ((WebView) findViewById(R.id.webview)).loadUrl("file:///android_asset/mock.htm");
        
        
        showAds();
	}
	
	/**
	 * Runs after setContentView, because adLinLay is found in the current layout. The banner is
	 * created in code and requested with a plain default AdRequest.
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
