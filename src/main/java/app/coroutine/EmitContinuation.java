/*
 * Stores a collector's suspended emit call; on resumption invokeSuspend records the result, flags
 * the label and calls emit again with this same frame.
 */
package app.coroutine;

import collector.ValueCollector;
import da.CoroutineFrame;
import flows.FlowSource;
import kotlin.coroutines.Continuation;

public final class EmitContinuation extends CoroutineFrame {
    public Object result;
    public final ValueCollector collector;
    /**
     * The suspension point, whose sign bit invokeSuspend sets; the lower bits are left unchanged.
     */
    public int label;
    public Object spilledValue;
    public int spilledIndex;
    public FlowSource spilledFlow;

    public EmitContinuation(ValueCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
