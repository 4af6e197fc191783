/*
 * Stands in for the camera library's IncorrectJpegMetadataQuirk device quirk: a marker whose
 * presence in the quirk set turns on the matching workaround.
 */
package androidx.camera.core.internal.compat.quirk;

public class IncorrectJpegMetadataQuirk {
}
