/*
 * Stand-in for Firebase Auth's component registration: the factory body that builds the app's
 * auth component from the container (an l1_2), which holds the app, the App Check and internal
 * auth providers under their types, and the five executors under their qualified keys.
 */
package com.google.firebase.auth;

import app.internal.DependencyContainer;

import auth.FirebaseAuthComponent;

import com.google.android.gms.internal.firebase_auth_api.l1_2;
import com.google.firebase.FirebaseApp;

import inject.DependencyProvider;

import internal.AuthComponent;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import o7.QualifiedKey;

public final class FirebaseAuthRegistrar {
    public static Object _lambda$getComponents$0(QualifiedKey executor, QualifiedKey blocking, QualifiedKey lightweight, QualifiedKey scheduled, QualifiedKey ui, DependencyContainer container) {
        l1_2 components = (l1_2) container;
        return new FirebaseAuthComponent((FirebaseApp) components.get(FirebaseApp.class),
                (DependencyProvider) components.get(DependencyProvider.class),
                (DependencyProvider) components.get(AuthComponent.class),
                (Executor) components.get(executor), (Executor) components.get(blocking),
                (Executor) components.get(lightweight), (ScheduledExecutorService) components.get(scheduled),
                (Executor) components.get(ui));
    }
}
