package app.events;

import androidx.lifecycle.E_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import app.lambdas.FunctionObserver;
import app.story.processing.MediaTaskCallback;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A LiveData for one-time events: each value set reaches the observer once, so a screen that is
 * created again does not receive an old event a second time.
 */
public final class OneShotFlag extends E_2 {
    public final AtomicBoolean flag = new AtomicBoolean(false);

    @Override
    public final void observe(LifecycleOwner owner, Observer observer) {
        m7.h.f(owner, "owner");
        m7.h.f(observer, "observer");
        // MediaTaskCallback kind 9 lets the value through only while the flag is set, and clears it.
        super.observe(owner, new FunctionObserver(6, new MediaTaskCallback(this, 9, observer)));
    }

    @Override
    public final void setValue(Object value) {
        this.flag.set(true);
        super.setValue(value);
    }

    public final void trigger(Object value) {
        setValue(value);
    }
}
