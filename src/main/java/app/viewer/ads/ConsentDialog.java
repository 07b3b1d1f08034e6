/*
 * Builds a consent form that points at base_url plus "privacypolicy.html". The form forwards form
 * errors and the chosen consent status to the ConsentListener given to the constructor. The form
 * is stored in a field before build.a() is called, because the form's a() callback calls back into
 * that field.
 */
package app.viewer.ads;

import android.app.Activity;
import android.util.Log;

import com.bhaktibhav.shiva.wallpaper.R;
import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentStatus;

import java.net.URL;

public class ConsentDialog {
    public Activity activity;
    public ConsentForm consentForm;
    public ConsentListener listener;

    public ConsentDialog(Activity activity, final ConsentListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public final void loadConsentForm() {
        try {
            // The path is joined by plain concatenation, so base_url must end with "/". A
            // malformed URL goes to the catch below and is only logged; the listener hears
            // nothing.
            ConsentForm.Builder builder = new ConsentForm.Builder(this.activity, new URL(activity.getResources().getString(R.string.base_url) + "privacypolicy.html"));
            ConsentForm build = builder.c().b().a(new ConsentFormListener() {
                public void a() {
                    consentForm.b();
                }

                public void b() {
                }

                @Override
                public void a(String str) {
                    Log.e("GDPRAdMob", "onConsentFormError : " + str);
                    listener.onConsentError(str);
                }

                @Override
                public void a(ConsentStatus consentStatus, Boolean bool) {
                    Log.e("GDPRAdMob", "Status : " + consentStatus);
                    listener.onConsentStatus(consentStatus, bool);
                }

            }).a();
            // This assignment must come before build.a(), because the listener's a() callback uses
            // consentForm, which would still be null without it.
            this.consentForm = build;
            build.a();
        } catch (Exception e) {
            Log.e("GDPRAdMob", "GDPRAdMob : " + e.getMessage());
        }
    }
}
