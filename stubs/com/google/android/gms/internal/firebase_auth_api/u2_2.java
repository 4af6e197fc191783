/*
 * Stand-in for Google's auth internals: base of a request to the sign-in back end: the app it
 * runs for, the user d it is about, the callbacks e and f, and the waiting items h (guarded by
 * synchronizing on h).
 */
package com.google.android.gms.internal.firebase_auth_api;

import com.google.firebase.FirebaseApp;

import java.util.ArrayList;

import auth.AuthCallback;
import auth.AuthRequestBase;
import authcore.PendingItem;

public abstract class u2_2 {
    public final ArrayList<PendingItem> h = new ArrayList<>();
    public FirebaseApp app;
    public AuthRequestBase d;
    public AuthCallback e;
    public AuthCallback f;

    public void d(FirebaseApp app) {
        this.app = app;
    }
}
