/*
 * An upstream flow whose values a producer shares.
 */
package flows;

import kotlinx.coroutines.flow.Flow;

public interface FlowSource extends Flow {
}
