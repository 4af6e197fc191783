/*
 * Stand-in for Firebase Messaging's token-fetch steps. Step 0 sends the token request for the id
 * the previous task found; step 1 turns the rpc reply into the token.
 */
package com.google.firebase.messaging;

import android.os.Bundle;
import app.camera.Coordinator;
import com.google.android.gms.internal.firebase_auth_api.l1_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import java.util.concurrent.Executor;

public final class u_2 implements Continuation<Object, Task<Object>> {
    public final Coordinator fetcher;
    public final Executor executor;
    public final int step;

    public u_2(Coordinator fetcher, Executor executor, int step) {
        this.fetcher = fetcher;
        this.executor = executor;
        this.step = step;
    }

    @Override
    public Task<Object> then(Task<Object> task) {
        l1_2 rpc = (l1_2) fetcher.store;
        if (step == 0) {
            Bundle data = new Bundle();
            data.putString("installation_id", String.valueOf(task.getResult()));
            return rpc.r(data, w_2.b((FirebaseApp) rpc.a), true);
        }
        return task.continueWith(executor, new com.google.android.recaptcha.internal.a_2(rpc, 5));
    }
}
