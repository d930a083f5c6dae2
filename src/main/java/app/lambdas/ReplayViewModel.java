/*
 * Drives a message-by-message replay of a Story while a Recorder grabs frames, keeping the replay
 * cursor in a ReplayData and reaching the screen through a ReplayActivity referent. The
 * constructor registers the view model with the recorder and the media processor, and loadData
 * launches StartupCoroutine. Once a story is in place, onDataLoaded resets the cursor, shows both
 * personas and installs a layout listener. Each playNextMessage call then does one step and
 * updates progress: a typing-side switch, one typed part of a text, or posting a whole message
 * with its frame grab and sound event. After the last message it queues the final video grab, and
 * onViewPaused or onCleared stop the session or detach the recorder.
 */
package app.lambdas;

import A7.D;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import Z6.l_2;

import android.net.Uri;
import android.view.View;

import androidx.lifecycle.E_2;
import androidx.lifecycle.Q_2;

import app.purchases.Settings;
import app.conversation.ConversationView;
import app.data.StoryRepository;
import app.layout.LayoutCallbackListener;
import app.metrics.MetricsLogger;
import app.recorder.DuplicateCount;
import app.recorder.GrabState;
import app.recorder.Recorder;
import app.recorder.RecorderCallback;
import app.sound.events.CommentEvent;
import app.sound.events.MessageSentEvent;
import app.sound.events.TypingSideEvent;
import events.SoundEventList;
import app.story.MessageType;
import app.story.Persona;
import app.story.PersonaSide;
import app.story.Story;
import app.story.UiMessage;
import app.story.processing.StoryMediaProcessor;
import app.ui.WeakRefViewModel;
import app.util.CoroutineUtils;
import chat.replay.ReplayData;
import com.zensara.conversation.ConversationFragment;
import com.zensara.replay.ReplayActivity;

import java.util.ArrayList;
import java.util.List;

public final class ReplayViewModel extends WeakRefViewModel implements ConversationView {
   /**
    * The media processor; the constructor sets its listener to this view model.
    */
   public final StoryMediaProcessor recorderCallback;
     /**
      * Sound events, each tagged with the recorder's pending frame count at the moment it was
      * queued; onDataLoaded replaces the list with a new empty one.
      */
     public final SoundEventList messageQueue;
     public final StoryRepository repository;
   public final Recorder recorder;
     public final Settings settings;
     public final E_2 replayData;
   /**
    * Replay cursor: messageIndex is the message being played, and stepInMessageIndex is its typing
    * step, where -1 means the message has not started.
    */
   public final ReplayData replayState;
   /**
    * setProgress fills these three holders with the percent, a fixed total of 100, and the percent
    * as text.
    */
   public final E_2 progressPercent;
   public final E_2 progressTotal;
   public final E_2 progressText;
   /**
    * Starts as TRUE and reaches the activity through getLargeScreen.
    */
   public final E_2 canPlay;
   /**
    * Read and written only through getDataLoaded and setDataLoaded; this class never sets it
    * itself.
    */
   public boolean loaded;


   public ReplayViewModel(StoryRepository repository,
      StoryMediaProcessor recorderCallback,
                          SoundEventList messageQueue,
                          Recorder recorder,
                          Settings settings) {
     super();
     this.repository = repository;
     this.recorderCallback = recorderCallback;
     this.messageQueue = messageQueue;
     this.recorder = recorder;
     this.settings = settings;
     this.replayData = new E_2();
     // Starting replay state: the cursor is at message 0 with no step begun, there are no personas
     // or story, the name is a placeholder, and medium is the only speed flag set.
     ArrayList list = new ArrayList();
             ReplayData state = new ReplayData();

             state.messageIndex = 0;
             state.stepInMessageIndex = -1;
             state.messages = list;
             state.leftPersona = null;
             state.rightPersona = null;
             state.selectedPersona = null;
             state.typingSideIsRight = false;
             state.messageToSend = null;
             state.storyName = "Default story name";
             state.isKeyBoardSoundActivated = false;
             state.isKeyBoardSoundActivatedLeft = false;
             state.isKeyBoardSoundActivatedRight = false;
             state.typingSpeed = false;
             state.isFastSpeed = false;
             state.isSlowSpeed = false;
             state.isMediumSpeed = true;
             state.story = null;
             state.inputSequence = null;
     this.replayState = state;
     this.progressPercent = new E_2(0);
     this.progressTotal = new E_2(0);
     this.progressText = new E_2("");
     this.canPlay = new E_2(Boolean.TRUE);
     V3.c_2.a().b("replay init");
     // Registers this view model as the recorder's replayActivity and as the media processor's
     // listener; onCleared clears the recorder's reference again.
     this.recorder.replayActivity = this;
     this.recorderCallback.listener = this;
   }

