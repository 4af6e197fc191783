/*
 * Credential for sign-in through a web provider. It carries a provider id, id and access tokens,
 * an r4 sign-in credential, a pending token, a secret and a tenant id. The provider id is reported
 * both as the provider and as the sign-in method. copy rebuilds an instance from the same values,
 * and writeToParcel stores them as fields 1 to 7. fromWebSignInCredential builds one that carries
 * only the r4 value.
 */
package auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.firebase_auth_api.r4;

import checks.ArgumentChecks;
import common.ParcelWriter;
import creators.ParcelCreator;

public final class WebProviderCredential extends Credential {
    public static final Parcelable.Creator<WebProviderCredential> CREATOR = new ParcelCreator(20);
    public final String accessToken;
    public final String idToken;
    public final String pendingToken;
    public final String providerId;
    public final String secret;
    public final String tenantId;
    public final r4 webSignInCredential;

    public WebProviderCredential(String providerId, String idToken, String accessToken, r4 webSignInCredential, String pendingToken, String secret, String tenantId) {
        // A null provider id becomes the empty string, so getProvider and getSignInMethod never
        // return null.
        this.providerId = providerId == null ? "" : providerId;
        this.idToken = idToken;
        this.accessToken = accessToken;
        this.webSignInCredential = webSignInCredential;
        this.pendingToken = pendingToken;
        this.secret = secret;
        this.tenantId = tenantId;
    }

    /**
     * Rejects a null argument through checkNotNull. Every other field is left null except
     * providerId, which the constructor turns into the empty string.
     */
    public static WebProviderCredential fromWebSignInCredential(r4 webSignInCredential) {
        ArgumentChecks.checkNotNull(webSignInCredential, "Must specify a non-null webSignInCredential");
        return new WebProviderCredential(null, null, null, webSignInCredential, null, null, null);
    }

    @Override // Credential
    public final String getProvider() {
        return this.providerId;
    }

    @Override // Credential
    public final String getSignInMethod() {
        return this.providerId;
    }

    @Override // Credential
    public final Credential copy() {
        String secret = this.secret;
        String tenantId = this.tenantId;
        return new WebProviderCredential(this.providerId, this.idToken, this.accessToken, this.webSignInCredential, this.pendingToken, secret, tenantId);
    }

    @Override // ParcelableBase
    public final void writeToParcel(Parcel parcel, int flags) {
        // Field ids 1 to 7 follow constructor order. The r4 value is written as a nested
        // Parcelable using the caller's flags.
        int header = ParcelWriter.beginHeader(20293, parcel);
        ParcelWriter.writeString(parcel, 1, this.providerId);
        ParcelWriter.writeString(parcel, 2, this.idToken);
        ParcelWriter.writeString(parcel, 3, this.accessToken);
        ParcelWriter.writeParcelable(parcel, 4, this.webSignInCredential, flags);
        ParcelWriter.writeString(parcel, 5, this.pendingToken);
        ParcelWriter.writeString(parcel, 6, this.secret);
        ParcelWriter.writeString(parcel, 7, this.tenantId);
        ParcelWriter.finishHeader(header, parcel);
    }
}
