/*
 * Stand-in for Google's auth internals: the payload of a web sign-in credential, a parcelable
 * string.
 */
package com.google.android.gms.internal.firebase_auth_api;

import android.os.Parcel;
import android.os.Parcelable;

public final class r4 implements Parcelable {
    public static final Parcelable.Creator<r4> CREATOR = new Parcelable.Creator<r4>() {
        @Override
        public r4 createFromParcel(Parcel in) {
            return new r4(in.readString());
        }

        @Override
        public r4[] newArray(int size) {
            return new r4[size];
        }
    };
    public final String a;

    public r4(String payload) {
        this.a = payload;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(a);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
