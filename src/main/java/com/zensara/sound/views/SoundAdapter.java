/*
 * Shows the items list in a RecyclerView, one data-bound sound row per entry. Each row gets the
 * item at its position as its sound and the shared SoundViewModel as its view model. Rows observe
 * LiveData through a lifecycle owner that wraps the Lifecycle passed to the constructor, not a
 * lifecycle of their own.
 */
package com.zensara.sound.views;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.avatar.AvatarStyle;
import app.sound.list.SoundItemBinding;
import app.sound.playback.SoundViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The sounds of the sound screen. The fragment's binding (SoundListBinding) diffs new lists into
 * items and records the selection it last showed in selectedOrdinal.
 */
public final class SoundAdapter extends RecyclerView.Adapter<SoundAdapter.Holder> {
    /**
     * Raw list: each element is cast to AvatarStyle when its row is bound, so an element of
     * another type fails with ClassCastException at bind time.
     */
    public final List items = new ArrayList();
    public final SoundViewModel viewModel;
    public final Lifecycle lifecycle;
    public final LayoutInflater inflater;
    public Integer selectedOrdinal;

    public SoundAdapter(SoundViewModel viewModel, Lifecycle lifecycle, LayoutInflater inflater) {
        this.viewModel = viewModel;
        this.lifecycle = lifecycle;
        this.inflater = inflater;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        SoundItemBinding binding = DataBindingUtil.inflate(this.inflater, 2131492935, parent, false);
        Lifecycle lifecycle = this.lifecycle;
        // The binding needs a LifecycleOwner to observe LiveData. The lambda captures only the
        // local Lifecycle, so it holds no reference to the adapter.
        binding.setLifecycleOwner((LifecycleOwner) () -> lifecycle);
        return new Holder(binding);
    }

    @Override
    public final void onBindViewHolder(Holder holder, int position) {
        holder.binding.setSound((AvatarStyle) this.items.get(position));
        holder.binding.setViewModel(this.viewModel);
        // Applies the new values at once, so a recycled row does not show the previous sound until
        // the next frame's rebind.
        holder.binding.executePendingBindings();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final SoundItemBinding binding;

        public Holder(SoundItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
