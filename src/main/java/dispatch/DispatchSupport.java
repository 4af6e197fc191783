/*
 * Dispatches through a coroutine dispatcher, wrapping anything it throws in a DispatchFailure.
 */
package dispatch;

import coroutines.DispatchFailure;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatchSupport {
    private DispatchSupport() {
    }

    public static void safeDispatch(CoroutineDispatcher dispatcher, CoroutineContext context, Runnable task) {
        try {
            dispatcher.dispatch(context, task);
        } catch (Throwable th) {
            throw new DispatchFailure(th, dispatcher, context);
        }
    }
}
