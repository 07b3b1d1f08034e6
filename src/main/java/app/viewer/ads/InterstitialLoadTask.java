/*
 * Creates the shared interstitial for MyApplication.currentActivity. It gives the ad the
 * admob_key_full string, passes it a request carrying AdMobAdapter extras, and attaches an
 * InterstitialAdListener. Each run replaces the previous ad object.
 */
package app.viewer.ads;

import android.app.Activity;

import c.a.a.q;

import com.bhaktibhav.shiva.wallpaper.MyApplication;
import com.bhaktibhav.shiva.wallpaper.R;
import com.google.ads.mediation.admob.AdMobAdapter;

public final class InterstitialLoadTask implements Runnable {
    @Override
    public void run() {
        Activity activity = MyApplication.currentActivity;
        // The application context is used, so the ad object does not keep a reference to the
        // activity itself.
        AdManager.interstitialAd = new c.i.b.b.a.h(activity.getApplicationContext());
        AdManager.interstitialAd.a(activity.getResources().getString(R.string.admob_key_full));

        c.i.b.b.a.d_2.a_2 builder = new c.i.b.b.a.d_2.a_2();
        builder.a(AdMobAdapter.class, q.a(activity));
        c.i.b.b.a.d_2 adRequest = builder.a();

        AdManager.interstitialAd.a.a(adRequest.a);
        AdManager.interstitialAd.a(new InterstitialAdListener());
    }
}
