/*
 * Enrolled phone second factor: a FactorEntry that also holds the phone number.
 */
package authmodel;

import android.os.Parcel;

import common.ParcelWriter;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adds the phone kind to FactorEntry. toJson stores getType's "phone" as factorIdKey and then the
 * number.
 */
public final class PhoneFactorEntry extends FactorEntry {
    public final String phoneNumber;

    public PhoneFactorEntry(String uid, String displayName, long enrollmentTimestamp, String phoneNumber) {
        super(uid, displayName, enrollmentTimestamp);
        this.phoneNumber = phoneNumber;
    }

    @Override
    public String getType() {
        return "phone";
    }

    @Override
    void putFactor(JSONObject json) throws JSONException {
        // A null number leaves the key out, because put with null removes the mapping.
        json.put("phoneNumber", phoneNumber);
    }

    @Override
    void writeFactor(Parcel parcel) {
        // Field 4 follows the base fields 1 to 3 inside the same header.
        ParcelWriter.writeString(parcel, 4, phoneNumber);
    }
}
