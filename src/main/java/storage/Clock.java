/*
 * A source of the current time in milliseconds.
 */
package storage;

public interface Clock {
    long getTime();
}
