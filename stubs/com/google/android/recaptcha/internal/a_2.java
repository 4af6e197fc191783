/*
 * Stand-in for the Play services messaging reply mapper. Kind 5 turns the registration reply
 * Bundle into the token string and fails on an error reply or a missing one.
 */
package com.google.android.recaptcha.internal;

import android.os.Bundle;

import com.google.android.gms.internal.firebase_auth_api.l1_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.io.IOException;

public final class a_2 implements Continuation<Object, Object> {
    public final l1_2 rpc;
    public final int kind;

    public a_2(l1_2 rpc, int kind) {
        this.rpc = rpc;
        this.kind = kind;
    }

    @Override
    public Object then(Task<Object> task) throws Exception {
        Bundle reply = (Bundle) task.getResult();
        if (reply == null) {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
        String token = reply.getString("registration_id");
        if (token != null) {
            return token;
        }
        String error = reply.getString("error");
        throw new IOException(error != null ? error : "Unexpected response: " + reply);
    }
}
