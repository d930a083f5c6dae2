/*
 * Routes each value a flow emits to one of five branches chosen by kind, with data holding the
 * owner that branch updates: a ReplayViewModel, a PreviewViewModel, a SoundViewModel, nothing for
 * kind 3, or a RecordViewModel for any other kind. The replay branch copies a loaded Story into
 * the view model's ReplayData and picks the left and right personas. It then sets up the
 * ReplayActivity host and ends by calling its presenter's onDataLoaded. The record branch mirrors
 * a Story into RecordUiState and publishes the selected persona, a VersionUpdated event and an
 * empty, idle or ready state.
 */
package app.lambdas;

import Y6.p_2;

import Z6.l_2;

import kotlin.collections.ArraysKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import android.view.View;

import androidx.lifecycle.E_2;

import app.purchases.Settings;
import app.binding.ConversationBinding;
import app.avatar.AvatarStyle;
import app.common.LoadResult;
import app.conversation2.RecordViewModel;
import app.conversation2.EmptyState;
import app.conversation.VersionUpdated;
import app.conversation2.ReadyState;
import app.conversation2.IdleState;
import app.conversation2.RecordUiState;
import app.prefs.AppPreferences;
import app.preview.PreviewViewModel;
import app.purchases.Product;
import app.sound.playback.SoundViewModel;
import app.story.Persona;
import app.story.PersonaSide;
import app.story.Story;
import app.story.UiMessage;
import app.ui.BindingFragment;
import app.video.ImageOrientation;
import app.video.TypingIndicator;
import app.video.TypingSpeed;
import chat.replay.ReplayData;
import com.zensara.conversation.ConversationFragment;
import com.zensara.replay.ReplayActivity;
import app.sound.SoundUtils;

import java.util.Date;
import java.util.Iterator;
import java.util.List;

public final class ReplayUpdateHandler implements FlowCollector {
   /**
    * Selects the branch in emit; 0 to 3 are matched one by one, and every other value takes the
    * record branch.
    */
   public final int kind;
   /**
    * The object the chosen branch casts and updates; it must have the type that branch expects, or
    * the cast in emit throws ClassCastException.
    */
   public final Object data;

   public ReplayUpdateHandler(int kind, Object data) {
     super();
     this.kind = kind;
     this.data = data;
   }

