/*
 * A qualified component key (type plus qualifier) used to look up components.
 */
package o7;

public class QualifiedKey {
}
