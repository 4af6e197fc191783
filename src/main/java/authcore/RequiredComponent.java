/*
 * Component type that must be registered on every app whose tokens are refreshed.
 */
package authcore;

public interface RequiredComponent {
}
