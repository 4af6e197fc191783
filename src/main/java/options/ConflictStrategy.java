/*
 * Three conflict-handling modes, each holding an int code from 0 to 2 in declaration order.
 */
package options;

import enums.EnumValues;
import enums.EnumValuesList;

public enum ConflictStrategy {
    NO_DUPLICATES(0),
    NORMAL(1),
    UNRESTRICTED(2);
    
    private static final EnumValues $ENTRIES = new EnumValuesList(values());
    private final int intValue;

    private ConflictStrategy(int i) {
        this.intValue = i;
    }
}
