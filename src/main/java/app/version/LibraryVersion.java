/*
 * Pairs a library name with its version as an immutable value that can be compared, hashed and
 * printed. Equality and hashing both use both fields, so equal pairs collapse to one entry in a
 * hash set.
 */
package app.version;

import app.internal.ComponentFactory;

import strings.StringBuilderOutline;

public final class LibraryVersion {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        this.libraryName = libraryName;
        if (version == null) {
            // A null version is rejected with a message. The throw after it ends this path even if
            // the helper returns normally.
            ComponentFactory.throwNullPointer("Null version");
            throw null;
        }
        this.version = version;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LibraryVersion)) {
            return false;
        }
        LibraryVersion libraryVersion = (LibraryVersion) obj;
        return this.libraryName.equals(libraryVersion.libraryName) && this.version.equals(libraryVersion.version);
    }

    public final int hashCode() {
        // Combines both fields so that two objects that are equal by equals get the same hash.
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("LibraryVersion{libraryName=");
        sb.append(this.libraryName);
        sb.append(", version=");
        return StringBuilderOutline.appendAndBuild(sb, this.version, "}");
    }
}
