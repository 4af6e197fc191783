/*
 * Lifecycle states of a camera. Kotlin, because callers use Closed both as a type and as a value.
 */
package app.camera

sealed class CameraState {
    object Opening : CameraState()

    object Open : CameraState()

    object Closed : CameraState()
}
