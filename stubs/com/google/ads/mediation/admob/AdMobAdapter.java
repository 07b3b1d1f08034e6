package com.google.ads.mediation.admob;

/** Stand-in for the ad network's adapter class, which keys a request's network extras. */
public class AdMobAdapter {
}
