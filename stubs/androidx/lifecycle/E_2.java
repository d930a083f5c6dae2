package androidx.lifecycle;

/**
 * Thin class under the name that the decompiled code writes for MutableLiveData (used on about 90
 * lines); d/g/h hand on to getValue/setValue/postValue.
 */
public class E_2<T> extends MutableLiveData<T> {
    public E_2() {
        super();
    }

    public E_2(T value) {
        super(value);
    }

    public T d() {
        return getValue();
    }

    public void g(T value) {
        setValue(value);
    }

    public void h(T value) {
        postValue(value);
    }
}
