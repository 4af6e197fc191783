/*
 * One camera frame acquired from an image source.
 */
package camera;

public interface CapturedImage {
}
