/*
 * A future over a list of futures; f is its completer, attached once.
 */
package t0;

import concurrent.Completer;

public final class ListFuture {
    public Completer f;
}
