/*
 * A processing stage of the image processor (kinds 20, 21 and 22).
 */
package p4;

public final class j {
    public final int kind;

    public j(int kind) {
        this.kind = kind;
    }
}
