/*
 * Suspending predicate whose constructor index picks one fixed test; each call casts the value to
 * the type that case expects, so a mismatched value throws.
 */
package app.camera

import session.ActiveSession
import session.CameraSessionState
import kotlinx.coroutines.flow.SharingCommand

/**
 * Suspending predicate over camera, session and sharing states; [caseIndex] selects which check is applied.
 */
class CameraStateFilter(
    val caseIndex: Int,
) : suspend (Any?) -> Boolean {
    override suspend fun invoke(
        value: Any?,
    ): Boolean {
        // Any index outside 0 to 4, including negatives, falls to the final case.
        return when (caseIndex) {
            0 ->
                (value as CameraState).let {
                    it is CameraState.Opening || it is CameraState.Open
                }
            1 -> (value as CameraState) is CameraState.Open
            2 -> (value as CameraState) !is CameraState.Closed
            // Uses equality rather than a type check, unlike case 2.
            3 -> (value as CameraState) != CameraState.Closed
            4 -> (value as CameraSessionState) !is ActiveSession
            else -> (value as SharingCommand) != SharingCommand.START
        }
    }
}
