/*
 * Single-argument callback that stores its argument in state. kind 0 expects a FeatureCategory and
 * any other kind a Float; an argument of the wrong type fails at the cast.
 */
package app.avatar;

public final class ValueSetter implements l7.c_2 {
    public final H.g0_2 state;
    public final int kind;

    public ValueSetter(H.g0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object g0(Object arg) {
        switch (kind) {
            case 0: {
                FeatureCategory category = (FeatureCategory) arg;
                m7.h.f(category, "it");

                state.setValue(category);
                return Y6.p_2.a;
            }
            default: {
                // The Float is stored without the m7.h.f check that the category case applies.
                Float value = (Float) arg;

                state.setValue(value);
                return Y6.p_2.a;
            }
        }
    }
}
