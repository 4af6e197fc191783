/*
 * Library versions registered at run time; readers lock on the set.
 */
package app.version;

import java.util.HashSet;
import java.util.Set;

public final class VersionStore {
    public final Set<LibraryVersion> versions = new HashSet<>();
}
