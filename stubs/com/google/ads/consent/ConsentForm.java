package com.google.ads.consent;

import android.app.AlertDialog;
import android.content.Context;

import java.net.URL;

/** Stand-in for the consent library's form: a plain dialog that names the privacy page. */
public class ConsentForm {
    private final Builder builder;

    ConsentForm(Builder builder) {
        this.builder = builder;
    }

    public void a() {
        builder.listener.a();
    }

    public void b() {
        new AlertDialog.Builder(builder.context).setTitle("Consent").setMessage(builder.privacyUrl.toString()).show();
        builder.listener.b();
    }

    public static class Builder {
        final Context context;
        final URL privacyUrl;
        ConsentFormListener listener;

        public Builder(Context context, URL privacyUrl) {
            this.context = context;
            this.privacyUrl = privacyUrl;
        }

        /** Offers personalised ads. */
        public Builder c() {
            return this;
        }

        /** Offers non-personalised ads. */
        public Builder b() {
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
