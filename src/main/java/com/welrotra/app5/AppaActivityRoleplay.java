/*
 * Application object that every screen reaches through getInstance. It holds menulist, which
 * Beranda fills and MenuAdapter and VideoViewAct read. It also owns one AdMob interstitial, loaded
 * at start and reloaded after each close. showInterstitial and doWait form a cooldown: after an ad
 * is shown, adsWait stays true for JARAK_INTERSTITIAL milliseconds and blocks further shows.
 */
package com.welrotra.app5;

import android.os.Handler;
import android.support.multidex.MultiDexApplication;

import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;

public class AppaActivityRoleplay extends MultiDexApplication implements PengaturanRoleplay {

    public ArrayList<ListVideo> menulist = new ArrayList<>();
    public ArrayList<AdsInfo> adList = new ArrayList<>();

    public static AppaActivityRoleplay me;

    private InterstitialAd mInterstitial;
    public Boolean adsWait = false;
    /**
     * The Handler is created with the application on the main thread, so the reset posted by
     * doWait runs on that same thread as showInterstitial.
     */
    public Handler dHandler = new Handler();
    public String JSONUrl= LINK_INDUK;
    private int waitTime = JARAK_INTERSTITIAL;

    @Override
    public void onCreate() {
        super.onCreate();

        // me is set here, so getInstance returns null before this point. Activities are created
        // after the application's onCreate, so their calls get the instance.
        me = this;

        AppEventsLogger.activateApp(this);

        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(this)
                .build();
        ImageLoader.getInstance().init(config);

        mInterstitial = new InterstitialAd(getApplicationContext());
        mInterstitial.setAdUnitId(KODE_ADMOB_INTERS);
        mInterstitial.loadAd(new AdRequest.Builder().build());

        // Each close requests the next ad, so one is usually ready for the next showInterstitial
        // call.
        mInterstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                AdRequest adRequest = new AdRequest.Builder().build();
                mInterstitial.loadAd(adRequest);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }
        });
    }

    public static AppaActivityRoleplay getInstance(){
        return me;
    }

    /**
     * With waitTime at 60000, an ad shown at time t blocks further shows until t plus 60 seconds,
     * when the posted runnable clears adsWait.
     */
    public void doWait(){

        adsWait = true;

        dHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                adsWait = false;
            }
        }, waitTime);

    }

    /*
    / ADMOB INTERSTITIAL
     */

    public void showInterstitial(){
        // Shows only when an ad has loaded and the cooldown has run out. With none loaded or
        // loading, for example after a failed load, it requests one for a later call.
        if (mInterstitial.isLoaded() && !adsWait) {
            mInterstitial.show();
            doWait();
        } else if (!mInterstitial.isLoaded() && !mInterstitial.isLoading()) {
            mInterstitial.loadAd(new AdRequest.Builder().build());
        }
    }

}
