/*
 * A listener registration with the location service; its state is read and cleared under its
 * own lock.
 */
package p6;

public final class ListenerRegistration {
    public final State b;

    public ListenerRegistration(State b) {
        this.b = b;
    }

    public static final class State {
        public boolean a;  // active
        public Object b;   // the listener holder (api.internal.l_2)
        public Object c;   // the p6.LocationClient client

        public State(Object b, Object c) {
            this.a = true;
            this.b = b;
            this.c = c;
        }
    }
}
