/*
 * Input of the image-to-JPEG conversion: the captured image packet and the JPEG quality to use
 * when the image has to be encoded.
 */
package app.camera.dispatch;

public final class b_2 {
    public final y0.b_2 a;
    public final int b;

    public b_2(y0.b_2 a, int b) {
        this.a = a;
        this.b = b;
    }
}
