/*
 * Content an input method commits (an image, a GIF...), reached through its version-specific
 * delegate.
 */
package input;

public final class ContentInfo {
    // An inputcompat.ContentInfoDelegate.
    public final Object delegate;

    public ContentInfo(Object delegate) {
        this.delegate = delegate;
    }
}
