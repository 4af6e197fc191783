/*
 * Commands that start or stop sharing a flow.
 */
package app.coroutine;

public enum SharingCommand {
    START,
    STOP
}
