package app.conversation2;

import android.net.Uri;

import app.story.PersonaSide;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

/** Adds an image message for the given side once an image has been picked. */
public final class ClipUploader implements Function3 {
    public final RecordViewModel viewModel;
    public final PersonaSide side;

    public ClipUploader(RecordViewModel viewModel, PersonaSide side) {
        this.viewModel = viewModel;
        this.side = side;
    }

    @Override
    public final Object invoke(Object uri, Object ratio, Object duration) {
        // The casts expect a Uri, a Float and an Integer. Unboxing the ratio throws if it is null.
        Uri payloadUri = (Uri) uri;
        Float aspectRatio = (Float) ratio;
        aspectRatio.floatValue();
        Integer durationMs = (Integer) duration;
        Intrinsics.checkNotNullParameter(payloadUri, "uri");
        // Nothing is added when the side has no persona.
        viewModel.addImageMessage(side, payloadUri, aspectRatio, durationMs);
        return Unit.INSTANCE;
    }

    /**
     * Called with the picked file: the image's uri, its aspect ratio and, for a GIF, its duration.
     */
    public final void upload(Uri uri, Float ratio, Integer duration) {
        invoke(uri, ratio, duration);
    }
}
