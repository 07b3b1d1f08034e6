/*
 * Checks the ads against the stubbed SDKs: the banner text, the interstitial loop's growing delay,
 * the skip-and-retry path, the consent form, and where preferences are stored. Time moves only
 * through advance, which runs the main looper's delayed tasks on Robolectric's clock.
 */
package com.bhaktibhav.shiva.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.TextView;

import app.viewer.ads.AdManager;
import app.viewer.ads.AppPreferences;
import app.viewer.ads.ConsentDialog;
import app.viewer.ads.ConsentListener;

import com.google.ads.consent.ConsentStatus;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AdsTest extends AppTest {
    /**
     * Runs every main-looper task due within the next given seconds of fake time, so 30-second
     * timers fire at once.
     */
    static void advance(int seconds) {
        ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS);
    }

    @Test
    public void loadsTheBannerIntoTheAdView() {
        GridGalleryActivity activity = startGrid();
        assertEquals("Ad", ((TextView) activity.findViewById(R.id.adView)).getText().toString());
    }

    @Test
    public void showsTheInterstitialInALoopThatWaitsLongerEachTime() {
        startGrid();
        assertTrue(AdManager.interstitialAd.a.b());
        // Timeline with retryDelay starting at 30 s: the show at 30 s raises the delay to 60 s.
        // The stub ad closes at once and a new one loads. The cooldown clears the flag at 60 s,
        // and the next show at 90 s raises the delay to 90 s.
        advance(30);
        assertTrue(AdManager.interstitialShown);
        assertEquals(60 * 1000, AdManager.retryDelay);
        assertTrue("a closed ad requests the next", AdManager.interstitialAd.a.b());
        advance(30);
        assertFalse("the cooldown ends the block", AdManager.interstitialShown);
        assertEquals(60 * 1000, AdManager.retryDelay);
        advance(30);
        assertEquals(90 * 1000, AdManager.retryDelay);
    }

    @Test
    public void showsNoInterstitialWhileAdsAreOffOrBlockedAndRetriesAfterFiveSeconds() {
        startGrid();
        // Timeline: the show due at 30 s is skipped while ads are off and retried every 5 s. At 35
        // s it is still blocked by the flag, so the delay stays at 30 s. At 40 s it shows, so the
        // delay becomes 60 s.
        MyApplication.adsEnabled = false;
        advance(30);
        assertFalse(AdManager.interstitialShown);
        MyApplication.adsEnabled = true;
        AdManager.interstitialShown = true;
        advance(5);
        assertEquals(30 * 1000, AdManager.retryDelay);
        AdManager.interstitialShown = false;
        advance(5);
        assertEquals(60 * 1000, AdManager.retryDelay);
    }

    @Test
    public void loadsAndShowsTheConsentFormForThePrivacyPage() {
        startGrid();
        ShadowAlertDialog form = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("http://localhost:8765/privacypolicy.html", form.getMessage().toString());
    }

    @Test
    public void handsTheConsentChoiceToTheCaller() {
        GridGalleryActivity activity = startGrid();
        List<ConsentStatus> chosen = new ArrayList<>();
        new ConsentDialog(activity, new ConsentListener() {
            public void onConsentStatus(ConsentStatus status, Boolean userPrefersAdFree) {
                chosen.add(status);
            }

            public void onConsentError(String error) {
            }
        }).loadConsentForm();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // AlertDialog delivers button clicks through a posted message, so the main looper must run
        // before the choice reaches the listener.
        advance(0);
        assertEquals(List.of(ConsentStatus.NON_PERSONALIZED), chosen);
    }

    @Test
    public void preferencesUseTheFileNamedByAppName() {
        Context app = RuntimeEnvironment.getApplication();
        new AppPreferences(app).editor.putString("key", "value").commit();
        assertEquals("value", app.getSharedPreferences("Wallpapers", Context.MODE_PRIVATE).getString("key", null));
    }
}
