/*
 * The result of a successful biometric or credential authentication, handed to the client.
 */
package biometric;

public class AuthResult {
}
