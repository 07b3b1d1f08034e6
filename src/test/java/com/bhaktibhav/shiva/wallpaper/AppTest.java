/*
 * Base for the app tests. It starts one local HTTP server per test class, resets the static ad
 * state before each test and tears Glide down after it. startGrid builds and idles the launcher,
 * and idleUntil polls for the results of real background work.
 */
package com.bhaktibhav.shiva.wallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.viewer.ads.AdManager;

import com.bumptech.glide.Glide;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

/** Starts the app under Robolectric, with the wallpapers of stubs/server served on base_url's port. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    static HttpServer server;

    @BeforeClass
    public static void serve() throws Exception {
        server = HttpServer.create(new InetSocketAddress("localhost", 8765), 0);
        server.createContext("/", exchange -> {
            Path file = Paths.get("stubs/server", exchange.getRequestURI().getPath());
            // A missing or empty file gets 404. A length of -1 tells HttpServer there is no body,
            // since 0 would mean a chunked one.
            byte[] body = Files.isRegularFile(file) ? Files.readAllBytes(file) : new byte[0];
            exchange.sendResponseHeaders(body.length > 0 ? 200 : 404, body.length > 0 ? body.length : -1);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    @AfterClass
    public static void stopServing() {
        server.stop(0);
    }

    @Before
    public void resetAds() {
        // Static fields outlive each test in the same JVM, so they are reset here. The 30 s delay
        // is where AdsTest's timelines start.
        AdManager.retryDelay = 30 * 1000;
        AdManager.interstitialShown = false;
        MyApplication.adsEnabled = true;
    }

    @After
    public void tearDownGlide() {
        // Drops Glide's singleton so the next test's application gets a fresh one.
        Glide.tearDown();
    }

    /** Runs the main looper's due tasks until done holds, as Glide posts its results there. */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // Each round idles the main looper and sleeps 10 ms of real time to give the network and
        // decode threads room. It fails after 10 s.
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean(); Thread.sleep(10)) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static GridGalleryActivity startGrid() {
        GridGalleryActivity grid = Robolectric.buildActivity(GridGalleryActivity.class).setup().get();
        // Runs the tasks that the launch posted, such as the grid's deferred refresh.
        shadowOf(Looper.getMainLooper()).idle();
        return grid;
    }
}
