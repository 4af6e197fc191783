/*
 * The camera workspace read by Coordinator.createSession: a holds the camera-info source (CameraInfoSource),
 * b the opened camera, which must be set before a session is created.
 */
package app.camera;

public class CameraWorkspace {
    public Object a;
    public Object b;
}
