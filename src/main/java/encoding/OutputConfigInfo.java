/*
 * An encoder's output configuration (its media format).
 */
package encoding;

public class OutputConfigInfo {
}
