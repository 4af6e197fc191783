/*
 * Kind 3: the undelivered-element handler of a kind-9 Coordinator's channel. An element the
 * channel drops after close goes to the coordinator's onRemaining handler like other leftovers.
 */
package app.camera;

import java.util.ArrayList;
import java.util.Collections;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UndeliveredHandler implements Function1<Object, Object> {
    public final Coordinator owner;
    public final int kind;

    public UndeliveredHandler(Coordinator owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object element) {
        ((Function1<Object, Object>) owner.owner).invoke(new ArrayList<>(Collections.singletonList(element)));
        return Unit.INSTANCE;
    }
}
