package app.export;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.account.UserRights;
import app.conversation.validation.StoryDialogType;
import app.media.GifOrImagePicker;
import app.media.ImagePicker;
import app.media.MediaPicker;
import app.story.Story;
import app.tasks.DialogScope;

import callbacks.CallbackHolder;

import com.zensara.ui.ColorPickerActivity;

import crop.CropState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import storypicker.StoryPickerState;

/**
 * Application-wide hub (a Koin single) for the requests that need the shown activity: it follows
 * the activities through the lifecycle callbacks App registers, starts the pickers (message
 * image/GIF, chat background, avatar with crop, colour, story file) and holds their pending
 * callbacks. MainActivity.onActivityResult routes every result back here.
 */
public final class StoryExporter implements Application.ActivityLifecycleCallbacks {
    /**
     * The shown activity, read under three names by the callers; null while none is shown.
     */
    public AppCompatActivity activity;
    public AppCompatActivity host;
    public AppCompatActivity context;
    /**
     * Gets the colour a colour pick returns (requests 1001..2000).
     */
    public Function1 colorCallback;
    /**
     * Message image/GIF picker and chat background picker (both request 22).
     */
    public final GifOrImagePicker gifOrImagePicker;
    public final MediaPicker mediaPicker;
    /**
     * Pending avatar pick and crop (requests 12 and 69).
     */
    public final CropState cropState = new CropState();
    /**
     * Pending story-file pick (request 122).
     */
    public final StoryPickerState storyPicker = new StoryPickerState();
    /**
     * Pro access of the gated pickers (chat background, message attachment): isConnected().
     */
    public final UserRights connection;

    public StoryExporter(Context appContext, UserRights connection) {
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        Intrinsics.checkNotNullParameter(connection, "connection");
        this.gifOrImagePicker = new GifOrImagePicker(appContext);
        this.mediaPicker = new ImagePicker(appContext);
        this.connection = connection;
    }

    /**
     * Asks for another name for an imported story whose name is already used (IMPORT_STORY dialog,
     * prefilled with its name); a name the check accepts goes to the callback.
     */
    public final void exportStory(String name, Function1 callback, Function2 check) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(callback, "callback");
        AppCompatActivity activity = this.activity;
        // Without a shown activity there is nowhere to ask.
        if (activity != null) {
            new DialogScope(activity, activity.getLayoutInflater()).showInput(StoryDialogType.IMPORT_STORY, name, check, callback);
        }
    }

    /**
     * Opens the colour picker on initialColor; the chosen colour goes to the callback.
     */
    public final void pickColor(int initialColor, Function1 callback) {
        AppCompatActivity activity = this.activity;
        if (activity != null) {
            this.colorCallback = callback;
            Intent intent = new Intent(activity, ColorPickerActivity.class);
            intent.putExtra("initial_color", initialColor);
            activity.startActivityForResult(intent, 1001);
        }
    }

    /**
     * Picks an image and crops it to a square avatar; the cropped file's Uri goes to the
     * callback.
     */
    public final void pickAvatar(Function1 callback) {
        AppCompatActivity activity = this.activity;
        if (activity != null) {
            this.cropState.activity = activity;
            this.cropState.context = activity;
            this.cropState.callback = new CallbackHolder(callback);
            Intent intent = new Intent("android.intent.action.GET_CONTENT");
            intent.addCategory("android.intent.category.OPENABLE");
            intent.setType("image/*");
            activity.startActivityForResult(intent, 12);
        }
    }

    private void setActivity(Activity activity) {
        // Only the app's AppCompat activities start requests (not the colour picker).
        if (activity instanceof AppCompatActivity) {
            AppCompatActivity shown = (AppCompatActivity) activity;
            this.activity = shown;
            this.host = shown;
            this.context = shown;
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        setActivity(activity);
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        setActivity(activity);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // The references are dropped so the destroyed activity is not kept.
        if (this.activity == activity) {
            this.activity = null;
            this.host = null;
            this.context = null;
        }
    }
}
