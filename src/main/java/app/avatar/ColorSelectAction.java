/*
 * Callback that opens the colour editor for one avatar part. It writes the part's name into
 * labelState, copies that part's current colour into valueState, and sets visibleState to true.
 * index chooses the part: 0 face, 1 hair, 2 eyes, 3 glasses, 4 background, and anything else
 * shirt. The face and hair colours come from AvatarViewModel getters; the others come from the a
 * field of the X.p_2 held in the matching state.
 */
package app.avatar;

import adapters.TextBindingAdapters;

public final class ColorSelectAction implements l7.a_2 {
    public final H.g0_2 labelState;
    public final AvatarViewModel avatarState;
    public final H.g0_2 valueState;
    public final H.g0_2 visibleState;
    /**
     * Unmatched values fall to the shirt branch, so both 5 and 9 edit the shirt.
     */
    public final int index;

    public ColorSelectAction(AvatarViewModel avatarState, H.g0_2 labelState, H.g0_2 valueState, H.g0_2 visibleState, int index) {
        this.index = index;
        this.avatarState = avatarState;
        this.labelState = labelState;
        this.valueState = valueState;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0: {
                this.labelState.setValue("face");
                long color = avatarState.getFaceColor();
                H.g0_2 valueState2 = this.valueState;
                // TextBindingAdapters.setColor stores the long colour in valueState before the
                // visibility flag is set.
                TextBindingAdapters.setColor(valueState2, color);
                H.g0_2 visibleState = this.visibleState;
                TextBindingAdapters.setFlag(visibleState, true);
                return Y6.p_2.a;
            }
            case 1: {
                this.labelState.setValue("hair");
                // Hair reads its colour through a getter, like face, unlike the parts below that
                // unwrap their state directly.
                long hairColor = this.avatarState.getHairColor();
                H.g0_2 valueState3 = this.valueState;
                TextBindingAdapters.setColor(valueState3, hairColor);
                H.g0_2 visibleState3 = this.visibleState;
                TextBindingAdapters.setFlag(visibleState3, true);
                return Y6.p_2.a;
            }
            case 2: {
                this.labelState.setValue("eyes");
                // eyesColor holds an X.p_2 rather than a long, so the colour is taken from its a
                // field.
                long value = ((X.p_2) this.avatarState.eyesColor.getValue()).a;
                H.g0_2 valueState4 = this.valueState;
                TextBindingAdapters.setColor(valueState4, value);
                H.g0_2 visibleState4 = this.visibleState;
                TextBindingAdapters.setFlag(visibleState4, true);
                return Y6.p_2.a;
            }
            case 3: {
                this.labelState.setValue("glasses");
                long value = ((X.p_2) this.avatarState.glassesColor.getValue()).a;
                H.g0_2 valueState5 = this.valueState;
                TextBindingAdapters.setColor(valueState5, value);
                H.g0_2 visibleState5 = this.visibleState;
                TextBindingAdapters.setFlag(visibleState5, true);
                return Y6.p_2.a;
            }
            case 4: {
                this.labelState.setValue("background");
                long value = ((X.p_2) this.avatarState.backgroundColor.getValue()).a;
                H.g0_2 valueState6 = this.valueState;
                TextBindingAdapters.setColor(valueState6, value);
                H.g0_2 visibleState6 = this.visibleState;
                TextBindingAdapters.setFlag(visibleState6, true);
                return Y6.p_2.a;
            }
            default:
                this.labelState.setValue("shirt");
                long value = ((X.p_2) this.avatarState.shirtColor.getValue()).a;
                H.g0_2 valueState7 = this.valueState;
                TextBindingAdapters.setColor(valueState7, value);
                H.g0_2 visibleState7 = this.visibleState;
                TextBindingAdapters.setFlag(visibleState7, true);
                return Y6.p_2.a;
        }
    }
}
