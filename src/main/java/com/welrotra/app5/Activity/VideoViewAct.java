/*
 * Plays one menu entry. The menulist position comes from the "posisi" extra: the entry's title
 * fills the header, and its URL goes to a VideoView with a MediaController. The progress bar stays
 * visible until the player reports it is prepared, and then playback starts. The orientation at
 * creation decides whether the action layout and the status bar are shown. A banner with a
 * StartApp fallback sits in iklanjoss.
 */
package com.welrotra.app5.Activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.welrotra.app5.AppaActivityRoleplay;
import com.welrotra.app5.R;
import com.startapp.android.publish.ads.banner.Banner;

public class VideoViewAct extends Activity {

    // Progress
    ProgressBar progressBar;
    VideoView videoview;
    int index;
    ProgressDialog pDialog;

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_view);

        // take intent that passed in from before activity
        index = getIntent().getIntExtra("posisi", 0);
        loadAd();


        // video loaded in progressbar
        progressBar = findViewById(R.id.progressBar3);

        // take url from the menu list
        String newurl = AppaActivityRoleplay.getInstance().menulist.get(index).getUrl();



        ImageView keluar = findViewById(R.id.ivTombolBack);
        // The back image only finishes this screen, which returns the user to Beranda underneath
        // it.
        keluar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // title video
        TextView judul = findViewById(R.id.txtJudulNya);
        judul.setText(AppaActivityRoleplay.getInstance().menulist.get(index).getJudul());


        videoview = findViewById(R.id.VideoView);
        progressBar.setVisibility(View.VISIBLE);

        // Failures while setting up the player are logged and leave the screen open. For example,
        // a null URL makes Uri.parse throw, so no video plays and the progress bar stays visible.
        try {
            MediaController mediacontroller = new MediaController(this);
            mediacontroller.setAnchorView(videoview);
            Uri video = Uri.parse(newurl);
            videoview.setMediaController(mediacontroller);
            videoview.setVideoURI(video);

        } catch (Exception e) {
            Log.e("Error", e.getMessage());
            e.printStackTrace();
        }

        videoview.requestFocus();
        // The player prepares asynchronously, so setting the listener after setVideoURI on the
        // same thread still catches the callback.
        videoview.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

            // Close the progress bar and play the video
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Playback begins only once the player is prepared. If loading fails, this never
                // runs and the bar stays.
                progressBar.setVisibility(View.INVISIBLE);
                videoview.start();
            }
        });


        // Checked once per onCreate. Landscape hides LayoutAction and the status bar to show the
        // video full screen, and portrait restores both. Any other orientation value changes
        // neither.
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {

            RelativeLayout relativeLayout = findViewById(R.id.LayoutAction);
            relativeLayout.setVisibility(View.GONE);

            // go full screen
            this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);


        } else if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {


            RelativeLayout relativeLayout = findViewById(R.id.LayoutAction);
            relativeLayout.setVisibility(View.VISIBLE);

            // leave full screen
            this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);


        }

    }


    /**
     * This class does not implement PengaturanRoleplay, so the unit ID is written inline. If the
     * AdMob request fails, a StartApp banner is centred in the same container.
     */
    void loadAd(){
        final RelativeLayout iklan = findViewById(R.id.iklanjoss);
        AdView adsView = new AdView(VideoViewAct.this);
        adsView.setAdUnitId("YOUR_ADMOB_BANNER_UNIT_ID");
        adsView.setAdSize(AdSize.SMART_BANNER);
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
