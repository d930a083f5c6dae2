/*
 * Single-argument callback that writes its value into one AvatarViewModel field chosen by field. 0
 * face, 1 hair, 2 eyes, 4 nose and 5 mouth take a String name; 3 sets showEyes and 6 sets
 * showGlasses. Any other value sets showHair, showNose, showMouth and showDecoration together from
 * one Boolean.
 */
package app.avatar;

public final class StateSetter implements l7.c_2 {
    public final int field;
    public final AvatarViewModel avatarState;

    public StateSetter(AvatarViewModel avatarState, int field) {
        this.field = field;
        this.avatarState = avatarState;
    }

    @Override
    public final Object g0(Object value) {
        kotlin.Unit unit = Y6.p_2.a;
        switch (field) {
            case 0: {
                String name = (String) value;
                // The String cases pass the name through m7.h.f before storing it; the Boolean
                // cases store their value without that check.
                m7.h.f(name, "it");
                avatarState.faceName.setValue(name);
                return unit;
            }
            case 1: {
                String name = (String) value;
                m7.h.f(name, "it");
                avatarState.hairName.setValue(name);
                return unit;
            }
            case 2: {
                String name = (String) value;
                m7.h.f(name, "it");
                avatarState.eyesName.setValue(name);
                return unit;
            }
            case 3: {
                avatarState.showEyes.setValue((Boolean) value);
                return unit;
            }
            case 4: {
                String name = (String) value;
                m7.h.f(name, "it");
                avatarState.noseName.setValue(name);
                return unit;
            }
            case 5: {
                String name = (String) value;
                m7.h.f(name, "it");
                avatarState.mouthName.setValue(name);
                return unit;
            }
            case 6: {
                avatarState.showGlasses.setValue((Boolean) value);
                return unit;
            }
            // For example field 7 with TRUE turns on all four parts in one call; the value must be
            // a Boolean, or the cast throws.
            default: {
                avatarState.showHair.setValue((Boolean) value);
                avatarState.showNose.setValue((Boolean) value);
                avatarState.showMouth.setValue((Boolean) value);
                avatarState.showDecoration.setValue((Boolean) value);
                return unit;
            }
        }
    }
}
