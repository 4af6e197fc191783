/*
 * The stream (use-case graph) that a new capture session serves.
 */
package app.camera;

public class StreamGraph {
}
