/*
 * Stand-in for Firebase Messaging's device metadata: the installed Google Play services version
 * and the default sender id of an app.
 */
package com.google.firebase.messaging;

import android.content.Context;
import android.content.pm.PackageManager;
import com.google.firebase.FirebaseApp;

public final class w_2 {
    public final Context context;

    public w_2(Context context) {
        this.context = context;
    }

    // Version code of Google Play services on this device, 0 when it is not installed.
    public int c() {
        try {
            return context.getPackageManager().getPackageInfo("com.google.android.gms", 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    // The sender id is the project number, the second field of an application id "1:<number>:...".
    public static String b(FirebaseApp app) {
        String[] parts = app.c.b.split(":");
        return parts.length > 1 ? parts[1] : null;
    }
}
