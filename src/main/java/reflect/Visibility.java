/*
 * Four visibility levels that a Callable can report, from PUBLIC to PRIVATE.
 */
package reflect;

import enums.EnumValues;
import enums.EnumValuesList;

public enum Visibility {
    PUBLIC,
    PROTECTED,
    INTERNAL,
    PRIVATE;
    
    private static final EnumValues $ENTRIES = new EnumValuesList(values());

    private Visibility() {
    }
}
