/*
 * A listener registration with the location service; its state is read and cleared under its
 * own lock.
 */
package p6;

public final class g_2 {
    public final State b;

    public g_2(State b) {
        this.b = b;
    }

    public static final class State {
        public boolean a;  // active
        public Object b;   // the listener holder (api.internal.l_2)
        public Object c;   // the p6.a_2 client

        public State(Object b, Object c) {
            this.a = true;
            this.b = b;
            this.c = c;
        }
    }
}
