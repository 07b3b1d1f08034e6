/*
 * Keeps banner and interstitial ad state. loadBanner builds a request with AdMobAdapter extras and
 * passes it to the banner view. The interstitial fields are static and shared with
 * InterstitialLoadTask and InterstitialAdListener. showInterstitialIfReady shows the ad when ads
 * are enabled and one is not already marked shown, then posts InterstitialCooldownTask after 30
 * seconds. scheduleInterstitial runs a repeating loop that calls it.
 */
package app.viewer.ads;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;

import c.a.a.q;

import com.bhaktibhav.shiva.wallpaper.MyApplication;
import com.bhaktibhav.shiva.wallpaper.R;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdView;

public class AdManager {
    public AdView bannerAd;
    public static c.i.b.b.a.h interstitialAd;
    /**
     * Set after a show. While it stays true, showInterstitialIfReady refuses to show another ad.
     */
    public static boolean interstitialShown = false;
    public static Handler timeoutHandler;
    public static Handler loopHandler;
    public static Runnable timeoutRunnable;
    public static Runnable loopRunnable;
    /**
     * This delay is used for the next attempt after a successful show, and it grows by 30 seconds
     * each time.
     */
    public static int retryDelay = 30 * 1000; //30 seconds

    public void loadBanner(final Activity activity, final View v) {
        final FrameLayout adViewWrapper = v.findViewById(R.id.adViewWrapper);

        bannerAd = v.findViewById(R.id.adView);
        c.i.b.b.a.d_2.a_2 builder = new c.i.b.b.a.d_2.a_2();
        builder.a(AdMobAdapter.class, q.a(activity));
        c.i.b.b.a.d_2 adRequest = builder.a();

        bannerAd.a(adRequest);
    }

    public static boolean showInterstitialIfReady() {
        if (interstitialAd != null) {
            if (interstitialAd.a.b() && MyApplication.adsEnabled && !interstitialShown) {
                interstitialAd.a.c();

                interstitialShown = true;
                Handler handler = new Handler();
                handler.postDelayed(new InterstitialCooldownTask(), 30 * 1000);

                return true;
            }
        }
        return false;
    }

    public static void scheduleInterstitial(int delay) {
        loopHandler = new Handler();
        loopRunnable = new Runnable() {
            @Override
            public void run() {
                // Pending timeout and loop callbacks are cleared first, so each pass leaves at
                // most the one callback it posts next.
                timeoutHandler.removeCallbacks(timeoutRunnable);
                loopHandler.removeCallbacks(loopRunnable);

                if (showInterstitialIfReady()) {
                    // After a show the wait grows: the first show reschedules at 60 s, the next at
                    // 90 s. A miss retries after 5 s.
                    retryDelay += 30 * 1000;
                    scheduleInterstitial(retryDelay);
                } else {
                    scheduleInterstitial(5 * 1000);
                }
            }
        };
        loopHandler.postDelayed(loopRunnable, delay);
    }
}
