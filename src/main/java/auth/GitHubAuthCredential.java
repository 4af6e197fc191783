/*
 * GitHub credential wrapping one token. It reports "github.com" as both the provider and the
 * sign-in method, and writes the token to a Parcel as field 1.
 */
package auth;

import android.os.Parcel;
import android.os.Parcelable;

import checks.ArgumentChecks;
import common.ParcelWriter;
import creators.ParcelCreator;

public final class GitHubAuthCredential extends Credential {
    public static final Parcelable.Creator<GitHubAuthCredential> CREATOR = new ParcelCreator(9);
    public final String token;

    public GitHubAuthCredential(String token) {
        // Rejects an empty token at construction. copy reuses this constructor, so a copy cannot
        // bypass the check.
        ArgumentChecks.checkNotEmpty(token);
        this.token = token;
    }

    @Override // Credential
    public final String getProvider() {
        return "github.com";
    }

    @Override // Credential
    public final String getSignInMethod() {
        return "github.com";
    }

    @Override // Credential
    public final Credential copy() {
        return new GitHubAuthCredential(this.token);
    }

    @Override // ParcelableBase
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginHeader(20293, parcel);
        ParcelWriter.writeString(parcel, 1, this.token);
        ParcelWriter.finishHeader(header, parcel);
    }
}
