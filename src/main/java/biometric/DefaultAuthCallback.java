/*
 * The client's authentication callback; this base one is used when the client set none and
 * ignores the result. Real client callbacks override it.
 */
package biometric;

public class DefaultAuthCallback {
    public void onAuthenticationSucceeded(AuthResult result) {
        // Nobody asked for the result, so it is dropped.
    }
}
