/*
 * A cold flow backed by a channel: each collector runs the producer block in its own producer
 * scope and receives what the block sends, buffered by capacity and overflow policy.
 */
package channelflow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class ProducerFlow implements Flow {
    public final Flow flow;

    public ProducerFlow(Function2 block, CoroutineContext context, int capacity, BufferOverflow onOverflow) {
        this.flow = FlowKt.flowOn(FlowKt.buffer(FlowKt.channelFlow(block), capacity, onOverflow), context);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
