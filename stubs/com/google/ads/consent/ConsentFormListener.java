package com.google.ads.consent;

/** Stand-in for the consent library's form listener. */
public abstract class ConsentFormListener {
    /** The form loaded. */
    public void a() {
    }

    /** The form opened. */
    public void b() {
    }

    public void a(String error) {
    }

    public void a(ConsentStatus status, Boolean userPrefersAdFree) {
    }
}
