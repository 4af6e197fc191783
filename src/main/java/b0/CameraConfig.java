/*
 * Camera configuration for session creation: a is the camera id, i the target rotation and o the
 * opened device, which must be present before a session is created.
 */
package b0;

public class CameraConfig {
    public Object a;
    public int i;
    public Object o;
}
