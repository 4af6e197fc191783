/*
 * Image capture failure; the code tells what went wrong (1: JPEG encoding failed, 0: unknown).
 */
package i0;

public final class j1 extends Exception {
    public final int a;

    public j1(String message, int code, Throwable cause) {
        super(message, cause);
        this.a = code;
    }
}
