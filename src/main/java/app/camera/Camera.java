/*
 * An opened camera that events can name.
 */
package app.camera;

public class Camera {
}
