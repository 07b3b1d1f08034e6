/*
 * Renders the launcher so it can be seen without a device. NATIVE graphics mode makes the draw
 * produce real pixels. The test waits until the last laid-out thumbnail has its image, then prints
 * the view tree and saves the frame. The class does not extend AppTest, so none of that class's
 * per-test setup runs here.
 */
package com.bhaktibhav.shiva.wallpaper;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/** The start command (mvn -Pstart test): starts the launcher, prints its views and draws it to target/start.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        GridGalleryActivity activity = Robolectric.buildActivity(GridGalleryActivity.class).setup().get();
        AppTest.idleUntil(() -> activity.grid.getChildCount() > 0
                && ((ImageView) activity.grid.getChildAt(activity.grid.getChildCount() - 1)).getDrawable() != null);
        View screen = activity.getWindow().getDecorView();
        print(screen, "");
        // The bitmap is sized from the laid-out decor view.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            // PNG is lossless, so the quality value of 100 is ignored.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    static void print(View view, String indent) {
        // Example line: an AdView with id adView prints as AdView #adView "Ad" followed by its
        // width x height, indented two spaces per nesting level.
        String id = view.getId() > 0 ? " #" + view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        String image = view instanceof ImageView ? " image=" + (((ImageView) view).getDrawable() != null) : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text + image + " " + view.getWidth() + "x" + view.getHeight());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
