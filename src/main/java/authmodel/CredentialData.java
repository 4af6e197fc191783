/*
 * A credential handed to a link-credential request; the link adds its provider to the account.
 */
package authmodel;

public interface CredentialData {
    String getProvider();
}
