/*
 * Resolves a j_2 adapter for a reflective Type plus an annotation set by asking each a_2 factory
 * in turn, caching results per key. The builder's own factories come before the six built-ins in
 * d, so they are tried first. Lookups that recurse on one thread share an x_2 frame through the
 * ThreadLocal b. A key already in flight is answered with its pending entry, so self-referencing
 * types can resolve. Results reach the shared cache c only when the outermost lookup succeeds.
 */
package I4;

import H.R0_2;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public final class y_2 {
    /**
     * Built-in factories, tried after the builder's; list order decides which factory wins when
     * several accept a type.
     */
    public static final ArrayList d;

    static {
        ArrayList factories = new ArrayList<>(5);
        factories.add(E_2.a);
        factories.add(h.c);
        factories.add(b_2.e);
        factories.add(b_2.d);
        factories.add(z_2.a);
        factories.add(g_2.d);
        d = factories;
    }

    public final List<a_2> a;
    public final ThreadLocal<x_2> b = new ThreadLocal<>();
    /**
     * Shared by all threads and guarded by synchronizing on itself; each key is the type alone or
     * a [type, annotations] list.
     */
    public final LinkedHashMap<Object, j_2> c = new LinkedHashMap<>();

    public y_2(R0_2 builderConfig) {
        ArrayList pipeline = builderConfig.a;
        ArrayList params = new ArrayList<>(pipeline.size() + d.size());
        params.addAll(pipeline);
        params.addAll(d);
        // Wrapped read-only so the factory order cannot change after construction.
        this.a = Collections.unmodifiableList(params);
    }

    /**
     * Resolves with J4.e_2.a as the annotation set and no field name.
     */
    public final j_2 a(Type type) {
        return b(type, J4.e_2.a, null);
    }

    public final j_2 b(Type type, Set annotations, String fieldName) {
        if (type == null) {
            throw new NullPointerException("type == null");
        }
        if (annotations == null) {
            throw new NullPointerException("annotations == null");
        }
        type = J4.e_2.a(type);

        // A wildcard with no lower bound, such as ? extends Number, is replaced by its single
        // upper bound, and more than one upper bound is rejected; a wildcard with a lower bound is
        // kept as is.
        if (type instanceof WildcardType){
            WildcardType wildcardType = (WildcardType) type;
            if (wildcardType.getLowerBounds().length == 0) {
                Type[] upperBounds = wildcardType.getUpperBounds();
                if (upperBounds.length != 1) {
                    throw new IllegalArgumentException();
                }
                type = upperBounds[0];
            }
        }

        // With empty annotations the key is the type alone, so one type with and without
        // annotations gets separate cache entries.
        Object cacheKey = annotations.isEmpty() ? type : Arrays.asList(type, annotations);

        // A cache hit returns at once without creating or touching the thread's frame.
        synchronized (c) {
            j_2 result = c.get(cacheKey);
            if (result != null) {
                return result;
            }
        }

        // The first lookup on a thread creates the frame; nested lookups made from inside
        // factories reuse it.
        x_2 frame = b.get();
        if (frame == null) {
            frame = new x_2(this);
            b.set(frame);
        }

        j_2 adapterFromCall = null;
        w_2 lookup = null;

        // The same key is already being resolved on this thread: hand back its adapter or the pending lookup.
        for (int i = 0, size = frame.a.size(); i < size; i++) {
            w_2 entry = frame.a.get(i);
            if (entry.c.equals(cacheKey)) {
                lookup = entry;
                frame.b.add(lookup);
                // Uses the finished adapter if this key has already resolved; otherwise the
                // pending w_2 itself is returned until its adapter is set.
                adapterFromCall = lookup.d != null ? lookup.d : lookup;
                break;
            }
        }

        // A new key is recorded in the frame's list and pushed on its stack.
        if (lookup == null) {
            lookup = new w_2(type, fieldName, cacheKey);
            frame.a.add(lookup);
            frame.b.add(lookup);
        }

        // The re-entrant case also pushed onto the stack, so b(false) pops it again; passing false
        // keeps this early return from publishing anything.
        if (adapterFromCall != null) {
            frame.b(false);
            return adapterFromCall;
        }

        boolean success = false;
        try {
            // The first non-null factory result wins and is stored on the top of the stack, which
            // is this call's own entry.
            for (int i = 0, size = a.size(); i < size; i++) {
                a_2 factory = a.get(i);
                j_2 result = factory.a(type, annotations, this);
                if (result != null) {
                    frame.b.getLast().d = result;
                    success = true;
                    return result;
                }
            }
            throw new IllegalArgumentException("No JsonAdapter for " + J4.e_2.h(type, annotations));
        } catch (IllegalArgumentException e) {
            // Adds the chain of pending lookups to the message once, then rethrows it through the
            // outer calls.
            throw frame.a(e);
        } finally {
            // Runs on success, on failure and on rethrown exceptions, so every push onto the stack
            // is matched by one pop.
            frame.b(success);
        }
    }
}
