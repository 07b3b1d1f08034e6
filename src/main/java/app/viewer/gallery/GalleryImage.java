/*
 * One wallpaper's image URL, read by the grid and by the slider's pages and share button.
 */
package app.viewer.gallery;

public class GalleryImage {
    public String url;

    public GalleryImage(String url) {
        this.url = url;
    }
}
