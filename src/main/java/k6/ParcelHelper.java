/*
 * Parcel helper: writes a nullable Parcelable as a presence flag followed by its contents.
 */
package k6;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelHelper {
    public static void b(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }
}
