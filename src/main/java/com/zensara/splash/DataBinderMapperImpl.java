/*
 * Maps layout resource ids to data bindings for the splash module. `getDataBinder` looks the id up
 * in `layoutIds`, checks that the root view's tag matches the expected tag string and builds a
 * `SplashFragmentBinding`. Ids not in the table give null. `getLayoutId` and `convertBrIdToString`
 * resolve through the `LayoutIds` and `BR` tables. `collectDependencies` returns the other
 * modules' mappers.
 */
package com.zensara.splash;

import app.splash.SplashFragmentBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.transfer.BR;
import app.transfer.LayoutIds;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are layout resource ids and values are this class's case numbers. The single entry uses
   * the same id that `SplashFragment`'s constructor passes to its superclass.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(2131492925, 1);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // `SparseIntArray.get` returns 0 for a missing key, so 0 (and only 0) means the layout is not
    // handled here.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // The tag is what tells the binding which layout variant was inflated, so an untagged root
        // cannot be bound at all.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/fragment_splash_0".equals(tag)) {
            Object[] bindings = SplashFragmentBinding.mapBindings(null, view, 1, null, null);
            SplashFragmentBinding binding = new SplashFragmentBinding(null, view, 0);
            // The flags are set to all bits during setup, then replaced with 2 under the binding's
            // own lock before `requestRebind` schedules the first binding pass.
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            synchronized (binding) {
              binding.dirtyFlags = 2L;
            }
            binding.requestRebind();
            return binding;
          }
          // A known layout id with an unexpected tag fails loudly instead of returning null.
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
      }
    }
    // Layout ids not found in `layoutIds` reach this line.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The multi-root variant never builds a binding: for a known id it only insists that the first
    // view carries a tag, and in every case it returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // Both a null tag and a tag missing from `LayoutIds.layouts` map to 0.
      return 0;
    }
    Integer tmpVal = (Integer) LayoutIds.layouts.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = (String) BR.names.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the seven mappers added below.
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
