/*
 * Version-specific access to committed IME content: its URIs, description and read permission.
 */
package inputcompat;

import android.content.ClipDescription;
import android.net.Uri;

public interface ContentInfoDelegate {
    void requestPermission();

    // The platform InputContentInfo on API 25 and later.
    Object unwrap();

    ClipDescription getDescription();

    Uri getContentUri();

    // May be null.
    Uri getLinkUri();
}
