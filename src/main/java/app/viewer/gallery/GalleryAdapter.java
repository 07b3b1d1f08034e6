/*
 * Fills a grid with thumbnails from a list of GalleryImage. Each bind loads the image URL through
 * Glide into the holder's ImageView. Binding the fifth-from-last item calls onLoadMore on the
 * listener; with 30 items that is position 25, and lists shorter than 5 never trigger it. Tapping
 * a thumbnail opens ImageSlider with the tapped position and "GridGalleryActivity" as caller.
 */
package app.viewer.gallery;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bhaktibhav.shiva.wallpaper.GridGalleryActivity;
import com.bhaktibhav.shiva.wallpaper.ImageSlider;
import com.bhaktibhav.shiva.wallpaper.R;

import java.util.List;

public class GalleryAdapter extends RecyclerView.Adapter {
    public Activity activity;
    /**
     * The list is held by reference, so items added to it show up once the adapter is notified.
     */
    public List<GalleryImage> items;
    /**
     * Must be set to a GridGalleryActivity.LoadMoreListener before the fifth-from-last item binds,
     * or the cast or call in onBindViewHolder throws.
     */
    public GalleryLoadListener listener;

    public GalleryAdapter(Activity activity, List<GalleryImage> images) {
        this.activity = activity;
        this.items = images;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_gallery_thumbnail, parent, false);
        return new ThumbnailHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ThumbnailHolder thumbnailHolder = (ThumbnailHolder) holder;
        GalleryImage image = items.get(position);

        RequestBuilder<Drawable> request = Glide.with(activity)
                .load(image.url);

        // Glide first shows a copy at half the target size while the full image loads.
        request.thumbnail(0.5f);
        // ALL keeps both the original data and the resized result on disk, so rebinding a
        // scrolled-back item reads from cache.
        request.diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(thumbnailHolder.thumbnail);

        // close to the end of the list: notify the listener
        if (position == items.size() - 5) {
            ((GridGalleryActivity.LoadMoreListener) listener).onLoadMore(position);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The interface declares nothing; onBindViewHolder casts the listener to
     * GridGalleryActivity.LoadMoreListener to reach onLoadMore.
     */
    public interface GalleryLoadListener {

    }

    public class ThumbnailHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ImageView thumbnail;

        public ThumbnailHolder(View itemView) {
            super(itemView);

            thumbnail = itemView.findViewById(R.id.thumbnail);
            thumbnail.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition(); // gets item position
            // NO_POSITION comes back while the item is removed or its layout is pending, and such
            // taps are dropped.
            if (position != RecyclerView.NO_POSITION) {
                Intent intent = new Intent(activity, ImageSlider.class);
                intent.putExtra("caller", "GridGalleryActivity");
                // This is the adapter index of the tapped item in items.
                intent.putExtra("position", position);
                activity.startActivity(intent);
            }
        }
    }
}
