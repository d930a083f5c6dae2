package com.google.firebase.concurrent;

import T3.n_2;

import java.util.concurrent.Executors;

/**
 * Stand-in for firebase-common's executor registrar (not in the build): three lazily created
 * scheduled executors under the names the decompiled code reads (a background, b blocking, c
 * lightweight).
 */
public final class ExecutorsRegistrar {
    public static final n_2 a = new n_2(() -> Executors.newScheduledThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors())));
    public static final n_2 b = new n_2(() -> Executors.newScheduledThreadPool(4));
    public static final n_2 c = new n_2(() -> Executors.newSingleThreadScheduledExecutor());

    private ExecutorsRegistrar() {
    }
}
