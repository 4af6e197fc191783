/*
 * Watches an activity being recreated: once the old instance is destroyed without having been
 * stopped, its next pause (same token and hash) posts a reflective stop of it on its activity
 * thread.
 */
package recreation;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class RecreationCallbacks implements Application.ActivityLifecycleCallbacks {
    public Activity activity;
    public final int activityHash;
    public Object thread;
    // Written on the main thread by PairTask kind 10.
    public Object token;
    public boolean started;
    public boolean destroyed;
    public boolean stopPosted;

    public RecreationCallbacks(Activity activity) {
        this.activity = activity;
        this.activityHash = activity.hashCode();
        try {
            this.thread = RecreationHelper.threadField.get(activity);
        } catch (Throwable th) {
            this.thread = null;
        }
    }

    @Override
    public void onActivityCreated(Activity a, Bundle state) {
    }

    @Override
    public void onActivityStarted(Activity a) {
        if (a == activity) {
            started = true;
        }
    }

    @Override
    public void onActivityResumed(Activity a) {
    }

    @Override
    public void onActivityPaused(Activity a) {
        Object stopToken = token;
        Object pausedToken;
        try {
            pausedToken = RecreationHelper.tokenField.get(a);
        } catch (Throwable th) {
            pausedToken = null;
        }
        if (!destroyed || started || stopPosted || stopToken == null || thread == null
                || pausedToken != stopToken || a.hashCode() != activityHash) {
            return;
        }
        stopPosted = true;
        Object activityThread = thread;
        RecreationHelper.mainHandler.post(() -> {
            try {
                if (RecreationHelper.stopMethod != null) {
                    RecreationHelper.stopMethod.invoke(activityThread, stopToken, false, "recreate");
                } else {
                    RecreationHelper.legacyStopMethod.invoke(activityThread, stopToken, false);
                }
            } catch (Throwable th) {
                // The old instance stays unstopped; the new one is unaffected.
            }
        });
    }

    @Override
    public void onActivityStopped(Activity a) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity a, Bundle state) {
    }

    @Override
    public void onActivityDestroyed(Activity a) {
        if (a == activity) {
            destroyed = true;
            activity = null;
        }
    }
}
