/*
 * Queues a message's persona reception sound on the replay view model when playSound is set,
 * passing the recorder's current pending count along with the event. With playSound false it does
 * nothing, and either way it returns the shared Unit value.
 */
package app.lambdas;

import Y6.p_2;

import audio.SoundEvent;

import com.zensara.replay.ReplayActivity;

import app.story.UiMessage;

import events.SoundEventList;

import app.avatar.AvatarStyle;

public final class PlaySoundAction implements l7.a_2 {
   public final boolean playSound;
   public final ReplayActivity activity;
   public final UiMessage message;

   public PlaySoundAction(boolean playSound, ReplayActivity activity, UiMessage message) {
      this.playSound = playSound;
      this.activity = activity;
      this.message = message;
   }

   @Override
   public final Object invoke() {
      int n = ReplayActivity.defaultValue;
      if (this.playSound) {
         ReplayViewModel viewModel = this.activity.getPresenter();
         viewModel.getClass();
         UiMessage message = this.message;
         m7.h.f(message, "message");
         AvatarStyle sound = message.persona.receptionSound;
         // Read at call time, so the count reflects the recorder's state now rather than when the
         // action was built.
         int i = viewModel.recorder.pendingCount.get();
         SoundEventList queue = viewModel.messageQueue;
         queue.getClass();
         m7.h.f(sound, "receptionSound");
         queue.add(new SoundEvent(sound), i);
      }
      return p_2.a;
   }
}
