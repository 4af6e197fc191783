/*
 * Receives the newest state snapshot.
 */
package camera;

public interface Observer {
    void update(Snapshot snapshot);
}
