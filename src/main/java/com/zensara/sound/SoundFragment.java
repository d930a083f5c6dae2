/*
 * Shows the sound grid on the fragment_sound layout. The constructor sets up two lazies, one for
 * the SoundViewModel and one for SoundFragmentArgs from navigation. onViewCreated attaches a
 * SoundAdapter in a three-column grid, copies personaId from the arguments into the view model and
 * passes a PlaybackStartCollector to z_2.p, while initViews places the view model into the
 * SoundListBinding.
 */
package com.zensara.sound;

import app.tasks.DispatchLambda;

import app.sound.playback.PlaybackStartCollector;
import playback.SoundFragmentArgs;
import playback.SoundLambda;
import app.sound.playback.SoundViewModel;

import app.sound.list.SoundListBinding;

import com.zensara.sound.views.SoundAdapter;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Q_2;
import androidx.navigation.NavArgsLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.BindingFragment;
import app.ui.NavViewModel;

import app.mapping.RequestFactory;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.databinding.ViewDataBinding;
import com.zensara.mytextingstory.R;

import v7.z_2;

public final class SoundFragment extends BindingFragment {
    /**
     * Created with LazyThreadSafetyMode.NONE, so there is no locking; each getValue after the
     * first returns the same SoundViewModel.
     */
    public final Object viewModelLazy;
    public final NavArgsLazy navArgsLazy;
    public SoundFragment() {
        super(R.layout.fragment_sound);
        SoundLambda soundLambda =new SoundLambda(this,1);
        this.viewModelLazy = RequestFactory.lazy(LazyThreadSafetyMode.NONE, new DispatchLambda(this,9, soundLambda));
        SoundLambda soundLambda2 = new SoundLambda(this,0);
        // The arguments are read only when getValue is first called, in onViewCreated.
        this.navArgsLazy = new NavArgsLazy(Reflection.getOrCreateKotlinClass(SoundFragmentArgs.class),soundLambda2);
    }
    @Override
    public final NavViewModel getViewModel() {
        return (SoundViewModel) ((Lazy) this.viewModelLazy).getValue();
    }
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);

        ViewDataBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        // The cast holds because the sound DataBinderMapperImpl returns a SoundListBinding for
        // fragment_sound.
        SoundListBinding soundListBinding = (SoundListBinding) binding;
        SoundAdapter soundAdapter = new SoundAdapter((SoundViewModel) ((Lazy) this.viewModelLazy).getValue(), this.getLifecycle(), this.getLayoutInflater());

        RecyclerView recyclerView = soundListBinding.recyclerView;
        recyclerView.setAdapter(soundAdapter);
        this.requireContext();
        // Three columns per row: for example, seven sounds fill rows of 3, 3 and 1.
        recyclerView.setLayoutManager(new GridLayoutManager(this.requireContext(), 3));
        SoundViewModel viewModel = (SoundViewModel) ((Lazy) this.viewModelLazy).getValue();
        // personaId is stored before the collector is started on the next line, so the view model
        // already carries it by then.
        viewModel.personaId = ((SoundFragmentArgs) this.navArgsLazy.getValue()).personaId;

        z_2.p(Q_2.h(viewModel), null, null, new PlaybackStartCollector(viewModel, null), 3);
    }


    @Override
    public final void initViews() {
        ViewDataBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        SoundListBinding soundListBinding = (SoundListBinding) binding;
        SoundViewModel viewModel = (SoundViewModel) ((Lazy) this.viewModelLazy).getValue();
        // binding setter written out: store the view model, mark it dirty, notify and rebind
        soundListBinding.viewModel = viewModel;
        synchronized (soundListBinding) {
            // Bit 2 marks the view model as changed, and the lock is the binding object itself.
            soundListBinding.dirtyFlags |= 2L;
        }
        soundListBinding.S(10);
        soundListBinding.C0();
    }

}
