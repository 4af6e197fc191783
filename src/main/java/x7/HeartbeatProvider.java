/*
 * Provides the heartbeat header value sent with requests (x7.HeartbeatController is the implementation).
 */
package x7;

public interface HeartbeatProvider {
}
