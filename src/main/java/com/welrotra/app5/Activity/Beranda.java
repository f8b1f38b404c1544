/*
 * Shows the video menu list. onCreate loads a banner and starts GetMenuList, which shows the
 * progress bar and fetches and parses the menu JSON into the application's shared menulist on a
 * background thread. It then builds the RecyclerView on the main thread. Tapping a row's play
 * control opens VideoViewAct with the row position and asks for an interstitial. Back opens an
 * exit dialog instead of closing the screen.
 */
package com.welrotra.app5.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.clockbyte.admobadapter.expressads.AdmobExpressRecyclerAdapterWrapper;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.NativeExpressAdView;
import com.welrotra.app5.AppaActivityRoleplay;
import com.welrotra.app5.HttpHandler;
import com.welrotra.app5.ListVideo;
import com.welrotra.app5.MenuAdapter;
import com.welrotra.app5.PengaturanRoleplay;
import com.welrotra.app5.R;
import com.startapp.android.publish.ads.banner.Banner;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Beranda extends AppCompatActivity implements PengaturanRoleplay {

    // recycler view
    public RecyclerView recyclerView; // inisial adapter masih NULL
    NativeExpressAdView adDialog;

    // progress bar sistem
    private ProgressBar progressBar;

    public static AdmobExpressRecyclerAdapterWrapper adapterWrapper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_video);
        progressBar = findViewById(R.id.progressBar);
        loadAd();

        // The list is built only after this task finishes, because initRecyclerView reads menulist
        // as it stands at that moment.
        new GetMenuList().execute();
    }

    /**
     * inisiasi Recycle View
     */
    private void initRecyclerView() {

        recyclerView = findViewById(R.id.listitem);

        // The adapter gets the shared menulist itself rather than a copy, so a row position is the
        // same index VideoViewAct later reads from that list.
        MenuAdapter adapter = new MenuAdapter(AppaActivityRoleplay.getInstance().menulist, getApplication(), new MenuAdapter.ActionListener() {
            @Override
            public void playClick(View v, int position) {

                // The row position equals the menulist index because the adapter shows that list
                // directly, with no extra rows.
                ShowContent(position);
                AppaActivityRoleplay.getInstance().showInterstitial();
            }
        });

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);

        // The divider takes the orientation of a default LinearLayoutManager, which is vertical,
        // matching the separate manager set below.
        DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(
                recyclerView.getContext(),
                mLayoutManager.getOrientation()
        );
        recyclerView.addItemDecoration(mDividerItemDecoration);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Opens the video at the given position of the menu list.
     *
     * @param position
     */
    public void ShowContent(int position) {

        Intent i = new Intent(this, VideoViewAct.class);
        // "posisi" must match the extra key VideoViewAct reads. That screen falls back to 0 when
        // the extra is missing.
        i.putExtra("posisi", position);
        startActivity(i);
    }

    /**
     * request list of menu from json
     * 1. judul
     * 2. gambar
     * 3. url
     */
    private void parseServerJSON() {

        // Runs on the background thread. Expects {"menu":[{"judul":..,"gambar":..,"url":..}]}, and
        // each entry needs all three strings. A null response adds nothing. A JSONException stops
        // at the failing entry but keeps earlier ones. A fetched menu replaces what menulist held,
        // so a recreated screen shows each entry once.
        HttpHandler sh = new HttpHandler();

        // Making a request to url and getting response
        String jsonStr = sh.makeServiceCall(AppaActivityRoleplay.getInstance().JSONUrl);
        if (jsonStr != null) {
            try {

                // info object berisi array
                JSONObject jsonObject = new JSONObject(jsonStr);

                JSONArray menu = jsonObject.getJSONArray("menu");
                AppaActivityRoleplay.getInstance().menulist.clear();

                for (int i = 0; i < menu.length(); i++) {
                    JSONObject c = menu.getJSONObject(i);
                    ListVideo info = new ListVideo();
                    info.setJudul(c.getString("judul"));
                    info.setGambar(c.getString("gambar"));
                    info.setUrl(c.getString("url"));

                    AppaActivityRoleplay.getInstance().menulist.add(info);

                }

            } catch (final JSONException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Loads the menu list in the background, then shows it.
     */
    private class GetMenuList extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // onPreExecute runs on the main thread before the fetch, so the bar is visible while
            // the network call runs.
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            // The network call runs off the main thread so it does not block the UI.
            parseServerJSON();

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // onPostExecute runs on the main thread, where views may be touched. If the fetch
            // returned null, the list shows whatever menulist already held, which is nothing on a
            // first run.
            initRecyclerView();
            progressBar.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onResume() {
        if(adapterWrapper != null) {
            adapterWrapper.notifyDataSetChanged();
        }
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so Back leaves the screen open. Only the dialog's tombol_rate
        // button finishes it.
        pemberitahunKeluar();
    }

    /**
     * Puts a smart-size AdMob banner in tempat_iklan_native. If that request fails, a StartApp
     * banner is centred in the same container.
     */
    void loadAd() {
        final RelativeLayout iklan = findViewById(R.id.tempat_iklan_native);
        AdView adsView = new AdView(this);
        adsView.setAdUnitId(KODE_ADMOB_BANNER);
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

    public void pemberitahunKeluar() {
        final Dialog dialog = new Dialog(this);
        // The title feature must be requested before setContentView, or the dialog window throws.
        // A new dialog is built on each Back press.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_keluar);

        final Button tombolYes = dialog.findViewById(R.id.tombol_yes);
        tombolYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Opens the Google Play listing for this app's package name with ACTION_VIEW and
                // then dismisses the dialog. Beranda stays open.
                Beranda.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                dialog.dismiss();
            }
        });

        final Button tombolRate = dialog.findViewById(R.id.tombol_rate);
        tombolRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Finishes Beranda, which is the only way out of the screen once Back has opened
                // this dialog.
                Beranda.this.finish();
            }
        });
        dialog.show();
    }


}
