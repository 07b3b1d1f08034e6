/*
 * Tests the slider as opened from a real grid tap: page arguments and image loading, the buttons,
 * button hiding at the ends, list growth near the end, sharing and its failure toast, and the
 * full-screen dialog.
 */
package com.bhaktibhav.shiva.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import app.viewer.FullScreenDialogFragment;
import app.viewer.ImageFragment;
import app.viewer.gallery.GalleryImage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class SliderTest extends AppTest {
    /**
     * Builds the slider from the very intent that the tapped thumbnail started, so the position
     * and caller extras arrive as they do in the app.
     */
    static ImageSlider openSlider(int position) {
        GridGalleryActivity grid = startGrid();
        grid.grid.getChildAt(position).performClick();
        return Robolectric.buildActivity(ImageSlider.class, shadowOf(grid).getNextStartedActivityForResult().intent).setup().get();
    }

    @Test
    public void eachPageLoadsItsImage() throws Exception {
        ImageSlider slider = openSlider(2);
        assertEquals(2, slider.pager.getCurrentItem());
        // instantiateItem returns the fragment already made for the current page rather than
        // creating a new one.
        ImageFragment page = (ImageFragment) slider.pagerAdapter.instantiateItem(slider.pager, 2);
        assertEquals(MyApplication.images.get(2).url, page.getArguments().getString("image"));
        idleUntil(() -> ((ImageView) page.getView()).getDrawable() != null);
    }

    @Test
    public void buttonsMoveOnePage() {
        ImageSlider slider = openSlider(2);
        slider.nextButton.performClick();
        assertEquals(3, slider.pager.getCurrentItem());
        slider.previousButton.performClick();
        slider.previousButton.performClick();
        assertEquals(1, slider.pager.getCurrentItem());
    }

    @Test
    public void buttonsHideAtEitherEnd() {
        // Opening at 1 makes the move to 0 a real page change, so the listener runs and sets the
        // buttons.
        ImageSlider slider = openSlider(1);
        slider.pager.setCurrentItem(0);
        assertEquals(View.GONE, slider.previousButton.getVisibility());
        assertEquals(View.VISIBLE, slider.nextButton.getVisibility());
        slider.pager.setCurrentItem(MyApplication.images.size() - 1);
        assertEquals(View.VISIBLE, slider.previousButton.getVisibility());
        assertEquals(View.GONE, slider.nextButton.getVisibility());
    }

    @Test
    public void theListIsAppendedToItselfFivePagesBeforeItsEnd() {
        ImageSlider slider = openSlider(1);
        int size = MyApplication.images.size();
        // With n entries, landing on n - 5 doubles the list to 2n. Reaching 2n - 1 then shows the
        // pager took the new count, because ViewPager would otherwise clamp the target to n - 1.
        slider.pager.setCurrentItem(size - 5);
        assertEquals(2 * size, MyApplication.images.size());
        slider.pager.setCurrentItem(2 * size - 1);
        assertEquals(2 * size - 1, slider.pager.getCurrentItem());
    }

    @Test
    public void sharesTheCurrentImageThroughTheChooser() throws Exception {
        ImageSlider slider = openSlider(1);
        slider.findViewById(R.id.shareButton).performClick();
        // The download runs on Glide's threads and its result lands on the main looper, so the
        // test polls.
        idleUntil(() -> shadowOf(slider).peekNextStartedActivityForResult() != null);
        Intent chooser = shadowOf(slider).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share Image!", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The shared image is a content Uri under the app's provider authority, not a file path.
        Uri image = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.bhaktibhav.shiva.wallpaper.provider", image.getAuthority());
    }

    @Test
    public void aFailedShareSaysDownloadingFailed() throws Exception {
        ImageSlider slider = openSlider(1);
        // Points page 1 at a path that the test server is expected to answer with 404, so the
        // download fails.
        MyApplication.images.set(1, new GalleryImage("http://localhost:8765/missing.png"));
        slider.findViewById(R.id.shareButton).performClick();
        idleUntil(() -> "Downloading Failed".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theFullScreenDialogClosesOnATap() {
        ImageSlider slider = openSlider(1);
        FullScreenDialogFragment dialog = (FullScreenDialogFragment) slider.getSupportFragmentManager().findFragmentByTag("fullScreenDialog");
        assertEquals(R.style.FullScreenDialogStyle, dialog.getTheme());
        assertTrue(dialog.getDialog().isShowing());
        dialog.wrapper.performClick();
        // Dismissal removes the fragment in a posted transaction, so the looper must run before
        // isAdded turns false.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isAdded());
    }
}
