/*
 * Parcelable base of sign-in credentials: the provider id, the sign-in method and a copy.
 */
package auth;

import authmodel.CredentialData;

import safeparcel.ParcelableBase;

public abstract class Credential extends ParcelableBase implements CredentialData {
    public abstract String getProvider();

    public abstract String getSignInMethod();

    public abstract Credential copy();
}
