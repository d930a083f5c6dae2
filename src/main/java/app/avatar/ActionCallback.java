/*
 * Zero-argument callback that dispatches on actionIndex to one of nine actions on target, whose
 * expected type depends on the index. Most branches return Y6.p_2.a; index 3 breaks out of the
 * switch and returns null.
 */
package app.avatar;

import app.conversation2.RecordToPersonaAction;
import app.conversation2.RecordViewModel;
import app.conversation.validation.ColorPickerResultAction;
import com.zensara.persona.PersonaFragment;
import com.zensara.record.RecordFragment;
import app.sync.PersonaListViewModel;
import app.story.Story;
import app.editor.StoryEditorViewModel;

public final class ActionCallback implements l7.a_2 {
    /**
     * Chooses the branch; target must be castable to that branch's type, or invoke throws
     * ClassCastException.
     */
    public final int actionIndex;
    public final Object target;

    public ActionCallback(int actionIndex, Object target) {
        this.actionIndex = actionIndex;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (actionIndex) {
            // closeDialog(false, false) dismisses the dialog without allowing state loss.
            case 0: {
                ((AvatarDialogFragment) target).closeDialog(false, false);
                return Y6.p_2.a;
            }
            // Sets the hair name to emptyImage, the value ClearItemRow shows as selected.
            case 1: {
                ((AvatarViewModel) target).hairName.setValue("emptyImage");
                return Y6.p_2.a;
            }
            case 2: {
                StoryEditorViewModel holder = (StoryEditorViewModel) target;
                androidx.lifecycle.E_2 currentStoryLiveData = holder.story;
                Story current = (Story) currentStoryLiveData.d();
                // A null story is still passed to h, so observers are notified even when there is
                // no background to clear; the story is persisted afterwards in both cases.
                if (current != null) {
                    current.backgroundFilePath = null;
                }
                currentStoryLiveData.h(current);
                holder.persistStory();
                return Y6.p_2.a;
            }
            // Reports the activity fully drawn; this is the only branch that returns null.
            case 3: {
                ((androidx.activity.ComponentActivity) target).reportFullyDrawn();
                break;
            }
            case 4: {
                PersonaListViewModel viewModel = ((PersonaFragment) target).viewModel();
                // Navigates by a fixed action id that carries no arguments.
                viewModel.navigateTo(new androidx.navigation.ActionOnlyNavDirections(2131296320));
                return Y6.p_2.a;
            }
            case 5: {
                ((V.h) target).a(false, true);
                return Y6.p_2.a;
            }
            case 6: {
                ((V.n_2) target).a();
                return Y6.p_2.a;
            }
            case 7: {
                ((ColorPickerResultAction) target).invoke();
                return Y6.p_2.a;
            }
            // Any index above 7 lands here: it opens the persona screen for the current record
            // story, and does nothing when there is no current story.
            default: {
                RecordViewModel viewModel = ((RecordFragment) target).getViewModel();
                Story currentStory = viewModel.currentStory.d();
                if (currentStory != null) {
                    viewModel.navigateTo(new RecordToPersonaAction(currentStory.id));
                }
                return Y6.p_2.a;
            }
        }
        return null;
    }
}
