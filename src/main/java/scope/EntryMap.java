/*
 * The entries a scope owns, by key; TaskRunner releases every value.
 */
package scope;

import java.util.HashMap;

public class EntryMap extends HashMap<Object, ScopeEntry> {
}
