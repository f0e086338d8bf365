package com.torradex.apps.util;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * What the entry and the last page share: a banner in the page's ad holder and, unless the page
 * declines it, an interstitial. Subclasses call setContentView before super.onCreate, so the
 * holder is in place here.
 */
public abstract class AdEnabledPage extends Activity {
    protected InterstitialAd interstitial = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdView banner = new AdView(this);
        banner.setAdSize(AdSize.BANNER);
        banner.setAdUnitId(getBannerAdCode());
        ((ViewGroup) findViewById(getAdHolder())).addView(banner);
        banner.loadAd(new AdRequest.Builder().build());
        if (shouldCreateInterstitial()) {
            this.interstitial = new InterstitialAd(this);
            this.interstitial.setAdUnitId(getInterstitialAdCode());
            this.interstitial.loadAd(new AdRequest.Builder().build());
        }
    }

    protected boolean shouldCreateInterstitial() {
        return true;
    }

    protected abstract int getAdHolder();

    protected abstract String getBannerAdCode();

    protected abstract String getInterstitialAdCode();

    protected abstract String getPrivacyURL();
}
