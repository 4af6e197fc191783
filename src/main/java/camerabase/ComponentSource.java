/*
 * Source of the components a pipeline stage is built from.
 */
package camerabase;

public interface ComponentSource {
}
