/*
 * One provider profile of a stored user, as restored from its JSON form.
 */
package authimpl;

/**
 * An immutable holder whose constructor copies its eight arguments, in order, into final fields
 * without checking them, so every String may be null. AuthApiClient builds entries with provider
 * "firebase", isEmailVerified false, and phone, name, photo and raw info all null.
 */
public final class StoredUserInfo {
    public final String userId;
    public final String providerId;
    public final String email;
    public final boolean isEmailVerified;
    public final String phoneNumber;
    public final String displayName;
    public final String photoUrl;
    public final String rawUserInfo;

    public StoredUserInfo(String userId, String providerId, String email, boolean isEmailVerified, String phoneNumber, String displayName, String photoUrl, String rawUserInfo) {
        this.userId = userId;
        this.providerId = providerId;
        this.email = email;
        this.isEmailVerified = isEmailVerified;
        this.phoneNumber = phoneNumber;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
        this.rawUserInfo = rawUserInfo;
    }
}
