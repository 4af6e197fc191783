/*
 * Stand-in for Google's internals, one class in three roles. Capture node: a is the current
 * pipeline.Request, b/c the reader wrappers, d the output, e the input, f the wrapped reader;
 * images and failures for the current request are collected in results. Messaging rpc: a is the
 * app and r answers the token request in process. It is also the component container.
 */
package com.google.android.gms.internal.firebase_auth_api;

import android.os.Bundle;

import app.internal.DependencyContainer;
import camera.CapturedImage;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import pipeline.FailedRequest;

import java.util.ArrayList;
import java.util.TreeSet;

public class l1_2 implements DependencyContainer {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    // Pairs of (request, image or failure) in arrival order.
    public final ArrayList<Object[]> results = new ArrayList<>();
    // Container role: components by type or qualified key.
    public final java.util.Map<Object, Object> components = new java.util.HashMap<>();

    public Object get(Object key) {
        return components.get(key);
    }

    public void l(CapturedImage image) {
        results.add(new Object[] {a, image});
    }

    // A failed request is finished, so the node has no current request afterwards.
    public void o(FailedRequest failure) {
        results.add(new Object[] {a, failure});
        a = null;
    }

    // The reply holds a registration id derived from the sender and the request data.
    public Task<Object> r(Bundle data, String sender, boolean migrated) {
        Bundle reply = new Bundle();
        if (sender == null || sender.isEmpty()) {
            reply.putString("error", "MISSING_SENDER");
            return Tasks.forResult(reply);
        }
        StringBuilder request = new StringBuilder(sender).append(migrated);
        for (String key : new TreeSet<>(data.keySet())) {
            request.append('&').append(key).append('=').append(data.get(key));
        }
        reply.putString("registration_id", sender + ":" + o2_2.derive("token", request.toString()));
        return Tasks.forResult(reply);
    }
}
