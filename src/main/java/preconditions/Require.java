/*
 * Argument checks that return the checked value: non-null references and non-empty strings.
 */
package preconditions;

import android.text.TextUtils;

/**
 * Guards arguments by throwing when a value fails its check and otherwise returning it unchanged,
 * so a call can wrap an argument inline; the one-argument forms supply a default message.
 */
public final class Require {
    public static <T> T notNull(T value) {
        return notNull(value, "null reference");
    }

    public static <T> T notNull(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }

    public static String notEmpty(String value) {
        return notEmpty(value, "Given String is empty or null");
    }

    public static String notEmpty(String value, Object message) {
        // TextUtils.isEmpty treats null and "" alike, so both raise IllegalArgumentException here,
        // not NullPointerException.
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
        return value;
    }
}
