/*
 * The request that a reCAPTCHA-protected action runs with.
 */
package auth;

public class ActionRequest {
}
