/*
 * Tags attached to the session's capture requests; completed captures carry them back.
 */
package capture;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class TagStore {
    public final Map<String, Object> tags = new ConcurrentHashMap<>();
}
