/*
 * Stands in for obfuscated helpers shared under one name: kind 2 a to-string helper with a chain
 * of ValueHolders, kind 0 a provider of upload schedulers, kind 1 such a scheduler (the device
 * job scheduler in the original; here a plain record of the scheduled contexts).
 */
package androidx.lifecycle;

import java.util.HashMap;
import java.util.Map;

import tostring.ValueHolder;

import transport.BackendContext;

public final class e1_2 {
    public final int kind;
    // Kind 2: the class name; kinds 0 and 1: the scheduler's config.
    public final Object a;
    // Kind 2: the head of the chain.
    public final ValueHolder b;
    // Kind 2: the tail of the chain; kind 1: the attempt number scheduled per context.
    public Object d;

    public e1_2(Object a, int kind) {
        this.kind = kind;
        this.a = a;
        this.b = kind == 2 ? new ValueHolder(0, false) : null;
        this.d = kind == 2 ? b : kind == 1 ? new HashMap<BackendContext, Integer>() : null;
    }

    // Kind 0: a fresh scheduler for every call.
    public Object get() {
        return new e1_2(a, 1);
    }

    // Kind 1: schedules an upload for the context unless one is already scheduled.
    public void I(BackendContext context, int attemptNumber, boolean force) {
        Map<BackendContext, Integer> scheduled = (Map<BackendContext, Integer>) d;
        synchronized (scheduled) {
            if (force || !scheduled.containsKey(context)) {
                scheduled.put(context, attemptNumber);
            }
        }
    }

    @Override
    public String toString() {
        if (kind != 2) {
            return super.toString();
        }
        StringBuilder sb = new StringBuilder().append(a).append('{');
        String separator = "";
        for (ValueHolder holder = b.next; holder != null; holder = holder.next) {
            sb.append(separator).append(holder.value);
            separator = ", ";
        }
        return sb.append('}').toString();
    }
}
