/*
 * Builds a user-agent style string from name/version pairs. The pairs given at construction are
 * formatted once and kept, while versions held in the store are read and appended on every call.
 * This lets libraries registered later appear without rebuilding the registry.
 */
package app.version;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class VersionRegistry {
    public final VersionStore store;
    public final String userAgent;

    public VersionRegistry(Set set, VersionStore versionStore) {
        this.userAgent = formatLibraries(set);
        this.store = versionStore;
    }

    /**
     * Joins entries as name/version separated by single spaces, with none trailing: a/1 and b/2
     * give "a/1 b/2". An empty set gives an empty string, and the order follows the set's
     * iteration.
     */
    public static String formatLibraries(Set set) {
        StringBuilder sb = new StringBuilder();
        Iterator it = set.iterator();
        while (it.hasNext()) {
            LibraryVersion libraryVersion = (LibraryVersion) it.next();
            sb.append(libraryVersion.libraryName).append('/').append(libraryVersion.version);
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    public final String getUserAgent() {
        VersionStore versionStore = this.store;
        Set versions;
        synchronized ((HashSet) versionStore.versions) {
            versions = Collections.unmodifiableSet((HashSet) versionStore.versions);
        }
        // With no stored versions the base string is returned as it is, so no trailing space is
        // added.
        if (versions.isEmpty()) {
            return this.userAgent;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(this.userAgent);
        sb.append(' ');
        Set currentVersions;
        synchronized ((HashSet) versionStore.versions) {
            currentVersions = Collections.unmodifiableSet((HashSet) versionStore.versions);
        }
        sb.append(formatLibraries(currentVersions));
        return sb.toString();
    }
}
