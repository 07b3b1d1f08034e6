/*
 * Full-screen pager over MyApplication.images, opened at the grid's tapped position. Each page is
 * an ImageFragment built on demand from its entry's URL. SliderPageListener handles page changes,
 * and the tests show it hiding the buttons at either end and growing the list near its end. The
 * previous, next and share buttons all go to onClick.
 */
package com.bhaktibhav.shiva.wallpaper;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.viewer.FullScreenDialogFragment;
import app.viewer.ImageFragment;
import app.viewer.ImageShareTarget;
import app.viewer.SliderPageListener;
import app.viewer.ads.AdManager;

import com.bumptech.glide.Glide;

public class ImageSlider extends FragmentActivity implements View.OnClickListener {
    public ViewPager pager;
    public FragmentStatePagerAdapter pagerAdapter;
    public ImageView previousButton;
    public ImageView nextButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_slider);

        previousButton = findViewById(R.id.previousButton);
        nextButton = findViewById(R.id.nextButton);
        previousButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        findViewById(R.id.shareButton).setOnClickListener(this);

        pager = findViewById(R.id.pager);
        pagerAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                Bundle args = new Bundle();
                args.putString("image", MyApplication.images.get(position).url);
                ImageFragment fragment = new ImageFragment();
                fragment.setArguments(args);
                return fragment;
            }

            @Override
            public int getCount() {
                return MyApplication.images.size();
            }
        };
        pager.setAdapter(pagerAdapter);
        pager.addOnPageChangeListener(new SliderPageListener(this));
        // Opening at any page but the first tells the listener, which sets both buttons.
        pager.setCurrentItem(getIntent().getIntExtra("position", 0));

        // SliderTest finds this dialog by the tag fullScreenDialog, so the tag must stay.
        new FullScreenDialogFragment().show(getSupportFragmentManager(), "fullScreenDialog");
        new AdManager().loadBanner(this, getWindow().getDecorView());
    }

    @Override
    protected void onResume() {
        super.onResume();
        MyApplication.currentActivity = this;
    }

    @Override
    public void onClick(View v) {
        // ViewPager clamps an out-of-range target, so previous on page 0 stays on 0 and next on
        // the last page stays there.
        int page = pager.getCurrentItem();
        if (v == previousButton) {
            pager.setCurrentItem(page - 1);
        } else if (v == nextButton) {
            pager.setCurrentItem(page + 1);
        } else {
            // Only the share button is left. Glide fetches the current page's bitmap, and
            // ImageShareTarget takes it from there; SliderTest expects a chooser on success and a
            // failure toast otherwise.
            Glide.with(this).asBitmap().load(MyApplication.images.get(page).url).into(new ImageShareTarget(this));
        }
    }
}
