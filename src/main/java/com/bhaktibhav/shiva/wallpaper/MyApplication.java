/*
 * Application that builds the shared wallpaper list once at process start, before any activity
 * runs, and holds static state shared by the activities and the ads code.
 */
package com.bhaktibhav.shiva.wallpaper;

import android.app.Activity;
import android.app.Application;

import app.viewer.gallery.GalleryImage;

import java.util.ArrayList;
import java.util.List;

public class MyApplication extends Application {
    /** The wallpapers, shared by the grid and the slider; both grow it. */
    public static List<GalleryImage> images;
    /**
     * Tests turn it off to suppress interstitial shows.
     */
    public static boolean adsEnabled = true;
    /** The activity in front; each activity sets it when it resumes. */
    public static Activity currentActivity;

    @Override
    public void onCreate() {
        super.onCreate();
        images = new ArrayList<>();
        String baseUrl = getString(R.string.base_url);
        for (String name : getResources().getStringArray(R.array.wallpapers)) {
            // Plain concatenation with no separator added.
            images.add(new GalleryImage(baseUrl + name));
        }
    }
}