   /**
    * The replay screen takes no action on these ConversationView editing callbacks, so none of
    * them changes the replay state.
    */
   @Override
   public void onScrollTo(int position) {
   }

   @Override
   public void onPersonaChecked(int index, boolean isLeft, Persona persona) {
      m7.h.f(persona, "persona");
   }

   @Override
   public void onSideChosen(PersonaSide type) {
      m7.h.f(type, "type");
   }

   @Override
   public void onInputReset() {
   }

   @Override
   public void onCommentEdited(String comment, int index, boolean style) {
      m7.h.f(comment, "comment");
   }

   @Override
   public void onClosed() {
   }

   @Override
   public void onMessageSelected(UiMessage message) {
      m7.h.f(message, "message");
   }

   @Override
   public void onMessagesUpdated(ArrayList messages) {
      m7.h.f(messages, "messages");
   }

   @Override
   protected void onCleared() {
      // Drops the recorder's references to this view model and to its overlay view.
      V3.c_2.a().b("replay onCleared");
     Recorder targetData = this.recorder;
     targetData.replayActivity = null;
     targetData.overlayView = null;
      V3.c_2.a().b("recorder cleared");
   }

   public final void onDataLoaded() {
      V3.c_2.a().b("replay initWhenDataLoaded");
      MetricsLogger.record();
     // A fresh event list for each load, so events from an earlier replay are not carried over.
     SoundEventList queue = this.messageQueue;
      queue.getClass();
      queue.events = new ArrayList<>();
     ReplayData state = this.replayState;
      // Rewinds the cursor so the next playNextMessage starts with the first message.
      state.messageIndex = 0;
      state.stepInMessageIndex = -1;
     Persona leftPersona = state.leftPersona;
      // Both personas are required; when either is missing, the host finishes with an error code.
      if (leftPersona != null && state.rightPersona != null) {
         this.showPersona(leftPersona, false);
        Persona rightPersona = state.rightPersona;
         m7.h.c(rightPersona);
         this.showPersona(rightPersona, true);
      } else {
         ReplayHost host = (ReplayHost) this.getReferent();
         if (host != null) {
            ((ReplayActivity) host).finishWithError(2131951927);
         }
      }
      ReplayHost host = (ReplayHost) this.getReferent();
      if (host != null) {
         ReplayActivity activity = (ReplayActivity) host;
        ConversationFragment conversation = activity.conversation;
         if (conversation != null) {
            View view = conversation.requireView();
            m7.h.e(view, "requireView(...)");
        // The ActionLambda runs through LayoutCallbackListener on a global layout of the
        // fragment's view, and it is attached only while the view tree observer is alive. Without
        // a conversation fragment, the host finishes with an error instead.
        ActionLambda callbackListener = new ActionLambda(activity, 0, view);
            if (view.getViewTreeObserver().isAlive()) {
               view.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutCallbackListener(view, callbackListener));
            }
         } else {
            activity.finishWithError(2131952032);
         }
      }

