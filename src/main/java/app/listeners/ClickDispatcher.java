/*
 * Routes clicks from data-bound views to view-model actions: each listener is fixed at
 * construction to an owner binding, a group and an action number, and onClick chooses the handler
 * from the group and action pair. Group 0 treats the owner as a keypad binding and acts on its
 * delegate or the delegate's StoryEditorViewModel; any other group treats it as a record binding
 * and acts on the holder's RecordViewModel. The binding's variable is read when the click happens,
 * so the handler uses whatever component or holder is bound at that moment. A null one, or an
 * unknown action number, makes the click do nothing.
 */
package app.listeners;

import app.story.Story;

import app.lambdas.FragmentActionLambda;

import app.avatar.ActionCallback;

import app.keypad.binding.KeypadBinding;
import app.keypad.binding.KeypadBindingImpl;

import android.content.Intent;
import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;

import com.zensara.record.RecordFragment;
import com.zensara.replay.ReplayActivity;

import app.export.OnActionCallback;
import app.export.StoryExporter;

import androidx.databinding.ViewDataBinding;

import app.sound.SoundUtils;

import app.holder.ViewModelHolder;

import app.conversation2.RecordViewModel;
import app.conversation2.RecordToPersonaAction;
import app.conversation.PersonaRepository;
import app.conversation2.RecordToPlaybackAction;
import app.conversation.SetLoadingEvent;
import app.conversation.StartRecordEvent;

import app.version.TypedDelegate;

import app.editor2.ConfirmClickListener;

import app.editor.StoryEditorViewModel;
import app.editor.StoryNameEvent;

import app.video.ImageOrientation;
import app.video.TypingIndicator;
import app.video.TypingSpeed;

import app.record.binding.RecordBinding;
import app.record.binding.RecordBindingImpl;

/**
 * All fields are final, so an instance always dispatches the same action for the same binding.
 */
