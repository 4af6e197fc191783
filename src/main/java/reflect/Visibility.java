/*
 * Four visibility levels that a Callable can report, from PUBLIC to PRIVATE.
 */
package reflect;

import enums.ArrayEntries;
import enums.Entries;

public enum Visibility {
    PUBLIC,
    PROTECTED,
    INTERNAL,
    PRIVATE;
    
    private static final Entries $ENTRIES = new ArrayEntries(values());

    private Visibility() {
    }
}
