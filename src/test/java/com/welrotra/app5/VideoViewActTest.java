/*
 * Tests VideoViewAct with two entries, Satu and Dua, put into menulist before each test. open()
 * starts the screen with posisi 1 and runs its full lifecycle, so it shows Dua. The tests cover
 * the title, the video URI, the progress bar, starting on prepare, the back button and the
 * landscape layout.
 */
package com.welrotra.app5;

import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.VideoView;

import com.welrotra.app5.Activity.VideoViewAct;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVideoView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The video screen. */
@RunWith(RobolectricTestRunner.class)
public class VideoViewActTest {

    @Before
    public void menu() {
        for (String judul : new String[]{"Satu", "Dua"}) {
            ListVideo video = new ListVideo();
            video.setJudul(judul);
            // The URLs need no server, because the shadow VideoView only records the URI.
            video.setUrl("http://127.0.0.1:9/" + judul + ".mp4");
            AppaActivityRoleplay.getInstance().menulist.add(video);
        }
    }

    private VideoViewAct open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoViewAct.class).putExtra("posisi", 1);
        return Robolectric.buildActivity(VideoViewAct.class, intent).setup().get();
    }

    @Test
    public void playsTheEntryOnceItIsPreparedAndCloses() {
        VideoViewAct screen = open();
        assertEquals("Dua", ((TextView) screen.findViewById(R.id.txtJudulNya)).getText().toString());
        ShadowVideoView video = shadowOf((VideoView) screen.findViewById(R.id.VideoView));
        assertEquals("http://127.0.0.1:9/Dua.mp4", video.getVideoURIString());
        View progress = screen.findViewById(R.id.progressBar3);
        assertEquals(View.VISIBLE, progress.getVisibility());

        // Robolectric never prepares the video, so the prepared listener is called by hand, with
        // null for the player.
        video.getOnPreparedListener().onPrepared(null);
        assertEquals(View.INVISIBLE, progress.getVisibility());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());

        screen.findViewById(R.id.ivTombolBack).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void landscapeHidesTheBarAndGoesFullScreen() {
        VideoViewAct portrait = open();
        assertEquals(View.VISIBLE, portrait.findViewById(R.id.LayoutAction).getVisibility());
        // In portrait, the FLAG_FULLSCREEN bit of the window flags is 0.
        assertEquals(0, portrait.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // +land adds landscape to the current qualifiers, so only activities built after this call
        // see it.
        RuntimeEnvironment.setQualifiers("+land");
        VideoViewAct landscape = open();
        assertEquals(View.GONE, landscape.findViewById(R.id.LayoutAction).getVisibility());
        assertTrue((landscape.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
    }
}
