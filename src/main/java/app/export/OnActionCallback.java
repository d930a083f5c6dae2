package app.export;

import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

import app.media.PickerCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The OK action of the chat background dialog (kind 0): picks an image through the exporter's
 * media picker (request 22) and hands the Uri of its local copy to the action.
 */
public final class OnActionCallback implements Function0, PickerCallback {
    public final StoryExporter exporter;
    public final Function1 action;
    public final int kind;

    public OnActionCallback(StoryExporter exporter, Function1 action, int kind) {
        this.exporter = exporter;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        AppCompatActivity activity = this.exporter.activity;
        // Without a shown activity nothing can be picked.
        if (activity != null) {
            this.exporter.mediaPicker.pickImage(activity, this);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final void onPicked(Uri uri) {
        this.action.invoke(uri);
    }

    @Override
    public final void onError(String message) {
    }
}
