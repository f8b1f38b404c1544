// Stand-in for Google Mobile Ads (not rebuilt): a banner view that never gets an ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/**
 * This AdView extends plain View, while the real AdView is a ViewGroup.
 */
public class AdView extends View implements AdRequest.Answered {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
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
}
