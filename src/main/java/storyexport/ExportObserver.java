package storyexport;

import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.export.StoryExporter;

import com.zensara.mytextingstory.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Callbacks of the exporter's permission requests, chosen by kind; kind 2 runs when saving to the
 * gallery still waits for the storage permission, and tells the user to save again once it is
 * given.
 */
public final class ExportObserver implements Function0 {
    public final StoryExporter exporter;
    public final int kind;

    public ExportObserver(StoryExporter exporter, int kind) {
        this.exporter = exporter;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        AppCompatActivity activity = this.exporter.activity;
        if (activity != null) {
            Toast.makeText(activity, R.string.playback_storage_permission, Toast.LENGTH_LONG).show();
        }
        return Unit.INSTANCE;
    }
}
