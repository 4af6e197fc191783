/*
 * Whether a recording takes audio.
 */
package recording;

public enum AudioState {
    ENABLED,
    DISABLED
}
