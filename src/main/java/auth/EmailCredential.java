/*
 * Email/password credential that is linked to an existing user.
 */
package auth;

public class EmailCredential {
}