public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Case number inside the group's switch; numbers with no case are ignored.
     */
    public final int actionId;
    /**
     * 0 selects the keypad handlers; every other value selects the record handlers.
     */
    public final int group;
    /**
     * Must be a KeypadBindingImpl when group is 0 and a RecordBindingImpl otherwise, or the cast
     * in onClick throws ClassCastException.
     */
    public final ViewDataBinding owner;

    public ClickDispatcher(ViewDataBinding binding, int action, int group) {
        this.group = group;
        this.owner = binding;
        this.actionId = action;
    }


    @Override
    public final void onClick(View view) {
        int actionId = this.actionId;
        ViewDataBinding owner = this.owner;
        // Group 0 handles the keypad binding's actions, any other group the record binding's.
        switch (this.group) {
            case 0:
                KeypadBinding keypad = (KeypadBindingImpl) owner;
                String str = null;
                Story story;
                switch (actionId) {
                    // Case 1 sends the editor view model to a fixed navigation action.
                    case 1:
                        TypedDelegate delegate = keypad.component;
                        if (delegate != null) {
                            // The delegate's target must be a StoryEditorViewModel, or this cast
                            // throws.
                            StoryEditorViewModel vm = (StoryEditorViewModel) delegate.target;
                            vm.navigateTo(new ActionOnlyNavDirections(2131296330));
                        }
                        return;
                    // Case 2 checks the exporter's connection first; with no connection it takes
                    // the same navigation as case 1 instead of opening a dialog.
                    case 2:
                        TypedDelegate delegate2 = keypad.component;
                        if (delegate2 != null) {
                            StoryEditorViewModel vm = (StoryEditorViewModel) delegate2.target;
                            ActionCallback silentAction = new ActionCallback(2, vm);
                            FragmentActionLambda action = new FragmentActionLambda(3, vm);

                            StoryExporter processing = vm.processing;
                            if (!processing.connection.isConnected()) {
                                vm.navigateTo(new ActionOnlyNavDirections(2131296330));
                                return;
                            }
                            androidx.appcompat.app.AppCompatActivity context = processing.context;
                            // Connected but with no context, the click ends without showing
                            // anything.
                            if (context != null) {
                                OnActionCallback isOkAction = new OnActionCallback(processing, action, 0);
                                // The dialog's item list reports clicks to this listener, which
                                // holds both the ActionCallback and the OnActionCallback wrapping
                                // the lambda; ConfirmClickListener decides which one runs for
                                // which item.
                                ConfirmClickListener confirmClickListener = new ConfirmClickListener(silentAction, 1, isOkAction);
                                com.google.android.material.dialog.MaterialAlertDialogBuilder dialogBuilder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(context, 2132017154);
                                dialogBuilder.setTitle(2131951767);
                                dialogBuilder.setItems(2130903041, confirmClickListener);

                                dialogBuilder.show();
                            }
                            return;
                        }
                        return;
                    // Case 3 sends vm.event a StoryNameEvent carrying the story's visible name, or
                    // null when vm.stories.d() gives no story.
                    case 3:
                        TypedDelegate delegate3 = keypad.component;
                        if (delegate3 != null) {
                            StoryEditorViewModel vm = (StoryEditorViewModel) delegate3.target;
                            story = vm.stories.d();
                            if (story != null) {
                                str = story.visibleStoryName;
                            }
                            vm.event.h(new StoryNameEvent(str));
                            return;
                        }
                        return;
                    // Cases 4 and 5 set darkMode to false or true on the story, save it, and pass
                    // that same value to SoundUtils.setEnabled. With no story, saveStory receives
                    // null and the sound setting still changes.
                    case 4:
                        TypedDelegate delegate4 = keypad.component;
                        if (delegate4 != null) {
                            StoryEditorViewModel vm = (StoryEditorViewModel) delegate4.target;
                            story = vm.stories.d();
                            if (story != null) {
                                story.darkMode = false;
                            } else {
                                story = null;
                            }
                            vm.saveStory(story);
                            SoundUtils.setEnabled(vm.context, false);
                            return;
                        }
                        return;
                    case 5:
                        TypedDelegate delegate5 = keypad.component;
                        if (delegate5 != null) {
                            StoryEditorViewModel vm = (StoryEditorViewModel) delegate5.target;

                            story = vm.stories.d();
                            if (story != null) {
                                story.darkMode = true;
                            } else {
                                story = null;
                            }
                            vm.saveStory(story);
                            SoundUtils.setEnabled(vm.context, true);
                            return;
                        }
                        return;
                    // Cases 6 to 17 call setters on the delegate itself rather than on its target:
                    // 6 to 8 choose the video orientation, 9 to 11 the typing speed, 12 to 15 the
                    // typing indicator, and 16 and 17 turn audio on or off.
                    case 6:
                        TypedDelegate delegate6 = keypad.component;
                        if (delegate6 != null) {
                            delegate6.setVideoFormat(ImageOrientation.SQUARE);
                        }
                        return;
                    case 7:
                        TypedDelegate delegate7 = keypad.component;
                        if (delegate7 != null) {
                            delegate7.setVideoFormat(ImageOrientation.VERTICAL);
                        }
                        return;
                    case 8:
                        TypedDelegate delegate8 = keypad.component;
                        if (delegate8 != null) {
                            delegate8.setVideoFormat(ImageOrientation.VERTICAL_KEYBOARD);
                        }
                        return;
                    case 9:
                        TypedDelegate delegate9 = keypad.component;
                        if (delegate9 != null) {
                            delegate9.setVideoSpeed(TypingSpeed.SLOW);
                        }
                        return;
                    case 10:
                        TypedDelegate delegate10 = keypad.component;
                        if (delegate10 != null) {
                            delegate10.setVideoSpeed(TypingSpeed.MEDIUM);
                        }
                        return;
                    case 11:
                        TypedDelegate delegate11 = keypad.component;
                        if (delegate11 != null) {
                            delegate11.setVideoSpeed(TypingSpeed.FAST);
                        }
                        return;
                    case 12:
                        TypedDelegate delegate12 = keypad.component;
                        if (delegate12 != null) {
                            delegate12.setVideoInputType(TypingIndicator.ACTIVATED);
                        }
                        return;
                    case 13:
                        TypedDelegate delegate13 = keypad.component;
                        if (delegate13 != null) {
                            delegate13.setVideoInputType(TypingIndicator.DISABLED);
                        }
                        return;
                    case 14:
                        TypedDelegate delegate14 = keypad.component;
                        if (delegate14 != null) {
                            delegate14.setVideoInputType(TypingIndicator.LEFT);
                        }
                        return;
                    case 15:
                        TypedDelegate delegate15 = keypad.component;
                        if (delegate15 != null) {
                            delegate15.setVideoInputType(TypingIndicator.RIGHT);
                        }
                        return;
                    case 16:
                        TypedDelegate delegate16 = keypad.component;
                        if (delegate16 != null) {
                            delegate16.setAudioEnabled(true);
                        }
                        return;
                    case 17:
                        TypedDelegate delegate17 = keypad.component;
                        if (delegate17 != null) {
                            delegate17.setAudioEnabled(false);
                        }
                        return;
                    // Cases 18 and 19 turn correctionActivated on or off and save the story,
                    // passing null to saveStory when there is no story.
                    case 18:
                        TypedDelegate delegate18 = keypad.component;
                        if (delegate18 != null) {
                            StoryEditorViewModel vm = (StoryEditorViewModel) delegate18.target;
                            story = vm.stories.d();
                            if (story != null) {
                                story.correctionActivated = true;
                            } else {
                                story = null;
                            }
                            vm.saveStory(story);
                            return;
                        }
                        return;
                    case 19:
                        TypedDelegate delegate19 = keypad.component;
                        if (delegate19 != null) {
                            StoryEditorViewModel vm = (StoryEditorViewModel) delegate19.target;
                            story = vm.stories.d();
                            if (story != null) {
                                story.correctionActivated = false;
                            } else {
                                story = null;
                            }
                            vm.saveStory(story);
                            return;
                        }
                        return;
                    default:
                        return;
                }
            // Every keypad case returns, so group 0 never reaches this branch; here the owner must
            // be a record binding.
            default:
                RecordBinding record = (RecordBindingImpl) owner;
                switch (actionId) {
                    // Case 1 hands the StartRecordEvent singleton to the record view model's
                    // events.
                    case 1:
                        ViewModelHolder holder1 = record.holder;
                        if (holder1 != null) {
                            ((RecordViewModel) holder1.viewModel).events.h(StartRecordEvent.INSTANCE);
                            return;
                        }
                        return;
                    // Case 2 needs the fragment from getReferent() and does nothing when it is
                    // null. Otherwise it starts ReplayActivity for a result with request code 1,
                    // so the result comes back to that fragment under code 1.
                    case 2:
                        ViewModelHolder holder2 = record.holder;
                        if (holder2 != null) {
                            RecordFragment fragment = (RecordFragment) ((RecordViewModel) holder2.viewModel).getReferent();
                            if (fragment != null) {
                                V3.c_2.a().b("recordFragment startReplay");
                                Intent intent = new Intent(fragment.requireActivity(), ReplayActivity.class);
                                fragment.startActivityForResult(intent, 1);
                                return;
                            }
                            return;
                        }
                        return;
                    // Case 3 needs both a current story and its generatedUri; it passes the story
                    // name and that value to RecordToPlaybackAction, and if either is missing the
                    // click does nothing.
                    case 3:
                        ViewModelHolder holder3 = record.holder;
                        if (holder3 != null) {
                            RecordViewModel vm = (RecordViewModel) holder3.viewModel;
                            Story current = vm.currentStory.d();
                            if (current != null) {
                                String presetId = current.generatedUri;
                                if (presetId != null) {
                                    String storyName = current.storyName;
                                    vm.navigateTo(new RecordToPlaybackAction(storyName, presetId, ""));
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    // Cases 4 and 7 need only the holder and navigate with fixed navigation
                    // actions.
                    case 4:
                        ViewModelHolder holder4 = record.holder;
                        if (holder4 != null) {
                            RecordViewModel vm = (RecordViewModel) holder4.viewModel;
                            vm.navigateTo(new ActionOnlyNavDirections(2131296327));
                            return;
                        }
                        return;
                    // Case 5 passes the current story's id to RecordToPersonaAction and does
                    // nothing when there is no story.
                    case 5:
                        ViewModelHolder holder5 = record.holder;
                        if (holder5 != null) {
                            RecordViewModel vm = (RecordViewModel) holder5.viewModel;
                            Story current = vm.currentStory.d();
                            if (current != null) {
                                vm.navigateTo(new RecordToPersonaAction(current.id));
                                return;
                            }
                            return;
                        }
                        return;
                    // Case 6 sends SetLoadingEvent(true) to events before it hands
                    // PersonaRepository.INSTANCE to sideLiveData, so the loading event is issued
                    // first.
                    case 6:
                        ViewModelHolder holder6 = record.holder;
                        if (holder6 != null) {
                            RecordViewModel vm = (RecordViewModel) holder6.viewModel;
                            vm.events.h(new SetLoadingEvent(true));
                            vm.sideLiveData.h(PersonaRepository.INSTANCE);
                            return;
                        }
                        return;
                    case 7:
                        ViewModelHolder holder7 = record.holder;
                        if (holder7 != null) {
                            RecordViewModel vm = (RecordViewModel) holder7.viewModel;
                            vm.navigateTo(new ActionOnlyNavDirections(2131296326));
                            return;
                        }
                        return;
                    default:
                        return;
                }
        }
    }
}
