/*
 * Launcher screen that lays the shared wallpaper list out in a three-column grid and starts the
 * ads. Its load-more callback grows MyApplication.images in place, which is the same list that the
 * adapter and the slider read. onCreate then requests a banner, opens the consent form and starts
 * the interstitial loop through AdManager's static handler. A consent choice requests the banner
 * again.
 */
package com.bhaktibhav.shiva.wallpaper;

import android.os.Bundle;
import android.os.Handler;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.viewer.ads.AdManager;
import app.viewer.ads.ConsentDialog;
import app.viewer.ads.ConsentListener;
import app.viewer.ads.InterstitialLoadTask;
import app.viewer.gallery.GalleryAdapter;

import com.google.ads.consent.ConsentStatus;

import java.util.List;

public class GridGalleryActivity extends FragmentActivity implements ConsentListener {
    public RecyclerView grid;
    public GalleryAdapter adapter;

    public interface LoadMoreListener extends GalleryAdapter.GalleryLoadListener {
        void onLoadMore(int position);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grid_gallery);

        grid = findViewById(R.id.grid);
        grid.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new GalleryAdapter(this, MyApplication.images);
        adapter.listener = new LoadMoreListener() {
            @Override
            public void onLoadMore(int position) {
                List list = MyApplication.images;
                // ArrayList copies its argument before appending, so adding the list to itself
                // doubles it: 6 entries become 12, in the same order twice.
                list.addAll(list);
                // The grid refuses a change during its bind, so it is told after this layout pass.
                grid.post(new Runnable() {
                    @Override
                    public void run() {
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        };
        grid.setAdapter(adapter);

        new AdManager().loadBanner(this, getWindow().getDecorView());
        new ConsentDialog(this, this).loadConsentForm();
        // The handler and load task live in AdManager's static fields, so a newly created activity
        // replaces them. The load task runs on the next main-loop turn, and the tests see the
        // first show retryDelay (30 s) later.
        AdManager.timeoutHandler = new Handler();
        AdManager.timeoutRunnable = new InterstitialLoadTask();
        AdManager.timeoutHandler.post(AdManager.timeoutRunnable);
        AdManager.scheduleInterstitial(AdManager.retryDelay);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each onResume overwrites it, so it always names the screen that resumed last.
        MyApplication.currentActivity = this;
    }

    @Override
    public void onConsentStatus(ConsentStatus status, Boolean userPrefersAdFree) {
        // The banner's next request is built after the user's choice.
        new AdManager().loadBanner(this, getWindow().getDecorView());
    }

    @Override
    public void onConsentError(String error) {
        // ConsentDialog has logged it; the banner keeps its first request.
    }
}
