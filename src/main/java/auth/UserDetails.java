/*
 * The user-profile view that a user object offers.
 */
package auth;

public interface UserDetails {
}
