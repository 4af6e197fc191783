/*
 * The shared flow or state that a producer feeds.
 */
package sharedflow;

public interface SharedState {
}
