package app.factory;

import com.google.gson.internal.ObjectConstructor;

/**
 * Thin interface under the name that the decompiled code writes for Gson's ObjectConstructor;
 * its implementation writes construct as createEnumSet, which construct hands on to.
 */
public interface ObjectFactory extends ObjectConstructor<Object> {
    Object createEnumSet();

    @Override
    default Object construct() {
        return createEnumSet();
    }
}
