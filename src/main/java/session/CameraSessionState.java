/*
 * Base of the states of a camera session.
 */
package session;

public abstract class CameraSessionState {
}
