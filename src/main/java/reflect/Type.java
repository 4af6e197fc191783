/*
 * Reflective description of a type.
 */
package reflect;

public interface Type {
}
