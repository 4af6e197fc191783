/*
 * A request sent to a Play-services service over its binder: a bundle of named values.
 */
package r5;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ServiceRequest implements Parcelable {
    public final Bundle a;

    public ServiceRequest(Bundle a) {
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
