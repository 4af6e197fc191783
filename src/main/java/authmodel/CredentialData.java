/*
 * A credential handed to a link-credential request.
 */
package authmodel;

public abstract class CredentialData {
}
