/*
 * Stand-in for the Google Sign-In plugin: the delegate hands a task's result to the pending call.
 */
package io.flutter.plugins.googlesignin;

public class GoogleSignInPlugin {
    public static class Delegate {
        public static void d(b_2 pending, Object result) {
            pending.a.success(result);
        }

        public static void f(b_2 pending, Object result) {
            pending.b.success(result);
        }

        public static void h(c_2 pending, Object result) {
            pending.a.success(result);
        }
    }
}
