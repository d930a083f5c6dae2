package androidx.lifecycle;

/** Thin interface under the name that the decompiled code writes for androidx.lifecycle.Observer: a = onChanged. */
public interface F_2<T> extends Observer<T> {
    void a(T value);

    @Override
    default void onChanged(T value) {
        a(value);
    }
}
