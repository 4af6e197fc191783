/*
 * Reflection access helper kept by ReflectionHelper.
 */
package internal;

public class AccessHelper {
}
