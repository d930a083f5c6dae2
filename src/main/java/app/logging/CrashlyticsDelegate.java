/*
 * Forwards logger queries to a second CrashlyticsDelegate held in an atomic reference, and answers
 * with defaults until one is set. It also passes native-session openings to a DeferredProvider.
 * The constructor registers a callback with that provider. Before the reference is filled,
 * getLogger returns NO_OP and both checks return false.
 */
package app.logging;

import app.story.processing.EndIconHost;

import app.tasks.HashCombiner;

import nativesession.NativeSessionOpenEvent;

import deferred.DeferredProvider;

import android.util.Log;

import session.SessionData;

import java.util.concurrent.atomic.AtomicReference;

public final class CrashlyticsDelegate {

    public static final CrashLogger NO_OP = new CrashLogger();
    /**
     * Starts empty; each read takes one snapshot, so the null check and the forwarded call see the
     * same delegate.
     */
    public final AtomicReference<CrashlyticsDelegate> delegate = new AtomicReference<>(null);
    public final DeferredProvider provider;

    public CrashlyticsDelegate(DeferredProvider provider) {
        this.provider = provider;
        provider.onAvailable(new EndIconHost(20, this));
    }

    // Falls back to the shared logger until a delegate is available.
    public final CrashLogger getLogger(String severity) {
        CrashlyticsDelegate d = this.delegate.get();
        if(d == null)
            return NO_OP;

        return d.getLogger(severity);
    }

    public final boolean isEnabled() {
        CrashlyticsDelegate d = this.delegate.get();
        return d != null && d.isEnabled();
    }

    public final boolean isLoggable(String str) {
        CrashlyticsDelegate d = this.delegate.get();
        return d != null && d.isLoggable(str);
    }

    public final void openNativeSession(String sessionId, long timestamp, SessionData sessionData) {
        String msg = HashCombiner.concat("Deferring native open session: ", sessionId);
        // Priority 2 is Log.VERBOSE, so this trace appears only when the tag is enabled for
        // verbose output.
        if(Log.isLoggable("FirebaseCrashlytics", 2))
            Log.v("FirebaseCrashlytics", msg, null);

        NativeSessionOpenEvent event = new NativeSessionOpenEvent(sessionId, timestamp, sessionData);
        // The session is not opened here; the event built from the arguments goes to the provider.
        provider.onAvailable(event);
    }
}
