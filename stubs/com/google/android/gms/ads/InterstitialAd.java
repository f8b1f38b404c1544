// Stand-in for Google Mobile Ads (not rebuilt): an interstitial that is loaded only when a test
// says so (setLoadedForTest); show() clears that and tells the listener the ad was closed.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd implements AdRequest.Answered {
    private final Context context;
    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    @Override
    public AdListener listener() {
        return adListener;
    }

    public void loadAd(AdRequest request) {
        request.answerNoFill(this);
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setLoadedForTest() {
        loaded = true;
    }

    public void show() {
        loaded = false;
        if (adListener != null) {
            adListener.onAdClosed();
        }
    }
}
