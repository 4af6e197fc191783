/*
 * Failure listener of background token work. Kind 3: a forced refresh failed; it is logged and,
 * when the network was the cause, the refresher schedules the same refresh task again.
 */
package authinternal;

import app.auth.tasks.DispatchTask;

import authmodel.AuthFailure;

import com.google.android.gms.tasks.OnFailureListener;

import java.io.IOException;

public final class RefreshFailureListener implements OnFailureListener {
    public final Object owner;
    public final int kind;

    public RefreshFailureListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception e) {
        TokenRefresher.LOGGER.log("Failed to refresh token: " + e);
        boolean network = e instanceof IOException
                || e instanceof AuthFailure && ((AuthFailure) e).errorCode.endsWith("NETWORK_REQUEST_FAILED");
        if (network) {
            DispatchTask task = (DispatchTask) owner;
            ((TokenRefresher) task.target).scheduleRetry(task);
        }
    }
}
