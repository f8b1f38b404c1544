// Stand-in for Google Mobile Ads (not rebuilt): an interstitial that is loaded only when a test
// says so (setLoadedForTest); show() clears that and tells the listener the ad was closed. A load
// is in flight from loadAd until its answer (no fill) is given.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd implements AdRequest.Answered {
    private final Context context;
    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;
    private boolean loading;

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
        // Asked once, when the answer is given: the load is over.
        loading = false;
        return adListener;
    }

    public void loadAd(AdRequest request) {
        loading = true;
        request.answerNoFill(this);
    }

    public boolean isLoaded() {
        return loaded;
    }

    public boolean isLoading() {
        return loading;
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