   @Override
   public final Object emit(Object update, Continuation continuation) {
      switch (kind) {
         case 0: {
            // A null Story leaves the replay state as it was; only a non-null Story fills it and
            // sets up the screen.
            Story story = (Story) ((LoadResult) update).data;
            ReplayViewModel viewModel = (ReplayViewModel) data;
            if (story != null) {
               ReplayData state = viewModel.replayState;
               state.getClass();
               List list = state.messages = story.messages;
               state.storyName = story.storyName;
               List list1 = state.messages = l_2.x0(list);
               // Exactly one speed flag is true when videoSpeed is FAST, SLOW or MEDIUM; any other
               // value, null included, leaves all three false.
               TypingSpeed speed = story.videoSpeed;
               state.isFastSpeed = speed == TypingSpeed.FAST;
               state.isSlowSpeed = speed == TypingSpeed.SLOW;
               state.isMediumSpeed = speed == TypingSpeed.MEDIUM;
               // The keyboard-sound flags follow videoInputType, with LEFT, RIGHT and ACTIVATED
               // each setting its own flag; when the story's sound switch is off, all three stay
               // false.
               boolean keyBoardSoundActivated = story.keyBoardSoundActivated;
               state.isKeyBoardSoundActivatedLeft = keyBoardSoundActivated && story.videoInputType == TypingIndicator.LEFT;
               state.isKeyBoardSoundActivatedRight = keyBoardSoundActivated && story.videoInputType == TypingIndicator.RIGHT;
               state.story = story;
               state.isKeyBoardSoundActivated = keyBoardSoundActivated && story.videoInputType == TypingIndicator.ACTIVATED;
               Iterator iterator = list1.iterator();
               Persona fallbackPersona;
               Object leftCandidate;
               // first message sent from the left side
               do {
                  boolean hasNext = iterator.hasNext();
                  fallbackPersona = null;
                  if (!hasNext) {
                     leftCandidate = null;
                     break;
                  }
                  leftCandidate = iterator.next();
               } while (((UiMessage) leftCandidate).isRight);
               UiMessage leftMessage = (UiMessage) leftCandidate;
               Persona leftPersona;
               // When there is no left message or its persona is null, the first persona of type
               // Left in personaList is used; if there is none, leftPersona stays null, and
               // onDataLoaded then finishes the host with an error.
               if (leftMessage == null || (leftPersona = leftMessage.persona) == null) {
                  Iterator iterator1 = story.personaList.iterator();
                  Object leftPersonaCandidate;
                  do {
                     if (iterator1.hasNext()) {
                        leftPersonaCandidate = iterator1.next();
                     } else {
                        leftPersonaCandidate = null;
                        break;
                     }
                  } while (((Persona) leftPersonaCandidate).type != PersonaSide.Left);
                  leftPersona = (Persona) leftPersonaCandidate;
               }
               state.leftPersona = leftPersona;
               Iterator iterator1 = state.messages.iterator();
               Object rightCandidate;
               // first message sent from the right side
               do {
                  if (!iterator1.hasNext()) {
                     rightCandidate = null;
                     break;
                  }
                  rightCandidate = iterator1.next();
               } while (!((UiMessage) rightCandidate).isRight);

               UiMessage rightMessage = (UiMessage) rightCandidate;
               Persona rightPersona;
               // Same fallback for the right side: the first persona of type Right in personaList,
               // or null.
               if (rightMessage == null || (rightPersona = rightMessage.persona) == null) {
                  Iterator iterator2 = story.personaList.iterator();
                  Object rightPersonaCandidate;
                  do {
                     if (iterator2.hasNext()) {
                        rightPersonaCandidate = iterator2.next();
                     } else {
                        rightPersonaCandidate = null;
                        break;
                     }
                  } while (((Persona) rightPersonaCandidate).type != PersonaSide.Right);
                  rightPersona = (Persona) rightPersonaCandidate;
               }
               state.rightPersona = rightPersona;
               // The last message's persona becomes the selected one; with no messages,
               // selectedPersona ends up null.
               UiMessage lastMessage = (UiMessage) l_2.q0(state.messages);
               state.selectedPersona = lastMessage != null ? lastMessage.persona : fallbackPersona;
               viewModel.replayData.g(story);
               // When getReferent returns null, all screen setup is skipped, but the ReplayData
               // filled above is kept.
               ReplayHost host = (ReplayHost) viewModel.getReferent();
               if (host != null) {
                  ReplayActivity activity = (ReplayActivity) host;
                  // The Story is read back from the presenter's replayData instead of the local
                  // one, so nothing below runs if that holder yields null.
                  Story current = (Story) activity.getPresenter().replayData.d();
                  if (current != null) {
                     ImageOrientation orientation = current.videoFormat;
                     // Aspect ratio by format: VERTICAL and VERTICAL_KEYBOARD both use 0.5625, and
                     // the second also sets the keyboard visible. Any other format uses 0.9 when a
                     // visible story name is present and 1.0 otherwise.
                     if (orientation == ImageOrientation.VERTICAL) {
                        activity.setAspectRatio(0.5625F);
                     } else if (orientation == ImageOrientation.VERTICAL_KEYBOARD) {
                        ConversationFragment conversation = activity.conversation;
                        if (conversation != null) {
                           conversation.getViewModel().keyboardVisible.g(Boolean.TRUE);
                        }

                        activity.setAspectRatio(0.5625F);
                     } else if (current.visibleStoryName.length() > 0) {
                        activity.setAspectRatio(0.9F);
                     } else {
                        activity.setAspectRatio(1.0F);
                     }

                     // setStory runs before clearMessages, so the fragment holds the story but no
                     // posted messages; the replay posts them later through
                     // ReplayActivity.postMessage.
                     ConversationFragment conversation = activity.conversation;
                     if (conversation != null) {
                        conversation.setStory(current, true);
                     }

                     conversation = activity.conversation;
                     if (conversation != null) {
                        conversation.clearMessages();
                     }

                     Settings settings = activity.getPresenter().settings;
                     settings.getClass();
                     // setLoading receives false when RemoveWatermark is purchased and true
                     // otherwise.
                     if (settings.isPurchased(Product.RemoveWatermark)) {
                        conversation = activity.conversation;
                        if (conversation != null) {
                           conversation.setLoading(false);
                        }
                     } else {
                        conversation = activity.conversation;
                        if (conversation != null) {
                           conversation.setLoading(true);
                        }
                     }

                     // With the typing indicator DISABLED, the persona pager is set to GONE, so it
                     // takes no layout space.
                     if (current.videoInputType == TypingIndicator.DISABLED) {
                        ConversationFragment fragment = activity.conversation;
                        if (fragment != null) {
                           ConversationBinding binding = fragment.getBinding();
                           m7.h.c(binding);
                           binding.personaPager.setVisibility(View.GONE);
                        }
                     }

                     // Called last, after the fragment has its story and aspect ratio, so
                     // onDataLoaded finds them in place.
                     activity.getPresenter().onDataLoaded();
                  }
               }

               V3.c_2.a().b("replay data setup");
            } else {
               viewModel.getClass();
            }

            return p_2.a;
         }
         case 1: {
            // The loaded data, null included, goes straight to the preview's result holder.
            LoadResult result = (LoadResult) update;
            ((PreviewViewModel) data).result.h(result.data);
            return p_2.a;
         }
         case 2: {
            Persona persona = (Persona) ((LoadResult) update).data;
            // A null persona leaves the sound view model unchanged; otherwise its persona and
            // reception sound are replaced, and every AvatarStyle value is offered as a list.
            if (persona != null) {
               SoundViewModel viewModel = (SoundViewModel) data;
               viewModel.persona = persona;
               viewModel.receptionSound = persona.receptionSound;
               viewModel.styles.h(ArraysKt.toList(AvatarStyle.values()));
            }

            return p_2.a;
         }
         case 3: {
            float v = ((Number) update).floatValue();
            // Compose's own collector (its MotionDurationScaleImpl is package-private); no creator in the app.
            return p_2.a;
         }
         default: {
            Story story = (Story) ((LoadResult) update).data;
            RecordViewModel viewModel = (RecordViewModel) data;
            // This AppPreferences supplies both the context and the preferences that store the
            // last seen version code.
            AppPreferences versionStore = viewModel.eventLog;
            if (story != null) {
               RecordUiState uiState = viewModel.uiState;
               boolean currentDarkMode = uiState.darkMode;
               boolean darkMode = story.darkMode;
               // When the story's dark mode differs from the UI's, only SoundUtils.setEnabled is
               // called with the story's value, and the UI state below is not updated on this
               // emission.
               if (currentDarkMode != darkMode) {
                  SoundUtils.setEnabled(versionStore.context, darkMode);
               } else {
                  // The story's visible name is blanked before the story is published as the
                  // current one.
                  story.visibleStoryName = "";
                  uiState.leftPersona = story.leftPersona;
                  uiState.rightPersona = story.rightPersona;
                  uiState.storyName = story.storyName;
                  uiState.count = story.messages.size();
                  uiState.isVertical = story.videoFormat == ImageOrientation.VERTICAL;
                  List messages = uiState.messages;
                  // The existing messages list is cleared and refilled in place, so uiState keeps
                  // the same list object.
                  messages.clear();
                  messages.addAll(story.messages);
                  uiState.personas = story.personaList;
                  uiState.keyBoardSoundActivated = story.keyBoardSoundActivated;
                  // The selected persona follows uiState.side: Left gives leftPersona, and any
                  // other side gives rightPersona.
                  viewModel.selectedPersona.g(uiState.side == PersonaSide.Left ? uiState.leftPersona : uiState.rightPersona);
                  viewModel.currentStory.g(story);
                  int code = 0;
                  // A failed package lookup leaves code at 0, which is never greater than the
                  // stored default of 0, so no update event fires.
                  try {
                     code = versionStore.context.getPackageManager().getPackageInfo(versionStore.context.getPackageName(), 0).versionCode;
                  } catch (Exception exception) {
                  }

                  // VersionUpdated fires only when the installed code is higher than the stored
                  // one, e.g. stored 41 and installed 42. The new code is saved first, so a later
                  // emission with the same code does not fire again.
                  if (code > versionStore.preferences.getInt("app_version_code", 0)) {
                     versionStore.preferences.edit().putInt("app_version_code", code).apply();
                     VersionUpdated versionChanged = VersionUpdated.INSTANCE;
                     viewModel.events.h(versionChanged);
                  }

                  // State choice: no messages gives EmptyState. Otherwise IdleState is used when
                  // lastGeneration is set and later than lastUpdate, and ReadyState in every other
                  // case, including a null lastGeneration.
                  boolean empty = messages.isEmpty();
                  E_2 stateData = viewModel.updateEvents;
                  if (empty) {
                     stateData.h(EmptyState.INSTANCE);
                  } else {
                     Date lastGeneration = story.lastGeneration;
                     if (lastGeneration != null && story.lastUpdate.getTime() < lastGeneration.getTime()) {
                        stateData.h(IdleState.INSTANCE);
                     } else {
                        stateData.h(ReadyState.INSTANCE);
                     }
                  }
               }
            }

            return p_2.a;
         }
      }
   }
}
