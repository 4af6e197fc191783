/*
 * The output edges a processor node built, one per requested output config; released as a
 * whole when the node or its input closes.
 */
package processing;

import scope.EntryMap;

public final class OutputMap extends EntryMap {
}
