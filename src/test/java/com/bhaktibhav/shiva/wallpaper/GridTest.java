/*
 * Tests the launcher grid: the list contents and URLs, thumbnail loading through the test server,
 * load-more on bind, and the tap that opens the slider.
 */
package com.bhaktibhav.shiva.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class GridTest extends AppTest {
    @Test
    public void startsAndShowsTheWallpaperGrid() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        GridGalleryActivity activity = startGrid();
        assertEquals("http://localhost:8765/red_square.png", MyApplication.images.get(0).url);
        assertTrue(activity.grid.getChildCount() > 0);
    }

    @Test
    public void bindsEachThumbnailFromItsUrl() throws Exception {
        GridGalleryActivity activity = startGrid();
        idleUntil(() -> ((ImageView) activity.grid.getChildAt(0)).getDrawable() != null);
    }

    @Test
    public void bindingTheFifthItemFromTheEndLoadsMore() {
        GridGalleryActivity activity = startGrid();
        // The list starts with 6 entries, so more than 6 means the first layout appended the list
        // to itself.
        assertTrue(MyApplication.images.size() > 6);
        assertTrue(activity.grid.getChildCount() > 6);
    }

    @Test
    public void aListShorterThanFiveLoadsNoMore() {
        // Removing entries 4 and 5 of the 6 leaves 4, too few to have a fifth-from-end item, so no
        // load-more runs.
        MyApplication.images.subList(4, 6).clear();
        startGrid();
        assertEquals(4, MyApplication.images.size());
    }

    @Test
    public void aTapOpensTheSliderAtThatItem() {
        GridGalleryActivity activity = startGrid();
        // Child 2 is the third thumbnail, so the slider must open at position 2 and be told its
        // caller.
        activity.grid.getChildAt(2).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageSlider.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, intent.getIntExtra("position", -1));
        assertEquals("GridGalleryActivity", intent.getStringExtra("caller"));
    }
}
