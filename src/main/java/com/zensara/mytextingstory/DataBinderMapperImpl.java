/*
 * Maps data-binding layouts and binding ids for the app module and names the module mappers it
 * depends on. Both getDataBinder overloads return null on every path, so they only check the view
 * tag for layouts found in dataBindingIds. Lookups by tag and by id read the shared tables in
 * BindingCache and BindingKeys.
 */
package com.zensara.mytextingstory;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding2.BindingCache;
import app.binding2.BindingKeys;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Layout id to local id table, created empty; a key that is absent reads as 0.
   */
  public static final SparseIntArray dataBindingIds = new SparseIntArray(0);


  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an unknown layout id, so such layouts skip the tag check and
    // fall straight to null.
    int localizedLayoutId = dataBindingIds.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      if(tag == null) {
        // A mapped layout needs a root tag; a view without one fails here instead of returning a
        // binding.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Null or empty input returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = dataBindingIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked; the other views in the array are not looked at.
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
    // Both a null tag and a tag absent from the cache give 0, so callers see one "no layout"
    // value.
    Integer globalId = BindingCache.cache.get(tag);
    return globalId == null ? 0 : globalId;
  }

  @Override
  public String convertBrIdToString(int id) {
    String value = BindingKeys.keyNames.get(id);
    return value;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 19 equals the number of mappers added below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(19);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zensara.commons.DataBinderMapperImpl());
    result.add(new com.zensara.conversation.DataBinderMapperImpl());
    result.add(new com.zensara.domain.DataBinderMapperImpl());
    result.add(new com.zensara.local.DataBinderMapperImpl());
    result.add(new com.zensara.model.DataBinderMapperImpl());
    result.add(new com.zensara.navigation.DataBinderMapperImpl());
    result.add(new com.zensara.persona.DataBinderMapperImpl());
    result.add(new com.zensara.playback.DataBinderMapperImpl());
    result.add(new com.zensara.purchase.DataBinderMapperImpl());
    result.add(new com.zensara.record.DataBinderMapperImpl());
    result.add(new com.zensara.replay.DataBinderMapperImpl());
    result.add(new com.zensara.repository.DataBinderMapperImpl());
    result.add(new com.zensara.settings.DataBinderMapperImpl());
    result.add(new com.zensara.sound.DataBinderMapperImpl());
    result.add(new com.zensara.splash.DataBinderMapperImpl());
    result.add(new com.zensara.stories.DataBinderMapperImpl());
    result.add(new com.zensara.utils.DataBinderMapperImpl());
    result.add(new com.zensara.video.DataBinderMapperImpl());
    return result;
  }
}
