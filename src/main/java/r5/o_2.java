/*
 * A request sent to a Play-services service over its binder: a bundle of named values.
 */
package r5;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class o_2 implements Parcelable {
    public final Bundle a;

    public o_2(Bundle a) {
        this.a = a;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeBundle(a);
    }
}
