/*
 * Adds function-specific modifier flags to Callable and is itself invocable.
 */
package reflect;

public interface Function extends Callable, functions.Invocable {
    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    boolean isSuspend();
}
