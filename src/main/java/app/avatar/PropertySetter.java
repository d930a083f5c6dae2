/*
 * Callback that stores a picked colour in a place chosen by kind. Kinds 0, 1, 2 and 3 set the
 * face, hair, eyes and glasses colour on an AvatarViewModel target. Any other kind sets a g0_2
 * holder passed as the target.
 */
package app.avatar;

import H.g0_2;

public final class PropertySetter implements l7.c_2 {
        public final int kind;
        public final Object target;

        public PropertySetter(int kind, Object target) {
            this.kind = kind;
            this.target = target;
        }

        @Override
        public final Object g0(Object param) {
            // Each branch unwraps the incoming X.p_2 to its long and wraps it in a new X.p_2. The
            // target must match the kind: kinds 0 to 3 cast it to AvatarViewModel and all others
            // cast it to g0_2, so a mismatch throws ClassCastException, e.g. kind 7 with a view
            // model target.
            switch (kind) {
                case 0: {
                    long colorValue = ((X.p_2) param).a;
                    AvatarViewModel viewModel = (AvatarViewModel) this.target;
                    viewModel.faceColor.setValue(new X.p_2(colorValue));
                    return Y6.p_2.a;
                }
                case 1: {
                    long colorValue = ((X.p_2) param).a;
                    AvatarViewModel viewModel = (AvatarViewModel) this.target;
                    viewModel.hairColor.setValue(new X.p_2(colorValue));
                    return Y6.p_2.a;
                }
                case 2: {
                    long colorValue = ((X.p_2) param).a;
                    AvatarViewModel viewModel = (AvatarViewModel) this.target;
                    viewModel.eyesColor.setValue(new X.p_2(colorValue));
                    return Y6.p_2.a;
                }
                case 3: {
                    long colorValue = ((X.p_2) param).a;
                    AvatarViewModel viewModel = (AvatarViewModel) this.target;
                    viewModel.glassesColor.setValue(new X.p_2(colorValue));
                    return Y6.p_2.a;
                }
                default: {
                    long colorValue = ((X.p_2) param).a;
                    ((g0_2) this.target).setValue(new X.p_2(colorValue));
                    return Y6.p_2.a;
                }
            }
        }
    }
