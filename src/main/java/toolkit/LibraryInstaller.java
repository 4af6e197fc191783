/*
 * Copies native libraries out of the APK when the system loader cannot find them.
 */
package toolkit;

public class LibraryInstaller {
}
