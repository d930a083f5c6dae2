/*
 * Routes clicks to one of seven behaviors chosen by kind, casting target to the type that case
 * expects. A target of the wrong type fails with ClassCastException only when clicked. Kind 0
 * handles a sound item, and 1 selects page 1 on a PageCallback. Kind 2 switches a k_2 between YEAR
 * and DAY, and 3 dispatches a g_2 controller's button messages. Kind 4 calls a() on a j.b_2, and 5
 * collapses a toolbar's action view. Any other kind shares a playback file.
 */
package app.ui.actions;

import audio.SoundPlayer;
import audio.SoundEvent;

import app.avatar.AvatarStyle;

import app.callback.PageCallback;

import app.playback.PlaybackControlsBinding;

import playbacks.PlaybackFragmentArgs;

import app.sound.list.SoundItemBinding;

import app.sound.playback.SoundPlayCollector;
import app.sound.playback.SoundViewModel;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Q_2;

import com.google.android.material.datepicker.k_2;
import com.zensara.playback.PlaybackFragment;

import k.l_2;

import l.I0_2;

import m7.h;

import v7.z_2;

public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public ClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes kind to 1 so the callback path is taken.
     */
    public ClickDispatcher(PageCallback callback) {
        kind = 1;
        target = callback;
    }

    @Override
    public void onClick(View view) {
        switch(kind) {
            case 0:
                SoundItemBinding itemBinding = (SoundItemBinding) target;
                AvatarStyle sound = itemBinding.sound;
                SoundViewModel soundViewModel = itemBinding.viewModel;
                // Without a view model, the click does nothing. Otherwise a SoundEvent goes to
                // analytics.play, then z_2.p launches SoundPlayCollector with
                // Q_2.h(soundViewModel) as its first argument.
                if (soundViewModel != null) {
                    SoundPlayer analytics = soundViewModel.analytics;
                    analytics.play(new SoundEvent(sound));
                    z_2.p(Q_2.h(soundViewModel), null, null, new SoundPlayCollector(soundViewModel, sound, null), 3);
                    break;
                }
                break;
            case 1:
                PageCallback callback = (PageCallback) this.target;
                callback.select(1);
                break;
            case 2:
                k_2 calendar = (k_2) this.target;
                k_2.a_2 selector = calendar.n;
                k_2.a_2 year = k_2.a_2.YEAR;
                // Example: n equal to YEAR calls p(DAY), and n equal to DAY calls p(YEAR). Any
                // other value leaves the calendar unchanged.
                if (selector != year) {
                    if (selector == k_2.a_2.DAY) {
                        calendar.p(year);
                        break;
                    }
                } else {
                    calendar.p(k_2.a_2.DAY);
                    break;
                }
                break;
            case 3:
                g.g_2 controller = (g.g_2) this.target;
                // Only the first button matching view whose message is set gets sent.
                // Message.obtain sends a copy, so the stored message survives for later clicks.
                // Whatever matched, message 1 carrying controller.b then goes to controller.E.
                if (view == controller.i && controller.k != null) {
                    Message obtain = Message.obtain(controller.k);
                    if (obtain != null) {
                        obtain.sendToTarget();
                    }
                } else if (view == controller.l && controller.n != null) {
                    Message obtain2 = Message.obtain(controller.n);
                    if (obtain2 != null) {
                        obtain2.sendToTarget();
                    }
                } else if (view == controller.o && controller.q != null) {
                    Message obtain3 = Message.obtain(controller.q);
                    if (obtain3 != null) {
                        obtain3.sendToTarget();
                    }
                }
                controller.E.obtainMessage(1, controller.b).sendToTarget();
                break;
            case 4:
                j.b_2 actionMode = (j.b_2) this.target;
                actionMode.a();
                break;
            case 5:
                // With no presenter or a null k, the click is ignored. Otherwise k's expanded
                // action view is collapsed.
                I0_2 presenter = I0_2.of((Toolbar) this.target);
                l_2 item = null;
                if (presenter != null) {
                    item = presenter.k;
                }

                if (item != null) {
                    item.collapseActionView();
                    break;
                }
                break;
            default:
                // Nothing happens once the binding's fragment is null.
                PlaybackFragment playbackFragment = ((PlaybackControlsBinding) this.target).fragment;
                if (playbackFragment != null) {
                    // Share the file through the system chooser
                    Uri urlParse = Uri.parse(((PlaybackFragmentArgs) playbackFragment.navArgs.getValue()).uri);
                    h.e(urlParse, "parse(...)");
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.SEND");
                    intent.addFlags(1);
                    intent.putExtra("android.intent.extra.STREAM", urlParse);
                    Context context = playbackFragment.getContext();
                    h.c(context);
                    intent.setType(context.getContentResolver().getType(urlParse));
                    Context context2 = playbackFragment.getContext();
                    // The chooser starts only if the fragment still has a context at this point.
                    if (context2 != null) {
                        Context context3 = playbackFragment.getContext();
                        h.c(context3);
                        context2.startActivity(Intent.createChooser(intent, context3.getString(2131951995)));
                    }
                }
                break;
        }
    }
}
