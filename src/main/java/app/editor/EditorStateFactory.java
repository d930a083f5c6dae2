package app.editor;

import androidx.fragment.app.Fragment;

import app.media.MediaMessageSender;
import app.tasks.OwnerRef;

import kotlin.jvm.functions.Function0;

import org.koin.java.KoinJavaComponent;

/**
 * The editor pages' lazies. Kind 0 gets the page's MediaMessageSender from Koin; kind 1 is the
 * owner of the page's EditorViewState (DispatchLambda kinds 10 and 11): the page itself.
 */
public final class EditorStateFactory implements Function0, OwnerRef {
    public final Fragment fragment;
    public final int kind;

    public EditorStateFactory(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object getOwner() {
        return this.fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return KoinJavaComponent.get(MediaMessageSender.class);
            default:
                return this.fragment;
        }
    }
}
