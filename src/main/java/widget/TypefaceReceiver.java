/*
 * A view that takes a typeface once it has been loaded.
 */
package widget;

import android.graphics.Typeface;

public interface TypefaceReceiver {
    void applyTypeface(Typeface typeface);
}
