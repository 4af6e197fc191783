/*
 * Unpacks a capture config's options into a capture-config builder.
 */
package t;

public interface OptionUnpacker {
    void a(o0.ImageCaptureConfig config, f0.CaptureBuilder builder);
}
