/*
 * An immutable state snapshot handed to observers.
 */
package camera;

public class Snapshot {
}
