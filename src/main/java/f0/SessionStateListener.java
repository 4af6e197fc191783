/*
 * Listener told about capture session state changes.
 */
package f0;

public class SessionStateListener {
}
