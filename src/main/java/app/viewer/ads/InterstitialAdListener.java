/*
 * Listens to the shared interstitial. Its a() callback builds a new request with the same
 * AdMobAdapter extras and passes it to AdManager.interstitialAd, the same way InterstitialLoadTask
 * does.
 */
package app.viewer.ads;

import c.a.a.q;

import com.bhaktibhav.shiva.wallpaper.MyApplication;
import com.google.ads.mediation.admob.AdMobAdapter;

public final class InterstitialAdListener extends c.i.b.b.a.b_2 {
    @Override
    public void d() { }

    @Override
    public void a() {
        c.i.b.b.a.d_2.a_2 builder = new c.i.b.b.a.d_2.a_2();
        // The extras use whichever activity is current when the callback fires, not the activity
        // that created the ad.
        builder.a(AdMobAdapter.class, q.a(MyApplication.currentActivity));
        c.i.b.b.a.d_2 adRequest = builder.a();
        AdManager.interstitialAd.a.a(adRequest.a);
    }
}
