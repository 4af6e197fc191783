/*
 * Reports an invalid key or parameter combination: throws GeneralSecurityException without the
 * caller having to declare it, so builders can fail and then return null.
 */
package common;

import java.security.GeneralSecurityException;

public final class Failures {
    public static void fail(String message) {
        Failures.<RuntimeException>sneaky(new GeneralSecurityException(message));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
