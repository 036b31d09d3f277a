/*
 * Offers six news-site buttons and, when one is tapped, swaps the screen for the WebView layout
 * and opens that site's mobile page. onCreate shows the news layout and wires every button to this
 * activity's onClick. onClick picks a URL from the view id and stores it in url, then replaces the
 * content view with the introduction layout. After that, loadWebpage reads url and showAds fills
 * the banner. The WebView and adLinLay exist only after the layout switch, so both helpers must
 * run after it.
 */
package com.melmelor.iasexam;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class LatestNews extends AppCompatActivity implements View.OnClickListener{
	/**
	 * Shared state: set by onClick and read by loadWebpage.
	 */
	String url;
	Button theHinduButton, toiButton, htButton, djButton, rpButton, dbButton;
	/**
	 * The icons are looked up but get no listener; only the buttons react to taps.
	 */
	private ImageView theHinduIcon, toiIcon, htIcon, djIcon, rpIcon, dbIcon;
	
	@Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        
        setContentView( R.layout.news);
        selectNewsChannel();
        
	}
	
	private void selectNewsChannel() {
		theHinduIcon = (ImageView) findViewById(R.id.the_hindu_i);
		toiIcon = (ImageView) findViewById(R.id.toi_i);
		htIcon = (ImageView) findViewById(R.id.ht_i);
		djIcon = (ImageView) findViewById(R.id.dj_i);
		rpIcon = (ImageView) findViewById(R.id.rp_i);
		dbIcon = (ImageView) findViewById(R.id.db_i);	
		
		theHinduButton = (Button) findViewById(R.id.the_hindu);
		toiButton = (Button) findViewById(R.id.toi);
		htButton = (Button) findViewById(R.id.ht);
		djButton = (Button) findViewById(R.id.dj);
		rpButton = (Button) findViewById(R.id.rp);
		dbButton = (Button) findViewById(R.id.db);
		
		theHinduButton.setOnClickListener(this);
		toiButton.setOnClickListener(this);
		htButton.setOnClickListener(this);
		djButton.setOnClickListener(this);
		rpButton.setOnClickListener(this);
		dbButton.setOnClickListener(this);
	}

	/**
	 * Loads whatever url holds at call time, so it has to follow the assignment in onClick.
	 */
	private void loadWebpage() {
		((WebView) findViewById(R.id.webview)).setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        ((WebView) findViewById(R.id.webview)).getSettings().setBuiltInZoomControls(true);
        ((WebView) findViewById(R.id.webview)).loadUrl(url);
	}
	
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
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
            case R.id.the_hindu:
            	url = "http://m.thehindu.com/";
            	break;
            case R.id.toi:
            	url = "http://m.timesofindia.com/";
            	break;
            case R.id.ht:
            	url = "http://m.hindustantimes.com/";
            	break;
            case R.id.dj:
            	url = "http://m.jagran.com/";
            	break;
            case R.id.rp:
            	url = "http://m.rajasthanpatrika.patrika.com/";
            	break;
            case R.id.db:
            	url = "http://m.bhaskar.com/";
            	break;
            default:
            	break;
		}
		// Replacing the content view drops the news buttons from the screen. The WebView and
		// adLinLay found afterwards come from this new layout.
		setContentView( R.layout.introduction );		
		loadWebpage();
		showAds();
	}
}
