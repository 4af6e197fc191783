/*
 * The state of a camera session that is currently active.
 */
package session;

public class ActiveSession extends CameraSessionState {
}
