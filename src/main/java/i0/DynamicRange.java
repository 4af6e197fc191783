/*
 * The dynamic range of an output surface.
 */
package i0;

public class DynamicRange {
}
