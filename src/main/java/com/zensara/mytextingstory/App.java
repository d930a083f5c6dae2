package com.zensara.mytextingstory;

import android.app.Application;

import app.export.StoryExporter;

import app.lambdas.FragmentActionLambda;

import app.binding2.ServiceLookup;

import com.orhanobut.hawk.Hawk;
import com.orhanobut.hawk.HawkBuilder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.koin.core.context.GlobalContext;

import core.registry.PreferencesHolder;

import storymode.StoryModeApplier;

import app.export.SettingsStore;

/**
 * The three services are each created on the first getValue() and then reused; SYNCHRONIZED mode
 * yields a single instance even when first read from several threads.
 */
public class App extends Application {
    public final Lazy<StoryExporter> lifecycleCallbacks = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceLookup(this,0));
    public final Lazy<SettingsStore> storyConfig = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceLookup(this,1));
    public final Lazy<PreferencesHolder> analytics = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceLookup(this,2));

    @Override
    public void onCreate() {
        super.onCreate();
        FragmentActionLambda koinAction = new FragmentActionLambda(6,this);
        // Starts the global Koin application; a second start is rejected.
        // The global slot is filled inside the lock before the configuration action runs, so
        // any other start, even during that action, sees it set and throws.
        GlobalContext.INSTANCE.startKoin((Function1) koinAction);
        // Registering the exporter forces its lazy to be created here, at startup.
        this.registerActivityLifecycleCallbacks(this.lifecycleCallbacks.getValue());
        HawkBuilder storageBuilder = Hawk.init(this.getApplicationContext());
        // The field is installed before the stored story mode is read below, which reads through
        // it.
        storageBuilder.build();
        SettingsStore settings = this.storyConfig.getValue();
        // Creates the preferences instance before the stored mode is read.
        this.analytics.getValue();
        // A missing key reads as FALSE.
        Object storyMode = Hawk.get("story_mode_storage_key", Boolean.FALSE);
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
