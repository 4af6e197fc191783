/*
 * Content builder on API 31 and later: builds the platform android.view.ContentInfo.
 */
package viewcompat;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

/**
 * Passes the clip, its source, the link URI and the extras straight to a platform
 * ContentInfo.Builder; the link URI and the extras are optional.
 */
public final class PlatformContentBuilder implements ContentBuilder {
    public final ContentInfo.Builder builder;

    public PlatformContentBuilder(ClipData clip, int source) {
        this.builder = new ContentInfo.Builder(clip, source);
    }

    @Override
    public void setLinkUri(Uri uri) {
        builder.setLinkUri(uri);
    }

    @Override
    public void setExtras(Bundle extras) {
        builder.setExtras(extras);
    }

    @Override
    public Object build() {
        // Each call creates a new ContentInfo from whatever values the builder holds at that
        // moment.
        return builder.build();
    }
}
