/*
 * Parcelable base for info records that expose an id, a name, a timestamp, a type and a JSON form.
 */
package auth;

import org.json.JSONObject;

import safeparcel.ParcelableBase;

public abstract class UserInfoBase extends ParcelableBase {
    public abstract String getId();

    public abstract String getName();

    public abstract long getTimestamp();

    public abstract String getType();

    public abstract JSONObject toJson();
}
