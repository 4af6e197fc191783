/*
 * Receives the Status of a failed auth request.
 */
package internal;

import com.google.android.gms.common.api.Status;

public interface StatusListener {
    void onStatus(Status status);
}
