/*
 * Keeps the slider's previous and next buttons matched to the selected page, and lets the shared
 * MyApplication.images list grow as the user nears its end.
 */
package app.viewer;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.bhaktibhav.shiva.wallpaper.ImageSlider;
import com.bhaktibhav.shiva.wallpaper.MyApplication;

import java.util.List;

public class SliderPageListener implements ViewPager.OnPageChangeListener {
    public final ImageSlider slider;

    public SliderPageListener(ImageSlider imageSlider) {
        this.slider = imageSlider;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageSelected(int i) {
        ImageView imageView = this.slider.previousButton;
        // Previous is hidden only on the first page.
        if (i == 0) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
        }
        // At the fifth-from-last page the list is appended to itself and the adapter is told about
        // it. For example, with 20 images, page 15 grows the list to 40. Lists shorter than 5
        // never match, since the target index is negative.
        if (i == MyApplication.images.size() - 5) {
            List list = MyApplication.images;
            list.addAll(list);
            slider.pagerAdapter.notifyDataSetChanged();
        }

        // Next is hidden only on the last page of the list as it is now, so after 20 grows to 40
        // that page is 39.
        if (i == MyApplication.images.size() - 1) {
            this.slider.nextButton.setVisibility(View.GONE);
        } else {
            slider.nextButton.setVisibility(View.VISIBLE);
        }
    }

}
