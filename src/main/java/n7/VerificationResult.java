/*
 * Verification result: the reCAPTCHA token (a), the Play Integrity token (b) and an extra value (c).
 */
package n7;

public final class VerificationResult {
    public final String a;
    public final String b;
    public final String c;

    public VerificationResult(String a, String integrityToken, String c) {
        this.a = a;
        this.b = integrityToken;
        this.c = c;
    }
}
