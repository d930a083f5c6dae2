/*
 * Creates the bindings for this module's two layouts, fragment_sound and item_sound, and reads
 * layout and BR names from PlaybackLayoutIds and PlaybackBrIds. A layout id is mapped to local
 * number 1 or 2, the view's tag is checked against the matching layout/..._0 string, and then the
 * binding is built. item_sound uses the SoundItemBinding constructor, while the SoundListBinding
 * for fragment_sound is put together step by step here. Unmapped layouts give null.
 */
package com.zensara.sound;

import android.util.SparseIntArray;
import android.view.View;

import app.sound.list.SoundItemBinding;
import app.sound.list.SoundListBinding;

import playback.PlaybackBrIds;
import playback.PlaybackLayoutIds;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zensara.mytextingstory.R;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTSOUND = 1;

  private static final int LAYOUT_ITEMSOUND = 2;

  public static final SparseIntArray layoutIdMap = new SparseIntArray(2);

  static {
    layoutIdMap.put(R.layout.fragment_sound, LAYOUT_FRAGMENTSOUND);
    layoutIdMap.put(R.layout.item_sound, LAYOUT_ITEMSOUND);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_sound maps to 2, so a view tagged layout/item_sound_0 becomes a
    // SoundItemBinding; an unmapped id gives 0 and skips to null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTSOUND: {
          if ("layout/fragment_sound_0".equals(tag)) {
            // binding constructor written out: bindings[0] is the root layout, bindings[1] the sound list
            Object[] bindings = SoundItemBinding.mapBindings(view, 2, null, null);
            SoundListBinding binding = new SoundListBinding(null, view, (RecyclerView) bindings[1]);
            // All bits are set while the binding is being wired, then replaced below, under its
            // lock, by the single bit 4; SoundFragment.initViews later adds bit 2 for the view
            // model.
            binding.dirtyFlags = -1L;
            // Clearing the tags means these views no longer carry the layout tag string that this
            // method matched on.
            binding.recyclerView.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.F0(view);
            synchronized (binding) {
              binding.dirtyFlags = 4L;
            }
            binding.C0();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_sound is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSOUND: {
          if ("layout/item_sound_0".equals(tag)) {
            return new SoundItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_sound is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // Only the tag of views[0] is checked, and this overload returns null even when the layout
      // is mapped.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = PlaybackBrIds.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null or unknown tag gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = PlaybackLayoutIds.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Seven mappers are added, matching the capacity.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zensara.commons.DataBinderMapperImpl());
    result.add(new com.zensara.domain.DataBinderMapperImpl());
    result.add(new com.zensara.model.DataBinderMapperImpl());
    result.add(new com.zensara.navigation.DataBinderMapperImpl());
    result.add(new com.zensara.utils.DataBinderMapperImpl());
    result.add(new com.zensara.views.DataBinderMapperImpl());
    return result;
  }
}
