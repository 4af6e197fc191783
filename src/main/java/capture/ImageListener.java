/*
 * Told when an image source has a new image.
 */
package capture;

public interface ImageListener {
    void onImageAvailable(ImageSource source);
}
