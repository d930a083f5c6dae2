/*
 * Data-binding mapper that maps no layouts of its own. layoutIds starts empty, so unless entries
 * are added elsewhere, every lookup yields 0 and both getDataBinder overloads return null, leaving
 * binders to the two mappers from collectDependencies. Tag-to-layout and id-to-name lookups read
 * the shared static maps in RegistryHolder and ScopeNames.
 */
package com.zensara.model;

import app.story.RegistryHolder;
import app.story.ScopeNames;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final SparseIntArray layoutIds = new SparseIntArray(0);

  public DataBinderMapperImpl() {
  }

  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two dependency mappers added below.
    ArrayList<DataBinderMapper> list = new ArrayList(2);
    list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    list.add(new com.zensara.utils.DataBinderMapperImpl());
    return list;
  }

  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so the tag check runs only for a layout
    // registered with a positive id.
    int internalId = layoutIds.get(layoutId);
    if (internalId > 0) {
      Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }

    return null;
  }

  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null and empty arrays skip the check, which also keeps views[0] from being read past the
    // end.
    if (views != null && views.length != 0 && layoutIds.get(layoutId) > 0) {
      Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }

    return null;
  }

  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    } else {
      // A tag with no registry entry maps to 0, the same as a null tag.
      Integer layoutId = (Integer)RegistryHolder.registry.get(tag);
      return layoutId != null ? layoutId : 0;
    }
  }

  public String convertBrIdToString(int id) {
    return (String)ScopeNames.names.get(id);
  }
}
