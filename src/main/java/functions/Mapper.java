/*
 * Maps a value to a result.
 */
package functions;

public interface Mapper {
    Object apply(Object input);
}
