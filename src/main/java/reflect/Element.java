/*
 * A reflective element, such as an annotated declaration.
 */
package reflect;

public interface Element {
}
