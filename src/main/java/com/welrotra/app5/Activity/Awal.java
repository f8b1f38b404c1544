/*
 * Shows the entry screen. It starts the StartApp SDK, loads a medium-rectangle AdMob banner with a
 * StartApp banner as fallback, and then waits for a tap. Tapping the cucus layout opens Beranda,
 * closes this screen and asks the shared application object for an interstitial.
 */
package com.welrotra.app5.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.welrotra.app5.AppaActivityRoleplay;
import com.welrotra.app5.PengaturanRoleplay;
import com.welrotra.app5.R;
import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.adsCommon.SDKAdPreferences;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class Awal extends Activity implements PengaturanRoleplay {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new SDKAdPreferences();
        // Uses the StartApp app ID from PengaturanRoleplay. It runs before loadAd, which may
        // create a StartApp Banner when the AdMob request fails.
        StartAppSDK.init(this, KODE_STARTAPP,false);
        setContentView(R.layout.activity_awal);
        loadAd();
        final LinearLayout kesebelah = findViewById(R.id.cucus);
        kesebelah.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent masuk = new Intent(Awal.this, Beranda.class);
                startActivity(masuk);
                // Finishing here takes this screen off the back stack, so pressing Back in Beranda
                // does not return to it.
                Awal.this.finish();
                // An interstitial appears only if one has loaded and the cooldown in
                // AppaActivityRoleplay has run out. Otherwise the call may just request a new ad.
                AppaActivityRoleplay.getInstance().showInterstitial();
            }
        });

    }

    /**
     * Adds an AdMob banner to the iklanjoss container. If that request fails, a StartApp banner is
     * centred in the same container, alongside the unfilled AdMob view.
     */
    void loadAd(){
        final RelativeLayout iklan = findViewById(R.id.iklanjoss);
        AdView adsView = new AdView(Awal.this);
        adsView.setAdUnitId(KODE_ADMOB_BANNER);
        adsView.setAdSize(AdSize.MEDIUM_RECTANGLE);
        iklan.addView(adsView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adsView.loadAd(adRequest);

        adsView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
                Banner bannerStartapp = new Banner(getApplicationContext());
                RelativeLayout.LayoutParams bannerParameters =
                        new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                bannerParameters.addRule(RelativeLayout.CENTER_IN_PARENT);
                iklan.addView(bannerStartapp, bannerParameters);
            }
        });
    }
}
