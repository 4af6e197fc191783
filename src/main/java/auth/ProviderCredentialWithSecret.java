/*
 * Token credential that keeps a secret alongside the provider id and id token passed to
 * TokenCredentialBase.
 */
package auth;

public final class ProviderCredentialWithSecret extends TokenCredentialBase {
    public final String secret;

    public ProviderCredentialWithSecret(String providerId, String idToken, String secret) {
        super(providerId, idToken);
        this.secret = secret;
    }
}
