/*
 * Offers committed content to a view and returns what the view left unconsumed (null when it
 * took everything).
 */
package viewcompat;

import android.view.ContentInfo;
import android.view.View;

public final class ViewContent {
    public static Object performReceiveContent(View view, Object payload) {
        if (payload instanceof ContentInfo) {
            return view.performReceiveContent((ContentInfo) payload);
        }
        // Below API 31 a view has no receive-content handling, so nothing is consumed.
        return payload;
    }
}
