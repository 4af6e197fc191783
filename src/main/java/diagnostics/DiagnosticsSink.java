/*
 * Optional receiver of native-library loader diagnostics.
 */
package diagnostics;

public interface DiagnosticsSink {
}
