/*
 * Creates a channel. Bits of defaultsMask mark arguments left at their default: 1 capacity
 * (rendezvous), 2 overflow (suspend), 4 no undelivered-element handler. Integer.MAX_VALUE
 * capacity means unlimited.
 */
package q6;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.channels.BufferOverflow;

public final class ChannelFactory {
    public static Object a(int capacity, Object onBufferOverflow, Function1 onUndeliveredElement, int defaultsMask) {
        if ((defaultsMask & 1) != 0) {
            capacity = 0;
        }
        BufferOverflow overflow = (defaultsMask & 2) != 0 || onBufferOverflow == null ? BufferOverflow.SUSPEND : (BufferOverflow) onBufferOverflow;
        return new ya.BufferedChannel<Object>(capacity, overflow, (defaultsMask & 4) != 0 ? null : onUndeliveredElement);
    }
}
