package tasks;

import android.content.ComponentCallbacks;

import app.export.StoryExporter;
import app.tasks.OwnerRef;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

/**
 * Initializer of a lazy. Kind 22 resolves the StoryExporter single from Koin for the activity
 * (Koin's inject()); any other kind (5, the replay screen) is an owner producer and returns the
 * owner itself, whose ViewModelStore keeps the view model.
 */
public final class ViewModelInitializer implements Function0, OwnerRef {
    public final int kind;
    public final Object owner;

    public ViewModelInitializer(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object getOwner() {
        return this.owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 22:
                return AndroidKoinScopeExtKt.getKoinScope((ComponentCallbacks) this.owner).get(Reflection.getOrCreateKotlinClass(StoryExporter.class), null, null);
            default:
                return this.owner;
        }
    }
}
