/*
 * A signed-in (or restored) user of one app: its provider profiles, cached token state, anonymous
 * flag, stored-format version, metadata, enrolled second factors and passkeys.
 */
package internal;

import android.os.Parcel;

import auth.AuthRequestBase;

import authimpl.StoredUserInfo;
import authimpl.StoredUserMetadata;

import com.google.android.gms.internal.firebase_auth_api.y3_2;
import com.google.firebase.FirebaseApp;

import common.ParcelWriter;

import java.util.ArrayList;
import java.util.List;

public class AuthUser extends AuthRequestBase {
    public final String appName;
    public List userInfos;
    public y3_2 tokenState;
    public Boolean isAnonymous = Boolean.TRUE;
    public String version = "2";
    public StoredUserMetadata metadata;
    public List multiFactors = new ArrayList();
    public List passkeys = new ArrayList();

    public AuthUser(FirebaseApp app, List userInfos) {
        this.appName = app.name;
        this.userInfos = userInfos;
    }

    // The first profile is the account's own; its user id is the account id.
    @Override
    public String getId() {
        return userInfos.isEmpty() ? null : ((StoredUserInfo) userInfos.get(0)).userId;
    }

    // A user can make requests while it holds a token state.
    @Override
    public boolean isEnabled() {
        return tokenState != null;
    }

    @Override
    public AuthUser updateEntries(List list) {
        userInfos = new ArrayList(list);
        return this;
    }

    @Override
    public void setEntries(ArrayList arrayList) {
        multiFactors = arrayList;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginHeader(20293, parcel);
        ParcelWriter.writeString(parcel, 1, appName);
        ParcelWriter.writeString(parcel, 2, getId());
        ParcelWriter.writeString(parcel, 3, version);
        ParcelWriter.finishHeader(header, parcel);
    }
}
