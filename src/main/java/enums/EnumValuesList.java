/*
 * EnumValues over the array returned by an enum's values().
 */
package enums;

import java.util.AbstractList;
import java.util.RandomAccess;

public final class EnumValuesList extends AbstractList<Enum<?>> implements EnumValues, RandomAccess {
    /**
     * The array is stored as given, not copied, so get and size read it directly; AbstractList
     * supplies the rest of List, whose mutators throw UnsupportedOperationException.
     */
    private final Enum<?>[] values;

    public EnumValuesList(Enum<?>[] values) {
        this.values = values;
    }

    @Override
    public Enum<?> get(int index) {
        // An index outside 0..length-1 throws ArrayIndexOutOfBoundsException from the array access
        // itself.
        return values[index];
    }

    @Override
    public int size() {
        return values.length;
    }
}
