/*
 * Stands in for the camera library's SmallDisplaySizeQuirk device quirk: a marker whose
 * presence in the quirk set turns on the matching workaround.
 */
package androidx.camera.camera2.compat.quirk;

public class SmallDisplaySizeQuirk {
}
