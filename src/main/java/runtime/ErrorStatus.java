/*
 * Turns a backend error message ("CODE" or "CODE : detail") into the auth Status with the
 * matching error code; unknown codes become an internal error that keeps the message.
 */
package runtime;

import com.google.android.gms.common.api.Status;

import java.util.Arrays;
import java.util.List;

public final class ErrorStatus {
    public static final List<String> NAMES = Arrays.asList("INVALID_CUSTOM_TOKEN", "CREDENTIAL_MISMATCH", "INVALID_IDP_RESPONSE",
        "USER_DISABLED", "EMAIL_EXISTS", "INVALID_EMAIL", "INVALID_PASSWORD", "USER_NOT_FOUND", "INVALID_ID_TOKEN",
        "TOKEN_EXPIRED", "WEAK_PASSWORD");
    public static final int[] CODES = {17000, 17002, 17004, 17005, 17007, 17008, 17009, 17011, 17017, 17021, 17026};

    public static Status fromMessage(String message) {
        String text = message == null ? "" : message;
        int colon = text.indexOf(':');
        int known = NAMES.indexOf((colon < 0 ? text : text.substring(0, colon)).trim());
        return known < 0 ? new Status(17499, text) : new Status(CODES[known], colon < 0 ? null : text.substring(colon + 1).trim());
    }
}
