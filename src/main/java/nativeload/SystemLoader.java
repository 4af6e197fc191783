/*
 * Loads native libraries through the system loader.
 */
package nativeload;

public class SystemLoader {
}
