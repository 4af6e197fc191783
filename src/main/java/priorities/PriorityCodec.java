/*
 * Turns the priority stored in the event database back into a Priority.
 */
package priorities;

public final class PriorityCodec {
    public static Priority decode(int value) {
        Priority[] all = Priority.values();
        if (value < 0 || value >= all.length) {
            throw new IllegalArgumentException("Unknown Priority for value " + value);
        }
        return all[value];
    }
}
