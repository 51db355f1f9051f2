/*
 * Creates a new interstitial on each showAd call, starts loading it, and shows it once the load
 * callback fires. Callers only need to call showAd with a Context. displayInterstitial does
 * nothing until an ad has loaded.
 */
package com.belvolio.mathtrick;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class ADMobFullScreen {
    private InterstitialAd interstitial;
    Context mContext;

    public void showAd(Context context) {
        mContext = context;
        MobileAds.initialize(context);

        interstitial = new InterstitialAd(mContext);
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequest = new AdRequest.Builder().build();

        interstitial.loadAd(adRequest);
        interstitial.setAdListener(new AdListener() {
            /**
             * Called when an ad is loaded.
             */
            @Override
            public void onAdLoaded() {
                displayInterstitial();
            }


        });
    }

    public void displayInterstitial() {
        // isLoaded guards show(), so an early call or a failed load simply skips the ad.
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }
}
