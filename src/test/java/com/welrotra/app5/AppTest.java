/*
 * Checks under Robolectric that the app's Application and launcher start, that each screen's AdMob
 * banner gets a StartApp banner after it, and when the interstitial is shown. interstitial() reads
 * the application's private mInterstitial by reflection. A test can then mark the ad loaded with
 * setLoadedForTest and see whether it was shown: InterstitialAd.show() clears the loaded flag, so
 * isLoaded() turning false is the sign of a show.
 */
package com.welrotra.app5;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.ads.banner.Banner;
import com.welrotra.app5.Activity.Awal;
import com.welrotra.app5.Activity.Beranda;
import com.welrotra.app5.Activity.VideoViewAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start, the start screen and the ads. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * Reflection ties these tests to the field name mInterstitial; if it is renamed, every caller
     * throws NoSuchFieldException.
     */
    static InterstitialAd interstitial() throws Exception {
        Field field = AppaActivityRoleplay.class.getDeclaredField("mInterstitial");
        field.setAccessible(true);
        return (InterstitialAd) field.get(AppaActivityRoleplay.getInstance());
    }

    @Test
    public void startCreatesTheApplicationAndOpensAwal() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        assertSame(context, AppaActivityRoleplay.getInstance());
        assertNotNull(interstitial());
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(Awal.class.getName(), launch.getComponent().getClassName());
    }

    @Test
    public void cucusOpensBerandaFinishesAwalAndShowsTheInterstitial() throws Exception {
        // setup() runs create, start, postCreate, resume and visible, so the button is live before
        // the ad is marked loaded.
        Awal awal = Robolectric.buildActivity(Awal.class).setup().get();
        interstitial().setLoadedForTest();
        awal.findViewById(R.id.cucus).performClick();
        assertEquals(Beranda.class.getName(), shadowOf(awal).getNextStartedActivity().getComponent().getClassName());
        assertTrue(awal.isFinishing());
        assertFalse(interstitial().isLoaded());
    }

    @Test
    public void eachBannerFallsBackToStartApp() {
        // Points the menu fetch at a local port where the test starts no server, so the fetch has
        // nothing to reach.
        AppaActivityRoleplay.getInstance().JSONUrl = "http://127.0.0.1:9/";
        ListVideo video = new ListVideo();
        video.setUrl("http://127.0.0.1:9/video.mp4");
        // Keeps menulist from being empty when VideoViewAct is built below with no extras.
        AppaActivityRoleplay.getInstance().menulist.add(video);
        Activity[] screens = {
                Robolectric.buildActivity(Awal.class).setup().get(),
                Robolectric.buildActivity(Beranda.class).setup().get(),
                Robolectric.buildActivity(VideoViewAct.class).setup().get()};
        int[] places = {R.id.iklanjoss, R.id.tempat_iklan_native, R.id.iklanjoss};
        // Runs the posted ad answers, which are always no fill. The test expects each place to end
        // with exactly two children: the AdView first and a StartApp Banner added after it.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < screens.length; i++) {
            ViewGroup place = screens[i].findViewById(places[i]);
            assertEquals(2, place.getChildCount());
            assertTrue(place.getChildAt(0) instanceof AdView);
            assertTrue(place.getChildAt(1) instanceof Banner);
        }
    }

    @Test
    public void interstitialShowsOnlyWhenLoadedAndNotWithinTheGap() throws Exception {
        AppaActivityRoleplay app = AppaActivityRoleplay.getInstance();
        // Runs any answer already posted. InterstitialAd sets loading only in loadAd, so loading
        // being true at the next check can only come from this showInterstitial call.
        shadowOf(Looper.getMainLooper()).idle();
        app.showInterstitial();
        assertFalse(app.adsWait);
        assertTrue(interstitial().isLoading());

        interstitial().setLoadedForTest();
        app.showInterstitial();
        assertFalse(interstitial().isLoaded());

        interstitial().setLoadedForTest();
        // One millisecond short of JARAK_INTERSTITIAL after the last show, a loaded ad must stay
        // unshown; one more millisecond, at exactly the gap, it is shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(PengaturanRoleplay.JARAK_INTERSTITIAL - 1));
        app.showInterstitial();
        assertTrue(interstitial().isLoaded());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        app.showInterstitial();
        assertFalse(interstitial().isLoaded());
    }
}
