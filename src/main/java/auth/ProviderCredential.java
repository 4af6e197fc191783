/*
 * Credential built from a provider id and a token, both handed to the CredentialBase constructor.
 */
package auth;

public final class ProviderCredential extends CredentialBase {
    public Credential provider;
    public String token;

    public ProviderCredential(String providerId, String token) {
        super(providerId, token);
    }
}
