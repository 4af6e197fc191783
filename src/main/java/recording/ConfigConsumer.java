/*
 * Receives an encoder's output configuration.
 */
package recording;

import encoding.OutputConfigInfo;

public interface ConfigConsumer {
    void accept(OutputConfigInfo config);
}
