/*
 * Collector that numbers the values it receives: each reaches the downstream collector as
 * IndexedValue(index, value). emit is a hand-compiled suspend function framed by EmitContinuation.
 */
package collector;

import app.coroutine.EmitContinuation;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.IndexedValue;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.FlowCollector;

public final class ValueCollector implements FlowCollector<Object> {
    public final FlowCollector<Object> downstream;
    public int index;

    public ValueCollector(FlowCollector<Object> downstream) {
        this.downstream = downstream;
    }

    @Override
    public Object emit(Object value, Continuation cont) {
        EmitContinuation frame;
        // A frame with the sign bit set is this call being resumed.
        if (cont instanceof EmitContinuation && (((EmitContinuation) cont).label & Integer.MIN_VALUE) != 0) {
            frame = (EmitContinuation) cont;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new EmitContinuation(this, cont);
        }
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(frame.result);
                frame.spilledValue = value;
                frame.spilledIndex = index++;
                frame.label = 1;
                Object sent = downstream.emit(new IndexedValue<>(frame.spilledIndex, value), frame);
                if (sent == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return sent;
                }
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(frame.result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
