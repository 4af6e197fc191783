/*
 * Suspend blocks handed to coroutine builders, the role fixed by `kind`. Kind 3 is the producer
 * block of a tag-3 d0_2's ProducerFlow: it collects the upstream flow in the owner's `b` and
 * sends every value into the producer scope.
 */
package ab;

import com.google.firebase.messaging.d0_2;

import flows.FlowSource;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.ProducerScope;

public final class ProducerBlock implements Function2<Object, Object, Object> {
    public final Object owner;
    public final Continuation completion;
    public final int kind;

    public ProducerBlock(Object owner, Continuation completion, int kind) {
        this.owner = owner;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        ProducerScope producer = (ProducerScope) scope;
        FlowSource upstream = (FlowSource) ((d0_2) owner).b;
        return upstream.collect((value, c) -> producer.send(value, c), (Continuation) continuation);
    }
}
