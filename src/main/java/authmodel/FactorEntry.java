/*
 * Enrolled second factor: id, display name and enrollment time, shared by each kind of factor;
 * toJson gives the stored form that d0_2.D reads back, with the kind's own field added last.
 */
package authmodel;

import android.os.Parcel;

import auth.UserInfoBase;

import common.ParcelWriter;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class FactorEntry extends UserInfoBase {
    public final String uid;
    public final String displayName;
    public final long enrollmentTimestamp;

    FactorEntry(String uid, String displayName, long enrollmentTimestamp) {
        this.uid = uid;
        this.displayName = displayName;
        this.enrollmentTimestamp = enrollmentTimestamp;
    }

    /** Adds the kind's own field to the stored form. */
    abstract void putFactor(JSONObject json) throws JSONException;

    /** Writes the kind's own fields after field 3; none by default. */
    void writeFactor(Parcel parcel) {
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
    public JSONObject toJson() {
        try {
            JSONObject json = new JSONObject().put("factorIdKey", getType()).put("uid", uid).putOpt("displayName", displayName)
                    .put("enrollmentTimestamp", enrollmentTimestamp);
            putFactor(json);
            return json;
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
        writeFactor(parcel);
        ParcelWriter.finishHeader(header, parcel);
    }
}
