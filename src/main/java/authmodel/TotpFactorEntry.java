/*
 * Enrolled TOTP second factor: id, display name, enrollment time and its TOTP info; toJson gives
 * the stored form that d0_2.D reads back.
 */
package authmodel;

import android.os.Parcel;

import auth.UserInfoBase;

import com.google.android.gms.internal.firebase_auth_api.q4_2;

import common.ParcelWriter;

import org.json.JSONException;
import org.json.JSONObject;

public final class TotpFactorEntry extends UserInfoBase {
    public final String uid;
    public final String displayName;
    public final long enrollmentTimestamp;
    public final q4_2 totpInfo;

    public TotpFactorEntry(String uid, String displayName, long enrollmentTimestamp, q4_2 totpInfo) {
        this.uid = uid;
        this.displayName = displayName;
        this.enrollmentTimestamp = enrollmentTimestamp;
        this.totpInfo = totpInfo;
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
        return "totp";
    }

    @Override
    public JSONObject toJson() {
        try {
            return new JSONObject().put("factorIdKey", "totp").put("uid", uid).putOpt("displayName", displayName)
                    .put("enrollmentTimestamp", enrollmentTimestamp).put("totpInfo", new JSONObject());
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
        ParcelWriter.finishHeader(header, parcel);
    }
}
