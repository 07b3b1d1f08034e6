/*
 * Receives a loaded bitmap from Glide and shares it. The bitmap is written as a JPEG to
 * images/image.jpg in the cache directory and turned into a content URI through FileProvider. A
 * send chooser is then started from the slider activity. The same file is overwritten on each
 * share. A failed load and any exception while writing or sharing both show the same toast.
 */
package app.viewer;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import com.bhaktibhav.shiva.wallpaper.ImageSlider;

import java.io.File;
import java.io.FileOutputStream;

public class ImageShareTarget extends CustomTarget {
    public final ImageSlider slider;

    public ImageShareTarget(ImageSlider imageSlider) {
        slider = imageSlider;
    }

    @Override
    public void onResourceReady(Object obj, Transition transition) {
        // A resource that is not a Bitmap throws here and ends in the toast below.
        Bitmap bitmap = (Bitmap) obj;
        try {
            File file = new File(slider.getApplicationContext().getCacheDir(), "images");
            // The result of mkdirs is ignored; when the directory already exists, writing goes on.
            file.mkdirs();
            FileOutputStream fileOutputStream = new FileOutputStream(file + "/image.jpg");
            // Quality 100 is the highest JPEG quality, so the shared file is as large as the
            // encoder makes it.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            fileOutputStream.close();
            File fileSource = new File(file, "image.jpg");
            // The authority is the package name plus ".provider", and it has to match the provider
            // the app declares, or getUriForFile throws.
            Uri uriFromFile = FileProvider.getUriForFile(slider.getApplicationContext(), slider.getApplicationContext().getPackageName() + ".provider", fileSource);
            if (uriFromFile != null) {
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                // Without this grant, the receiving app could not open the content URI.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                shareIntent.setDataAndType(uriFromFile, slider.getContentResolver().getType(uriFromFile));
                shareIntent.putExtra(Intent.EXTRA_STREAM, uriFromFile);
                slider.startActivityForResult(Intent.createChooser(shareIntent, "Share Image!"), 101);
            }
        } catch (Exception e) {
            Toast.makeText(slider, "Downloading Failed", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * The bitmap is only written out inside onResourceReady, so there is nothing held here to
     * release.
     */
    @Override
    public void onLoadCleared(Drawable drawable) {
    }

    @Override
    public void onLoadFailed(Drawable drawable) {
        Toast.makeText(slider, "Downloading Failed", Toast.LENGTH_SHORT).show();
    }
}
