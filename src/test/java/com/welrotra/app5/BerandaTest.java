/*
 * Exercises the video list screen Beranda against a JDK HttpServer on 127.0.0.1. Before each test,
 * serve() starts the server on a free port and points the application's JSONUrl at it; the server
 * answers /menu.json with the current menu string, /gambar.png with a drawable from the source
 * tree, and 404 for anything else. open() drives Beranda through its lifecycle and waits, by
 * polling and idling the main looper, until the fetch has hidden the progress bar. row() lays the
 * list out so that a row's view can be read.
 */
package com.welrotra.app5;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.welrotra.app5.Activity.Beranda;
import com.welrotra.app5.Activity.VideoViewAct;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The video list, playing from it and leaving it, with its menu served from 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class BerandaTest {

    private HttpServer server;
    private String base;
    private String menu;

    @Before
    public void serve() throws Exception {
        // Port 0 lets the system pick a free port, which is read back on the next line to build
        // base.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // menu is read at request time, so each test sets it before calling open().
            byte[] body = path.equals("/menu.json") ? menu.getBytes(StandardCharsets.UTF_8)
                    : path.equals("/gambar.png") ? Files.readAllBytes(Paths.get("src/main/res/drawable/tombol_kembali.png"))
                    : null;
            // For a 404, a length of -1 sends no body. HttpURLConnection.getInputStream then
            // throws, so HttpHandler.makeServiceCall returns null.
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) {
                exchange.getResponseBody().write(body);
            }
            exchange.close();
        });
        server.start();
        AppaActivityRoleplay.getInstance().JSONUrl = base + "menu.json";
    }

    @After
    public void stop() {
        server.stop(0);
    }

    /**
     * For example, entry("Satu") gives
     * {"judul":"Satu","gambar":"<base>gambar.png","url":"<base>Satu.mp4"}.
     */
    private String entry(String judul) {
        return "{\"judul\":\"" + judul + "\",\"gambar\":\"" + base + "gambar.png\",\"url\":\"" + base + judul + ".mp4\"}";
    }

    /**
     * Polls every 10 ms for up to 10 seconds, idling the main looper each time so that results
     * posted from the background fetch run; past the deadline the test fails with "timed out".
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Opens the list and waits until its fetch is done and its progress bar hidden. */
    private Beranda open() throws InterruptedException {
        // Calls only create() first, so the progress bar can be checked as visible before the
        // later lifecycle steps.
        ActivityController<Beranda> controller = Robolectric.buildActivity(Beranda.class).create();
        View progress = controller.get().findViewById(R.id.progressBar);
        assertEquals(View.VISIBLE, progress.getVisibility());
        Beranda beranda = controller.start().postCreate(null).resume().visible().get();
        // The fetch leaves the bar INVISIBLE, not GONE, when it is done.
        waitFor(() -> progress.getVisibility() == View.INVISIBLE);
        return beranda;
    }

    private static MenuItemRoleplay row(Beranda beranda, int position) {
        RecyclerView list = beranda.findViewById(R.id.listitem);
        // Robolectric does not lay views out on its own, so the list is measured and laid out at
        // 1080 by 1920. Without this, findViewHolderForAdapterPosition finds no holder and reading
        // itemView throws a NullPointerException.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return (MenuItemRoleplay) list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void listShowsARowPerMenuEntryWithTitleAndImage() throws Exception {
        menu = "{\"menu\":[" + entry("Satu") + "," + entry("Dua") + "]}";
        Beranda beranda = open();
        RecyclerView list = beranda.findViewById(R.id.listitem);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Dua", ((TextView) row(beranda, 1).findViewById(R.id.title)).getText().toString());
        ImageView gambar = row(beranda, 1).findViewById(R.id.gambar);
        // The image from /gambar.png arrives asynchronously, so the test waits for the drawable.
        waitFor(() -> gambar.getDrawable() != null);
        // Opening the list a second time in the same application still gives two rows, so a
        // refetch does not add the entries twice.
        assertEquals(2, ((RecyclerView) open().findViewById(R.id.listitem)).getAdapter().getItemCount());
    }

    @Test
    public void playOpensThatEntryAndMarksOnlyItPlaying() throws Exception {
        menu = "{\"menu\":[" + entry("Satu") + "," + entry("Dua") + "]}";
        Beranda beranda = open();
        // The ad is marked loaded so that the play click below must show the interstitial, seen as
        // isLoaded() turning false.
        AppTest.interstitial().setLoadedForTest();
        row(beranda, 1).findViewById(R.id.play_pause).performClick();
        assertFalse(AppTest.interstitial().isLoaded());
        Intent started = shadowOf(beranda).getNextStartedActivity();
        assertEquals(VideoViewAct.class.getName(), started.getComponent().getClassName());
        assertEquals(1, started.getIntExtra("posisi", -1));
        List<ListVideo> menulist = AppaActivityRoleplay.getInstance().menulist;
        // ListVideo has no getter for playing, so the field is read by reflection.
        Field playing = ListVideo.class.getDeclaredField("playing");
        playing.setAccessible(true);
        assertFalse(playing.getBoolean(menulist.get(0)));
        assertTrue(playing.getBoolean(menulist.get(1)));
    }

    @Test
    public void failedFetchLeavesTheListEmpty() throws Exception {
        // A 404 and, after server.stop, a refused connection both make the fetch return null, and
        // each leaves the list with no rows.
        AppaActivityRoleplay.getInstance().JSONUrl = base + "missing.json";
        assertEquals(0, ((RecyclerView) open().findViewById(R.id.listitem)).getAdapter().getItemCount());
        server.stop(0);
        AppaActivityRoleplay.getInstance().JSONUrl = base + "menu.json";
        assertEquals(0, ((RecyclerView) open().findViewById(R.id.listitem)).getAdapter().getItemCount());
    }

    @Test
    public void malformedEntryKeepsTheEntriesBeforeIt() throws Exception {
        // The middle entry has only judul. Parsing stops at it, so Satu is kept and Tiga, which
        // comes after it, is dropped.
        menu = "{\"menu\":[" + entry("Satu") + ",{\"judul\":\"Dua\"}," + entry("Tiga") + "]}";
        assertEquals(1, ((RecyclerView) open().findViewById(R.id.listitem)).getAdapter().getItemCount());
        assertEquals("Satu", AppaActivityRoleplay.getInstance().menulist.get(0).getJudul());
    }

    @Test
    public void backAsksToRateOrLeave() throws Exception {
        menu = "{\"menu\":[]}";
        Beranda beranda = open();
        beranda.onBackPressed();
        // tombol_yes opens a VIEW intent ending in details?id=com.welrotra.app5 and only closes
        // the dialog; tombol_rate, after a second back press, finishes the screen.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tombol_yes).performClick();
        Intent store = shadowOf(beranda).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().endsWith("details?id=com.welrotra.app5"));
        assertFalse(dialog.isShowing());
        assertFalse(beranda.isFinishing());

        beranda.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.tombol_rate).performClick();
        assertTrue(beranda.isFinishing());
    }
}
