/*
 * Stand-in for the Firebase Auth entry point of one app: its backend client (e), tenant id (k),
 * signed-in user (f) and the reCAPTCHA config cache made on first use (l).
 */
package com.google.firebase.auth;

import api.AuthApiClient;

import app.camera.Coordinator;

import auth.FirebaseAuthComponent;

import authmodel.AuthFailure;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import internal.AuthUser;

public class FirebaseAuth {
    public final FirebaseApp a;
    public final AuthApiClient e;
    public volatile Object f;
    public String k;
    public Coordinator l;

    public FirebaseAuth(FirebaseApp app) {
        this.a = app;
        this.e = new AuthApiClient(app);
    }

    public static FirebaseAuth getInstance(FirebaseApp app) {
        return FirebaseAuthComponent.get(app).getAuth();
    }

    public Object a() {
        return f;
    }

    public Coordinator k() {
        return l;
    }

    // Signs out: the user and its saved token are dropped.
    public synchronized void i() {
        if (f instanceof AuthUser) {
            ((AuthUser) f).tokenState = null;
        }
        f = null;
    }

    public Task s(Object user, boolean forceRefresh) {
        if (user == null) {
            return Tasks.forException(new AuthFailure("ERROR_NO_SIGNED_IN_USER", "No user is signed in"));
        }
        return e.getToken((AuthUser) user, forceRefresh);
    }
}
