/*
 * The camera workspace read by Coordinator.createSession: a holds the camera-info source (t1_2),
 * b the opened camera, which must be set before a session is created.
 */
package app.camera;

public class w1_2 {
    public Object a;
    public Object b;
}
