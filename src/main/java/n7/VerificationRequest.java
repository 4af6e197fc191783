/*
 * The verification request a Play Integrity or reCAPTCHA token is fetched for.
 */
package n7;

public class VerificationRequest {
}
