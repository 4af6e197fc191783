/*
 * Email/password credential that is linked to an existing user.
 */
package auth;

import authmodel.CredentialData;

public class EmailCredential implements CredentialData {
    @Override
    public String getProvider() {
        return "password";
    }
}
