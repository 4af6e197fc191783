/*
 * Enrolled TOTP second factor: a FactorEntry that also holds its TOTP info, stored as an empty
 * object.
 */
package authmodel;

import com.google.android.gms.internal.firebase_auth_api.q4_2;

import org.json.JSONException;
import org.json.JSONObject;

public final class TotpFactorEntry extends FactorEntry {
    public final q4_2 totpInfo;

    public TotpFactorEntry(String uid, String displayName, long enrollmentTimestamp, q4_2 totpInfo) {
        super(uid, displayName, enrollmentTimestamp);
        this.totpInfo = totpInfo;
    }

    @Override
    public String getType() {
        return "totp";
    }

    @Override
    void putFactor(JSONObject json) throws JSONException {
        json.put("totpInfo", new JSONObject());
    }
}
