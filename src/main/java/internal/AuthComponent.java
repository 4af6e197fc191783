/*
 * Marker for the per-app auth component.
 */
package internal;

public interface AuthComponent {
}
