/*
 * How urgently a transport's events are uploaded; stored as the ordinal.
 */
package priorities;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
