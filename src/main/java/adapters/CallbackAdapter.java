/*
 * Adapts a completer or an async step to a Kotlin function. Kind 13 is a job-completion handler
 * that passes the job's outcome on to its completer.
 */
package adapters;

import concurrent.Completer;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CallbackAdapter implements Function1 {
    public final Object target;
    public final int kind;

    public CallbackAdapter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 13:
                // arg is the job's failure cause, or null when it finished normally.
                Completer completer = (Completer) target;
                if (arg == null) {
                    completer.set(null);
                } else if (arg instanceof CancellationException) {
                    completer.setCancelled();
                } else {
                    completer.setException((Throwable) arg);
                }
                return Unit.INSTANCE;
            default:
                // The wrapped async step, whose result is a future.
                return ((Function1) target).invoke(arg);
        }
    }
}
