/*
 * Immutable, serializable holder for one page of results: a list of items, a flag saying whether
 * more follow, a token for the next request and a list of warnings. Equality and hashing compare
 * all four fields by value, and two null fields count as equal.
 */
package proto.result;

import java.io.Serializable;
import java.util.List;

public final class PageResult implements Serializable {

    public final List items;
    public final Boolean hasMore;
    public final String nextToken;
    public final List warnings;

    public PageResult(List items, Boolean hasMore, String nextToken, List warnings) {
        this.items = items;
        this.hasMore = hasMore;
        this.nextToken = nextToken;
        this.warnings = warnings;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object)
            return true;
        // Requires the exact same class rather than using instanceof, so equality stays symmetric.
        if (object == null || PageResult.class != object.getClass())
            return false;
        PageResult that = (PageResult) object;
        if (items != null ? !items.equals(that.items) : that.items != null)
            return false;
        if (hasMore != null ? !hasMore.equals(that.hasMore) : that.hasMore != null)
            return false;
        if (nextToken != null ? !nextToken.equals(that.nextToken) : that.nextToken != null)
            return false;
        return warnings != null ? warnings.equals(that.warnings) : that.warnings == null;
    }

    @Override
    public final int hashCode() {
        // Combines the field hashes with the usual multiplier of 31, and a null field adds 0. For
        // example, if all four fields are null the hash stays 0 at every step.
        int result = items != null ? items.hashCode() : 0;
        result = 31 * result + (hasMore != null ? hasMore.hashCode() : 0);
        result = 31 * result + (nextToken != null ? nextToken.hashCode() : 0);
        result = 31 * result + (warnings != null ? warnings.hashCode() : 0);
        return result;
    }
}
