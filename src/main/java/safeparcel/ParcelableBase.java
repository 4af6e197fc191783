/*
 * Base of the parcelable auth values; subclasses write their fields with ParcelWriter.
 */
package safeparcel;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class ParcelableBase implements Parcelable {
    @Override
    public abstract void writeToParcel(Parcel parcel, int flags);

    @Override
    public int describeContents() {
        return 0;
    }
}
