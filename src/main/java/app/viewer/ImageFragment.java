/*
 * Shows one zoomable image page by reading the "image" argument as a source and handing it to
 * Glide to load into the layout's PhotoView.
 */
package app.viewer;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.bhaktibhav.shiva.wallpaper.R;
import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;

public class ImageFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.imagefragment, container, false);

        // Any failure while finding the view or starting the load is logged and leaves the
        // page blank.
        try {
            PhotoView imageView =  rootView.findViewById(R.id.image);
            // A missing "image" key yields an empty string; a fragment created without arguments
            // throws here, and the catch below handles it.
            String imgsrc = getArguments().getString("image", "");
            // Glide.with(this) ties the load to this fragment's lifecycle.
            Glide.with(this).load(imgsrc).into(imageView);
        } catch (Exception e) {
            Log.e("ImageFragment", "Loading the page failed", e);
        }
        
        return rootView;
    }
}
