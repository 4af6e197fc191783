/*
 * Commands that start or stop sharing a flow.
 */
package app.coroutine;

public enum j0_2 {
    START,
    STOP
}
