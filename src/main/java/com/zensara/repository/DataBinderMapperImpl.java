/*
 * Connects the data binding runtime to this module's binding tables. getLayoutId and
 * convertBrIdToString look names up in LayoutIds and BrIds, and collectDependencies lists further
 * mappers to consult. Nothing is put into layoutIdMap here, so its lookups give 0 and both
 * getDataBinder overloads return null instead of a binding.
 */
package com.zensara.repository;

import android.util.SparseIntArray;
import android.view.View;

import export.BrIds;
import export.LayoutIds;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Starts empty. SparseIntArray.get returns 0 for a missing key, and 0 fails the > 0 test below,
   * which is how an unknown layout ends in null.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(0);

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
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
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag and a tag absent from LayoutIds both give 0, the same value an unmapped layout
    // yields.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = BrIds.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zensara.domain.DataBinderMapperImpl());
    result.add(new com.zensara.local.DataBinderMapperImpl());
    result.add(new com.zensara.model.DataBinderMapperImpl());
    result.add(new com.zensara.utils.DataBinderMapperImpl());
    return result;
  }
}
