/*
 * Wraps one value.
 */
package x9;

public final class j {
    public final f.e_2 a;

    public j(f.e_2 a) {
        this.a = a;
    }
}
