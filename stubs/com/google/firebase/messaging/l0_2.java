/*
 * Stands in for the messaging library's wakeful-intent helper: wake locks held per delivered
 * intent, and the executor of the token chain.
 */
package com.google.firebase.messaging;

import android.content.Intent;
import android.os.PowerManager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class l0_2 {
    // Intent (by identity) -> wake lock held while it is handled.
    public static final Map<Intent, PowerManager.WakeLock> wakeLocks = new ConcurrentHashMap<>();

    public static void c(Intent intent) {
        PowerManager.WakeLock lock = wakeLocks.remove(intent);
        if (lock != null && lock.isHeld()) {
            lock.release();
        }
    }

    public static Executor i() {
        return Executors.newSingleThreadExecutor();
    }
}
