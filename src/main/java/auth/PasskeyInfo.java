/*
 * Parcelable record of a passkey's credential id, name and display name, built from JSON and
 * written to a Parcel as fields 1 to 3. fromJsonArray turns each object in an array into a
 * PasskeyInfo, collecting them in a growable Object array before wrapping them with b2_2.f. A null
 * or empty array skips parsing and yields y4_2.e. fromJson parses a single object the same way.
 */
package auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.firebase_auth_api.b2_2;
import com.google.android.gms.internal.firebase_auth_api.y4_2;
import com.google.android.gms.internal.firebase_auth_api.zb;

import common.ParcelWriter;
import creators.ParcelCreator;
import safeparcel.ParcelableBase;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PasskeyInfo extends ParcelableBase {
    public static final Parcelable.Creator<PasskeyInfo> CREATOR = new ParcelCreator(11);
    public final String credentialId;
    public final String displayName;
    public final String name;

    public PasskeyInfo(String credentialId, String name, String displayName) {
        this.credentialId = credentialId;
        this.name = name;
        this.displayName = displayName;
    }

    /**
     * Throws JSONException if an element is not an object or lacks credentialId, name or
     * displayName, because getJSONObject and getString require them; no partial result is
     * returned.
     */
    public static y4_2 fromJsonArray(JSONArray array) throws JSONException {
        if (array != null && array.length() != 0) {
            // Starts with room for four items. The array is copied into a larger one only when
            // zb.g reports a capacity above the current length, which keeps stored items in order.
            Object[] items = new Object[4];
            int count = 0;
            for (int index = 0; index < array.length(); index++) {
                JSONObject jsonObject = array.getJSONObject(index);
                PasskeyInfo passkeyInfo = new PasskeyInfo(jsonObject.getString("credentialId"), jsonObject.getString("name"), jsonObject.getString("displayName"));
                int length = items.length;
                int nextCount = count + 1;
                // Grow the backing array when the next item does not fit
                int capacity = zb.g(length, nextCount);
                if (capacity > length) {
                    items = Arrays.copyOf(items, capacity);
                }
                // count always equals the number of filled slots and is passed to b2_2.f with the
                // array, since trailing slots can still be null.
                items[count] = passkeyInfo;
                count = nextCount;
            }
            return b2_2.f(count, items);
        }
        // Null or empty input returns y4_2.e without reading any element.
        int unused = b2_2.b;
        return y4_2.e;
    }

    /**
     * Extracts the same three keys as the array loop for one object; a missing key throws
     * JSONException.
     */
    public static final PasskeyInfo fromJson(JSONObject object) throws JSONException {
        return new PasskeyInfo(object.getString("credentialId"), object.getString("name"), object.getString("displayName"));
    }

    @Override // ParcelableBase
    public final void writeToParcel(Parcel parcel, int flags) {
        // finishHeader must receive the value that beginHeader returned so the block holding
        // fields 1 to 3 is closed.
        int header = ParcelWriter.beginHeader(20293, parcel);
        ParcelWriter.writeString(parcel, 1, this.credentialId);
        ParcelWriter.writeString(parcel, 2, this.name);
        ParcelWriter.writeString(parcel, 3, this.displayName);
        ParcelWriter.finishHeader(header, parcel);
    }
}
