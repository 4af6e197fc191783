/*
 * Maps an input value to an output value.
 */
package functional;

public interface Transform {
    Object transform(Object input);
}
