/*
 * Receives the items a batch collector still held when it failed and hands each to the handler.
 */
package c0;

import java.util.List;
import java.util.function.Consumer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LeftoverHandler implements Function1<Object, Object> {
    public final Consumer<Object> handler;

    public LeftoverHandler(Consumer<Object> handler) {
        this.handler = handler;
    }

    @Override
    public Object invoke(Object remaining) {
        for (Object item : (List<?>) remaining) {
            handler.accept(item);
        }
        return Unit.INSTANCE;
    }
}
