/*
 * Provides the heartbeat header value sent with requests (x7.c_2 is the implementation).
 */
package x7;

public interface e_2 {
}
