/*
 * Enrolled phone second factor: id, display name, enrollment time and phone number; toJson gives
 * the stored form that d0_2.D reads back.
 */
package authmodel;

import android.os.Parcel;

import auth.UserInfoBase;

import common.ParcelWriter;

import org.json.JSONException;
import org.json.JSONObject;

public final class PhoneFactorEntry extends UserInfoBase {
    public final String uid;
    public final String displayName;
    public final long enrollmentTimestamp;
    public final String phoneNumber;

    public PhoneFactorEntry(String uid, String displayName, long enrollmentTimestamp, String phoneNumber) {
        this.uid = uid;
        this.displayName = displayName;
        this.enrollmentTimestamp = enrollmentTimestamp;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public String getId() {
        return uid;
    }

    @Override
    public String getName() {
        return displayName;
    }

    @Override
    public long getTimestamp() {
        return enrollmentTimestamp;
    }

    @Override
    public String getType() {
        return "phone";
    }

    @Override
    public JSONObject toJson() {
        try {
            return new JSONObject().put("factorIdKey", "phone").put("uid", uid).putOpt("displayName", displayName)
                    .put("enrollmentTimestamp", enrollmentTimestamp).put("phoneNumber", phoneNumber);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginHeader(20293, parcel);
        ParcelWriter.writeString(parcel, 1, uid);
        ParcelWriter.writeString(parcel, 2, displayName);
        ParcelWriter.writeLong(parcel, 3, enrollmentTimestamp);
        ParcelWriter.writeString(parcel, 4, phoneNumber);
        ParcelWriter.finishHeader(header, parcel);
    }
}
