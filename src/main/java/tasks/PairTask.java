/*
 * Main-thread step of an activity recreate, with two values: kind 10 hands the activity token to
 * the recreation callbacks, kind 11 unregisters those callbacks from the Application.
 */
package tasks;

import android.app.Application;

import recreation.RecreationCallbacks;

public final class PairTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public PairTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        if (kind == 10) {
            ((RecreationCallbacks) first).token = second;
        } else {
            ((Application) first).unregisterActivityLifecycleCallbacks((RecreationCallbacks) second);
        }
    }
}
