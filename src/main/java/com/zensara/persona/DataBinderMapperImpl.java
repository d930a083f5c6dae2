/*
 * Turns a layout resource id and a root view into the matching data binding object for three
 * persona layouts, and passes tag-to-id and binding-name lookups to shared maps.
 * INTERNAL_LAYOUT_ID_LOOKUP is filled once at class load and read by both getDataBinder overloads.
 * Each overload first turns the resource id into a local case number, then checks the root view's
 * tag before it builds a binding. collectDependencies lists the mappers of other modules, so
 * lookups for their layouts can be served there.
 */
package com.zensara.persona;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import personabinding.FragmentPersonaBinding;
import personabinding.ItemAddPersonaBinding;
import personabinding.ItemPersonaBinding;

import app.sync.BindingNameMap;
import app.sync.LayoutIdMap;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local case numbers start at 1 because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder reads 0 as a layout this module does not own.
   */
  private static final int LAYOUT_FRAGMENTPERSONA = 1;

  private static final int LAYOUT_ITEMADDPERSONA = 2;

  private static final int LAYOUT_ITEMPERSONA = 3;

  /**
   * Capacity 3 matches the three entries put in the static block below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zensara.mytextingstory.R.layout.fragment_persona, LAYOUT_FRAGMENTPERSONA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zensara.mytextingstory.R.layout.item_add_persona, LAYOUT_ITEMADDPERSONA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zensara.mytextingstory.R.layout.item_persona, LAYOUT_ITEMPERSONA);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, an id that is not one of the three layouts yields 0, skips the block and ends
    // in null, while item_persona's id yields 3 and picks the third case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag cannot be matched to a variant, so it fails with an
        // exception instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTPERSONA: {
          // Only the _0 variant tag of each layout is accepted; any other tag on a matched layout
          // throws IllegalArgumentException rather than falling through to null.
          if ("layout/fragment_persona_0".equals(tag)) {
            // Map the layout's views, tag them and schedule the first full rebind.
            Object[] bindings = FragmentPersonaBinding.mapBindings(view, 3, null, null);
            // Array slots 1 and 2 hold the RecyclerView and the ProgressBar that the constructor
            // takes, and slot 0 holds the root ConstraintLayout that is untagged below.
            FragmentPersonaBinding binding = new FragmentPersonaBinding(null, view, (RecyclerView) bindings[1], (ProgressBar) bindings[2]);
            binding.dirtyFlags = -1L;
            binding.recyclerView.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.progressBar.setTag(null);
            binding.F0(view);
            synchronized (binding) {
              // The binding itself is the lock for dirtyFlags, and PersonaFragment.initViews locks
              // the same object when it adds its own bit.
              binding.dirtyFlags = 8L;
            }
            binding.C0();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_persona is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDPERSONA: {
          if ("layout/item_add_persona_0".equals(tag)) {
            return new ItemAddPersonaBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_add_persona is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPERSONA: {
          if ("layout/item_persona_0".equals(tag)) {
            return new ItemPersonaBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_persona is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so for a known layout this overload runs the tag check and then returns
      // null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag and a tag absent from LayoutIdMap both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = (Integer) LayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // No fallback is applied, so the result is whatever BindingNameMap holds for the id.
    String tmpVal = (String) BindingNameMap.bindingNames.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 7 equals the number of mappers added below.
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
