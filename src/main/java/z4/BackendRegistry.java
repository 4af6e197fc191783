/*
 * The registry of transport back ends an event scheduler uploads through.
 */
package z4;

public class BackendRegistry {
}
