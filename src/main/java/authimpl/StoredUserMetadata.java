/*
 * Sign-in and creation timestamps (ms) of a stored user.
 */
package authimpl;

public final class StoredUserMetadata {
    public final long lastSignInTimestamp;
    public final long creationTimestamp;

    public StoredUserMetadata(long lastSignInTimestamp, long creationTimestamp) {
        this.lastSignInTimestamp = lastSignInTimestamp;
        this.creationTimestamp = creationTimestamp;
    }
}
