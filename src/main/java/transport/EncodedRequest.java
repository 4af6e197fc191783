/*
 * The encoded payload of a transport request.
 */
package transport;

public class EncodedRequest {
}
