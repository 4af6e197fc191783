/*
 * Base of the requests sent to a camera (e.g. RequestClose).
 */
package app.camera;

public abstract class CameraEvent {
}
