package com.zensara.mytextingstory;

import android.app.Application;

import activityresult.StoryExporter;

import app.lambdas.FragmentActionLambda;

import app.binding2.ServiceLookup;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

import preferences.Preferences;

import storymode.StoryModeApplier;

import storysettings.SettingsStore;

/**
 * The three services are each created on the first getValue() and then reused; SYNCHRONIZED mode
 * yields a single instance even when first read from several threads.
 */
public class App extends Application {
    public final Lazy<StoryExporter> lifecycleCallbacks = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceLookup(this,0));
    public final Lazy<SettingsStore> storyConfig = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceLookup(this,1));
    public final Lazy<Preferences> analytics = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceLookup(this,2));

    @Override
    public void onCreate() {
        super.onCreate();
        FragmentActionLambda koinAction = new FragmentActionLambda(6,this);
        // Starts the global Koin application; a second start is rejected.
        synchronized (k8.a_2.a) {
            j8.a_2 koinApplication = new j8.a_2();
            if (k8.a_2.b != null) {
                throw sneakyThrow(new B6.h("A Koin Application has already been started"));
            }
            // The global slot is filled inside the lock before the configuration action runs, so
            // any other start, even during that action, sees it set and throws.
            k8.a_2.b = koinApplication.a;
            koinAction.invoke(koinApplication);
            koinApplication.a.d();
        }
        // Registering the exporter forces its lazy to be created here, at startup.
        this.registerActivityLifecycleCallbacks(this.lifecycleCallbacks.getValue());
        E4.d_2.a = null;
        E4.e_2 storageBuilder = new E4.e_2();
        storageBuilder.j = this.getApplicationContext();
        // The field is installed before the stored story mode is read below, which reads through
        // it.
        E4.d_2.a = new E4.b_2(storageBuilder);
        SettingsStore settings = this.storyConfig.getValue();
        // Creates the preferences instance before the stored mode is read.
        this.analytics.getValue();
        // A missing key reads as FALSE.
        Object storyMode = E4.d_2.a.i("story_mode_storage_key", Boolean.FALSE);
        Intrinsics.checkNotNullExpressionValue(storyMode, "get(...)");
        StoryModeApplier.applyFromStorage(settings, (Boolean) storyMode);
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic casts are erased, so the original throwable propagates unchanged; the
        // RuntimeException return type lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
