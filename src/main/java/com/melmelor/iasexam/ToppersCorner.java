/*
 * Loads a remote web page in the introduction layout's WebView, with JavaScript enabled and a
 * transparent background. It keeps link navigation inside that WebView and places a banner ad into
 * adLinLay.
 */
package com.melmelor.iasexam;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class ToppersCorner extends AppCompatActivity{
	
	
	@SuppressLint("SetJavaScriptEnabled")
	@Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        
        setContentView( R.layout.introduction );
        		
		WebView myWebView = (WebView) findViewById(R.id.webview);
		myWebView.loadUrl("http://www.insightsonindia.com/toppers-corner/");
		// Transparent, so the layout's background shows wherever the page paints nothing.
		myWebView.setBackgroundColor(Color.TRANSPARENT);
		WebSettings webSettings = myWebView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		// With a client installed, tapped links open in this WebView rather than being handed to
		// another app. Returning false lets the WebView proceed with the URL itself.
		myWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url)
            {   view.loadUrl(url);
                return false;
           }
		});
		
        showAds();
	}
	
	/**
	 * Depends on setContentView having run, since adLinLay comes from the current layout.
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
