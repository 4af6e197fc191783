/*
 * A set of quirk objects; b() finds the one of the given class, or null when it is absent.
 */
package o0;

import java.util.List;

public final class Quirks {
    public final List<Object> a;

    public Quirks(List<Object> a) {
        this.a = a;
    }

    public <T> T b(Class<T> quirkClass) {
        for (Object quirk : a) {
            if (quirkClass.isInstance(quirk)) {
                return quirkClass.cast(quirk);
            }
        }
        return null;
    }
}
