/*
 * Creates new instances of one bound type for the JSON reader.
 */
package json;

public interface ObjectFactory {
    Object createInstance();
}
