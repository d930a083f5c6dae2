/*
 * Acts as a no-argument function whose result depends on kind, read anew on every invoke call: one
 * class serves both the argument lookup and the fragment lookup of the sound screen.
 */
package playback;

import android.os.Bundle;

import com.zensara.sound.SoundFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Lazy supplier of the sound screen: kind 0 yields the fragment's arguments, any other kind the fragment itself. */
public final class SoundLambda extends Lambda implements Function0 {
    public final int kind;
    public final SoundFragment fragment;

    public SoundLambda(SoundFragment fragment, int kind) {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Bundle arguments = this.fragment.getArguments();
                if (arguments != null) {
                    return arguments;
                }
                // The Bundle is checked on each call, so a fragment created without arguments
                // throws here rather than handing back null.
                throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
            default:
                return this.fragment;
        }
    }
}
