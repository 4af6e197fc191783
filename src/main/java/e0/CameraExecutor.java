/*
 * The camera executor a capture session runs on.
 */
package e0;

public class CameraExecutor {
}
