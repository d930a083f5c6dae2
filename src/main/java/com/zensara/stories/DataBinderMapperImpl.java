/*
 * Maps layout resource ids to data bindings for the stories module. `layoutIds` turns a resource
 * id into case 1 (`fragment_stories`) or case 2 (`item_story`). `getDataBinder` then checks the
 * root view's tag against that layout's expected tag before constructing the binding. Unknown ids
 * give null. Tag and id lookups go through `LayoutIds` and `BindingKeys`, and
 * `collectDependencies` lists eight other modules' mappers, including the video module.
 */
package com.zensara.stories;

import app.stories.StoriesFragmentBinding;
import app.stories.ItemStoryBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.editor2.BindingKeys;
import app.editor2.LayoutIds;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are layout resource ids; values are local case numbers starting at 1, because 0 is what
   * `SparseIntArray.get` returns for a missing key.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(2);

  static {
    layoutIds.put(2131492926, 1);
    layoutIds.put(2131492936, 2);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout inflated without a tag cannot be bound.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/fragment_stories_0".equals(tag)) {
            // Unlike the splash mapper, each binding here is built by its own constructor from the
            // root view alone.
            return new StoriesFragmentBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_stories is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/item_story_0".equals(tag)) {
            return new ItemStoryBinding(view);
          }
          // A recognised layout id whose tag differs from the expected string throws rather than
          // falling through to null.
          throw new IllegalArgumentException("The tag for item_story is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This variant only validates the tag of the first view for known ids; it never returns a
    // binding.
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
      return 0;
    }
    // A tag absent from `LayoutIds.layouts` yields 0, the same as a null tag.
    Integer tmpVal = (Integer) LayoutIds.layouts.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The id is looked up in `BindingKeys.keys` and the result is cast to `String`.
    String tmpVal = (String) BindingKeys.keys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity equals the eight mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zensara.commons.DataBinderMapperImpl());
    result.add(new com.zensara.domain.DataBinderMapperImpl());
    result.add(new com.zensara.model.DataBinderMapperImpl());
    result.add(new com.zensara.navigation.DataBinderMapperImpl());
    result.add(new com.zensara.utils.DataBinderMapperImpl());
    result.add(new com.zensara.video.DataBinderMapperImpl());
    result.add(new com.zensara.views.DataBinderMapperImpl());
    return result;
  }
}
