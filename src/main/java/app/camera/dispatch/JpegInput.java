/*
 * Input of the image-to-JPEG conversion: the captured image packet and the JPEG quality to use
 * when the image has to be encoded.
 */
package app.camera.dispatch;

public final class JpegInput {
    public final y0.ImagePacket a;
    public final int b;

    public JpegInput(y0.ImagePacket a, int b) {
        this.a = a;
        this.b = b;
    }
}
