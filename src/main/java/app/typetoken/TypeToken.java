package app.typetoken;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;

/**
 * Holds a type, taken either from a subclass's type argument or given directly, with its raw class.
 */
public class TypeToken {
    /** The base type this type token represents. */
    public final java.lang.reflect.Type type;
    /** The raw class type derived from {@link #type}. */
    public final Class rawType;
    /** Cached hash code for the underlying type. */
    public final int hash;

    /**
     * Reads the first type argument of the runtime class's generic superclass, and throws if that
     * superclass is a plain Class with no type arguments.
     */
    public TypeToken() {
        java.lang.reflect.Type superclass = this.getClass().getGenericSuperclass();
        if (superclass instanceof Class) {
            throw new RuntimeException("Missing type parameter.");
        }
        
        // The type is canonicalized first, so rawType, hash and equals all work from the same
        // form.
        this.type = $Gson$Types.canonicalize(((ParameterizedType)superclass).getActualTypeArguments()[0]);
        this.rawType = $Gson$Types.getRawType(this.type);
        // The hash is computed once; equals uses typeEquals, so both must agree on the canonical
        // type.
        this.hash = this.type.hashCode();
    }

    public TypeToken(java.lang.reflect.Type type) {
        // throws on a null type
        type.getClass();
        this.type = $Gson$Types.canonicalize(type);
        this.rawType = $Gson$Types.getRawType(this.type);
        this.hash = this.type.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        // Any TypeToken subclass matches if the types are equal, whatever the runtime class.
        return o instanceof TypeToken
                && $Gson$Types.equals(this.type, ((TypeToken)o).type);
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final String toString() {
        return $Gson$Types.typeToString(this.type);
    }
}