     // Shows the selected persona with its side index on the host.
     Persona selectedPersona = state.selectedPersona;
      if (selectedPersona != null) {
         host = (ReplayHost) this.getReferent();
         if (host != null) {
            Integer personaIndex = state.getPersonaSideIndex();
           boolean isRight = selectedPersona.isRight();
            ((ReplayActivity) host).showPersona(selectedPersona, personaIndex, isRight);
         }
      }
   }

   public final void loadData() {
      V3.c_2.a().b("replay loadData");
      // The published story and the progress are reset before StartupCoroutine is launched.
      this.replayData.g(null);
      this.setProgress(0);
      v7.z_2.p(Q_2.h(this), null, null, new StartupCoroutine(this, null), 3);
   }

   /**
    * Each call does one step and returns, so the caller must call again for the next one. On a
    * message's first call (step -1), the input sequence and persona are set up, and a side change
    * ends the call there. After that, each TEXT call plays one input part. Once the parts run out,
    * the message is posted, the cursor moves on and progress is published.
    */
   public final void playNextMessage() {
     ReplayData state = this.replayState;
      // Past the last message, which happens at once for an empty story, the final grab of
      // GENERATE_VIDEO frames is queued while holding the grabState lock.
      if (state.messageIndex >= state.messages.size()) {
         V3.c_2.a().b("replay generateVideo");
        Recorder targetData = this.recorder;
        DuplicateCount grabMode = DuplicateCount.GENERATE_VIDEO;
         targetData.getClass();
         m7.h.f(grabMode, "numberOfDuplicates");
         V3.c_2.a().b("recordLastFrame with " + targetData.pendingCount);
         synchronized (targetData.grabState) {
            V3.c_2.a().b("add last grabJob");
            targetData.startGrab(grabMode.getFramesCount(), new RecorderCallback(targetData, 4), false);
         }

      } else {
         UiMessage message = (UiMessage) state.messages.get(state.messageIndex);
         if (state.stepInMessageIndex == -1) {
            state.stepInMessageIndex = 0;
            state.inputSequence = message.inputSequence;
           Story current = (Story) this.replayData.d();
            // When correction is off, a TEXT message's typing is rebuilt as growing prefixes of
            // the last \f-separated segment of rawData, e.g. "hey" gives h, he, hey. Joining with
            // \f and splitting again returns the same parts as a mutable list, and an empty
            // segment gives one empty part.
            if (current != null && !current.correctionActivated && message.type == MessageType.TEXT) {
               String content = (String) CollectionsKt.last(StringsKt.split(message.rawData, new String[]{"\f"}, false, 0));
               m7.h.f(content, "content");
               ArrayList list = new ArrayList();
               int length = content.length();
               // every prefix of the text, so it is replayed as if typed
               if (1 <= length) {
                  int prefixLength = 1;

                  while (true) {
                     String prefix = content.substring(0, prefixLength);
                     m7.h.e(prefix, "substring(...)");
                     list.add(prefix);
                     if (prefixLength == length) {
                        break;
                     }

                     prefixLength++;
                  }
               }

               String targetPerson = l_2.t0(list, "\f", null, null, null, 62);
               m7.h.f(MessageType.TEXT, "type");
               state.inputSequence = CollectionsKt.toMutableList((java.util.Collection) StringsKt.split(targetPerson, new String[]{"\f"}, false, 0));
            }

            // If the message's persona differs from the one shown on its side, that side is
            // replaced and the host shows the new persona with its side index.
            if (!m7.h.a(message.persona, message.isRight ? state.rightPersona : state.leftPersona)) {
               this.showPersona(message.persona, message.isRight);
              ReplayHost host = (ReplayHost) this.getReferent();
               if (host != null) {
                  Persona persona = message.persona;
                  Integer personaIndex = state.getPersonaSideIndex();
                 boolean isRightSide = message.isRight;
                  ((ReplayActivity) host).showPersona(persona, personaIndex, isRightSide);
               }
            }

            boolean isRight = message.isRight;
            boolean typingRight = state.typingSideIsRight;
            // A side change takes a call of its own: SET_TYPING_SIDE frames are grabbed, a
            // TypingSideEvent is queued at the pending count, and the method returns. The next
            // call finds the sides equal and, with the step already at 0, goes on to typing.
            if (isRight != typingRight) {
               if (isRight != typingRight) {
                  state.typingSideIsRight = isRight;
                 Persona sidePersona = isRight ? state.rightPersona : state.leftPersona;
                  // selectedPersona changes only when the new side has a persona.
                  if (sidePersona != null) {
                     state.selectedPersona = sidePersona;
                     ReplayHost host = (ReplayHost) this.getReferent();
                     if (host != null) {
                        Integer personaIndex = state.getPersonaSideIndex();
                        ((ReplayActivity) host).showPersona(sidePersona, personaIndex, isRight);
                     }
                  }

                  DuplicateCount grabMode = DuplicateCount.SET_TYPING_SIDE;
                  this.recorder.grabForFrames(grabMode);
                 int pendingValue = this.recorder.pendingCount.get();
                  TypingSideEvent typingSide = TypingSideEvent.INSTANCE;
                  this.messageQueue.add(typingSide, pendingValue);
               }

               return;
            }
         }

        List inputSequence = state.inputSequence;
        MessageType messageType = message.type;
        MessageType textType = MessageType.TEXT;
        String previousPart = null;
         // Typing phase: while parts remain, each call plays inputSequence[step] together with the
         // part before it (null at step 0), then advances the step.
         if (message.type == textType && inputSequence != null) {
            int size = inputSequence.size();
           int stepIndex = state.stepInMessageIndex;
            if (size > stepIndex) {
               String currentPart = (String) inputSequence.get(stepIndex);
               int prevIndex = state.stepInMessageIndex;
               if (prevIndex > 0) {
                  previousPart = (String) inputSequence.get(prevIndex - 1);
               }

               // The host's own playSequence is used only when no keyboard-sound flag applies to
               // this message's side; otherwise CoroutineUtils.playSequenceDefault plays the part.
               if (!state.isKeyBoardSoundActivated && (!state.isKeyBoardSoundActivatedLeft || message.isRight) && (!state.isKeyBoardSoundActivatedRight || !message.isRight)) {
                  ReplayHost host = (ReplayHost) this.getReferent();
                  if (host != null) {
                     boolean isRight = message.isRight;
                     ((ReplayActivity) host).playSequence(currentPart, isRight, previousPart, false);
                  }
               } else {
                  ReplayHost host = (ReplayHost) this.getReferent();
                  if (host != null) {
                     CoroutineUtils.playSequenceDefault(host, currentPart, message.isRight, previousPart, 8);
                  }
               }
               state.stepInMessageIndex++;
               return;
            }
         }

         // Posting phase, reached when the typing parts are used up or the message is not TEXT.
         switch (messageType) {
            case TEXT: {
               // A TEXT message is kept as messageToSend, and its MessageSentEvent is queued
               // before the PAUSE grab starts while holding the grabState lock.
               state.messageToSend = message;
               int pendingTotal = this.recorder.pendingCount.get();
               this.messageQueue.add(MessageSentEvent.INSTANCE, pendingTotal);
               ReplayHost host = (ReplayHost) this.getReferent();
               if (host != null) {
                  CoroutineUtils.playSequenceDefault(host, null, message.isRight, null, 12);
               }

               synchronized (this.recorder.grabState) {
                  this.recorder.startGrab(DuplicateCount.PAUSE.getFramesCount(), new RecorderCallback(this.recorder, 5), false);
                  break;
               }
            }
            case IMAGE: {
               Uri imageUri = message.imageUri;
               if (imageUri != null) {
                  String uriString = imageUri.toString();
                  if (uriString != null && uriString.contains("gif_message_")) {
                     Number duration = message.duration;
                     if (duration != null) {
                        // 50 frames per second of the gif, kept between 25 and POST_GIF
                        int framesCount = duration.intValue() * 50 / 1000;
                        DuplicateCount.Companion.getClass();
                        if (framesCount > DuplicateCount.POST_GIF) {
                           framesCount = DuplicateCount.POST_GIF;
                        } else if (framesCount < 25) {
                           framesCount = 25;
                        }

                        this.recorder.grabIfIdle(framesCount);
                     } else {
                        // A gif without a duration uses POST_GIF frames; any image that is not a
                        // gif, or a null imageUri, grabs POST_IMAGE frames through grabForFrames.
                        DuplicateCount.Companion.getClass();
                        this.recorder.grabIfIdle(DuplicateCount.POST_GIF);
                     }
                  } else {
                     DuplicateCount grabMode = DuplicateCount.POST_IMAGE;
                     this.recorder.grabForFrames(grabMode);
                  }
               } else {
                  DuplicateCount grabMode = DuplicateCount.POST_IMAGE;
                  this.recorder.grabForFrames(grabMode);
               }

               ReplayHost host = (ReplayHost) this.getReferent();
               if (host != null) {
                  ((ReplayActivity) host).postMessage(message, true);
               }
               break;
            }
            case COMMENT: {
               // A comment grabs POST_COMMENT frames and queues a CommentEvent at the pending
               // frame count.
               DuplicateCount grabMode = DuplicateCount.POST_COMMENT;
               this.recorder.grabForFrames(grabMode);
               int pendingCount = this.recorder.pendingCount.get();
               CommentEvent commentEvent = CommentEvent.INSTANCE;

               this.messageQueue.add(commentEvent, pendingCount);

               ReplayHost host = (ReplayHost) this.getReferent();
               if (host != null) {
                  ReplayActivity activity = (ReplayActivity) host;
                  activity.postMessage(message, false);
               }
               break;
            }
            default:
               // Any other message type throws here, before the cursor moves.
               throw new D(7);
         }
        // Moves to the next message and marks it as not started.
        int nextIndex = ++state.messageIndex;

        state.stepInMessageIndex = -1;
        int size = state.messages.size();
        // replay progress covers 0..92 percent, the rest is left for encoding
        IntRange progressRange = new IntRange(0, 92);
        int publishProgress = 0;
        int start = Integer.valueOf(publishProgress).intValue();
        int span = Integer.valueOf(progressRange.getLast()).intValue() - Integer.valueOf(publishProgress).intValue();
        // E.g. after message 3 of 10, 0 + 92 * 3 / 10 = 27 with integer division, and the last
        // message gives exactly 92. size is at least 1 here, because an empty list takes the first
        // branch.
        publishProgress = start + span * nextIndex / size;

        this.setProgress(publishProgress);
      }
   }

   /**
    * Finishes the host with the given code; without a host, nothing happens.
    */
   public final void onEncodingFailed(int errorCode) {
      V3.c_2.a().b("replay onEncodingFailed");
     ReplayHost host = (ReplayHost) this.getReferent();
      if (host != null) {
         ((ReplayActivity) host).finishWithError(errorCode);
      }
   }

   public final void setProgress(int percent) {
      this.progressPercent.h(percent);
      this.progressTotal.h(100);
      E_2 stateData = this.progressText;
        // percent * 100 / 100 leaves an ordinary percent unchanged, so the text is the decimal
        // percent, e.g. 27 gives "27".
        int newPercent = percent * 100 / 100;
      stateData.h(String.valueOf(newPercent));
   }

   public final void onViewPaused() {
      V3.c_2.a().b("replay onViewPaused");
     ReplayData state = this.replayState;
      // Only while messages remain: pending frames drop to 0 and the grab callback becomes a
      // RecorderCallback built with 0. After the last message, the final grab is left as it is.
      if (state.messageIndex < state.messages.size()) {
         V3.c_2.a().b("replay onViewPaused stopSession");
         this.recorder.getClass();
         V3.c_2.a().b("recorder stopSession");
         GrabState grabState = this.recorder.grabState;
         grabState.pendingFrames = 0;
         grabState.callback = new RecorderCallback(this.recorder, 0);
      }
   }

   public final void showPersona(Persona persona, boolean isRight) {
      // The persona is stored for its side in ReplayData first, so the state holds it even without
      // a host; then it goes to the fragment's matching setter.
      ReplayData state = this.replayState;
      if (isRight) {
         state.rightPersona = persona;
      } else {
         state.leftPersona = persona;
      }
     ReplayHost host = (ReplayHost) this.getReferent();
      if (host != null) {
         ReplayActivity activity = (ReplayActivity) host;
         m7.h.f(persona, "persona");
         if (isRight) {
            ConversationFragment conversation = activity.conversation;
            if (conversation != null) {
               conversation.setRightPersona(persona);
            }
         } else {
            ConversationFragment conversation = activity.conversation;
            if (conversation != null) {
               conversation.setLeftPersona(persona);
            }
         }
      }
   }

   // ReplayActivity reads these members under other names.

   /** Set by the screen width; the replay screen's side images show while it is false. */
   public final E_2 getLargeScreen() {
      return this.canPlay;
   }

   /**
    * Only this getter and setDataLoaded touch the flag.
    */
   public final boolean getDataLoaded() {
      return this.loaded;
   }

   public final void setDataLoaded(boolean dataLoaded) {
      this.loaded = dataLoaded;
   }

   /**
    * The same list that playNextMessage fills with sound events.
    */
   public final SoundEventList getSoundEvents() {
      return this.messageQueue;
   }

   /** A posted message: its reception sound is queued at the current frame when playSound is set. */
   public final void onMessagePosted(UiMessage message, boolean playSound) {
      ReplayHost host = (ReplayHost) this.getReferent();
      if (host != null) {
         new PlaySoundAction(playSound, (ReplayActivity) host, message).invoke();
      }
   }
}
