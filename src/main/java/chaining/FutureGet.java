/*
 * Reads a done future's value; its ExecutionException passes through undeclared.
 */
package chaining;

import app.auth.tasks.ListenableFuture;

import concurrent.FutureResults;

import java.util.concurrent.ExecutionException;

/**
 * Reads a future that must already be done; the unchecked generic cast in sneakyThrow is erased,
 * so ExecutionException escapes getResult without being declared.
 */
public final class FutureGet {
    private FutureGet() {
    }

    public static Object getResult(ListenableFuture future) {
        try {
            return FutureResults.getDone(future);
        } catch (ExecutionException e) {
            // sneakyThrow always throws, so this throw is never reached.
            throw FutureGet.<RuntimeException>sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
