package com.google.ads.consent;

import android.app.AlertDialog;
import android.content.Context;

import java.net.URL;

/**
 * Stand-in for the consent library's form: a plain dialog that names the privacy page and offers
 * the options that its builder was given. A tap on one closes the form with that choice.
 */
public class ConsentForm {
    private final Builder builder;

    ConsentForm(Builder builder) {
        this.builder = builder;
    }

    /**
     * Calls the loaded callback at once with nothing fetched, whereas the library's form loads its
     * page asynchronously first.
     */
    public void a() {
        builder.listener.a();
    }

    public void b() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(builder.context).setTitle("Consent").setMessage(builder.privacyUrl.toString());
        if (builder.personalized) {
            // userPrefersAdFree is always false because this stub offers no ad-free option.
            dialog.setPositiveButton("Personalised", (d, which) -> builder.listener.a(ConsentStatus.PERSONALIZED, false));
        }
        if (builder.nonPersonalized) {
            dialog.setNegativeButton("Non-personalised", (d, which) -> builder.listener.a(ConsentStatus.NON_PERSONALIZED, false));
        }
        dialog.show();
        builder.listener.b();
    }

    public static class Builder {
        final Context context;
        final URL privacyUrl;
        ConsentFormListener listener;
        boolean personalized;
        boolean nonPersonalized;

        public Builder(Context context, URL privacyUrl) {
            this.context = context;
            this.privacyUrl = privacyUrl;
        }

        /** Offers personalised ads. */
        public Builder c() {
            personalized = true;
            return this;
        }

        /** Offers non-personalised ads. */
        public Builder b() {
            nonPersonalized = true;
            return this;
        }

        public Builder a(ConsentFormListener listener) {
            this.listener = listener;
            return this;
        }

        public ConsentForm a() {
            return new ConsentForm(this);
        }
    }
}
