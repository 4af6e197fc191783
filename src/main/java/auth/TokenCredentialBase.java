/*
 * Base of credentials that carry a provider id and the token issued by that provider.
 */
package auth;

public class TokenCredentialBase {
    public final String providerId;
    public final String idToken;

    public TokenCredentialBase(String providerId, String idToken) {
        this.providerId = providerId;
        this.idToken = idToken;
    }
}
