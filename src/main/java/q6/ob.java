/*
 * A capture callback made of two others, both attached to the same input.
 */
package q6;

import o0.o_2;

public final class ob extends o_2 {
    public final o_2 first;
    public final o_2 second;

    private ob(o_2 first, o_2 second) {
        this.first = first;
        this.second = second;
    }

    public static o_2 a(o_2 first, o_2 second) {
        return new ob(first, second);
    }
}
