/*
 * Colour-picker callback that writes a chosen colour to whichever avatar part is currently
 * selected. g0 reads the category name from categoryState and stores the colour in the matching
 * view model holder. It then always records the colour in colorState through
 * TextBindingAdapters.setColor.
 */
package app.avatar;

import H.g0_2;
import adapters.TextBindingAdapters;

public final class CategoryChangeHandler implements l7.c_2 {
    public final g0_2 colorState;
    public final AvatarViewModel viewModel;
    public final g0_2 categoryState;

    public CategoryChangeHandler(AvatarViewModel avatarViewModel, g0_2 stateHolder1, g0_2 stateHolder2) {
        this.viewModel = avatarViewModel;
        this.categoryState = stateHolder1;
        this.colorState = stateHolder2;
    }

    @Override
    public final Object g0(Object param) {
        var colorValue = (X.p_2) param;
        long color = colorValue.a;
        var model = viewModel;
        var category = (String) categoryState.getValue();
        var colorState = this.colorState;
        if (category != null) {
            // Six names are recognised: background, eyes, face, hair, glasses and shirt, and each
            // case confirms the exact name with equals. A null or any other name, e.g. "nose",
            // updates no view model holder but still reaches setColor below.
            switch (category.hashCode()) {
                case -1332194002:
                    if (!category.equals("background")) break;
                    model.backgroundColor.setValue(new X.p_2(color));
                    break;
                case 3128418:
                    if (!category.equals("eyes")) break;
                    // eyesColor is the same holder as the view model's pupilColor, so this changes
                    // both.
                    model.eyesColor.setValue(new X.p_2(color));
                    break;
                case 3135069:
                    if (!category.equals("face")) break;
                    model.faceColor.setValue(new X.p_2(color));
                    break;
                case 3194850:
                    if (!category.equals("hair")) break;
                    model.hairColor.setValue(new X.p_2(color));
                    break;
                case 108668202:
                    if (!category.equals("glasses")) break;
                    model.glassesColor.setValue(new X.p_2(color));
                    break;
                case 109407734:
                    if (!category.equals("shirt")) break;
                    model.shirtColor.setValue(new X.p_2(color));
            }
        }
        TextBindingAdapters.setColor(colorState, color);
        return Y6.p_2.a;
    }
}
