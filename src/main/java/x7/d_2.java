/*
 * Kinds 19 to 22 are processing stages of the image processor. The shared instance e is a
 * Continuation that ends a chain whose result nobody reads.
 */
package x7;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class d_2 implements Continuation {
    public static final d_2 e = new d_2(0);
    public final int kind;

    public d_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object then(Task task) {
        // The chain only waits for the task; its value is dropped.
        return null;
    }
}
