/*
 * Provider-id-and-token credential base; the same values as TokenCredentialBase.
 */
package auth;

public class CredentialBase extends TokenCredentialBase {
    public CredentialBase(String providerId, String token) {
        super(providerId, token);
    }
}
