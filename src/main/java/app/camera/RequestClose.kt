/*
 * Event naming which camera to close; data-class equality compares that camera.
 */
package app.camera

data class RequestClose(
    val activeCamera: Camera
) : CameraEvent()
