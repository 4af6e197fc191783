/*
 * The credential selector UI could not be launched.
 */
package credentials;

public class LaunchException extends Exception {
    public LaunchException(String message) {
        super(message);
    }
}
