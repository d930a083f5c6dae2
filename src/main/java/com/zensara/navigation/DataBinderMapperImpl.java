/*
 * Maps data-binding layouts and binding ids for the navigation module. Both getDataBinder
 * overloads return null on every path, after checking the root tag of layouts found in
 * dataBindingIds. Tag and id lookups read the shared NavDirectionCache and NavBindingKeys tables.
 */
package com.zensara.navigation;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import navsupport.NavBindingKeys;
import app.nav.directions.NavDirectionCache;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final SparseIntArray dataBindingIds = new SparseIntArray(0);


  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An unknown layout id reads as 0 from the SparseIntArray, so no tag check runs and null is
    // returned.
    int localizedLayoutId = dataBindingIds.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Returns before views[0] is read, so a null or empty array cannot throw here.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = dataBindingIds.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A null tag or one absent from the cache both return 0, meaning no layout.
    Integer globalId = NavDirectionCache.cache.get(tag);
    return globalId == null ? 0 : globalId;
  }

  @Override
  public String convertBrIdToString(int id) {
    String value = NavBindingKeys.keyNames.get(id);
    return value;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // This module depends on one mapper only: the base adapters mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
