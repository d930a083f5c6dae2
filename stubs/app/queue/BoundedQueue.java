package app.queue;

import com.google.gson.internal.ObjectConstructor;

/**
 * Thin interface under the name that the decompiled code writes for Gson's ObjectConstructor; its
 * implementation writes construct as newInstance, which construct hands on to.
 */
public interface BoundedQueue extends ObjectConstructor<Object> {
    Object newInstance();

    @Override
    default Object construct() {
        return newInstance();
    }
}
