/*
 * Failure reported by the auth backend, carrying its error code (e.g. ...MISSING_RECAPTCHA_TOKEN).
 */
package authmodel;

public class AuthFailure extends Exception {
    public final String errorCode;

    public AuthFailure(String errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }
}
