/*
 * Resolves the record module's single data-binding layout. layoutIds turns its framework id into
 * local id 1, the root view's tag must equal "layout/fragment_record_0", and a RecordBindingImpl
 * is built from that view. Any other layout id yields null and is left to the ten mappers from
 * collectDependencies, while the name lookups read shared tables.
 */
package com.zensara.record;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.conversation2.BindingNames;
import app.conversation2.LayoutIds;
import app.record.binding.RecordBindingImpl;

import text.Strings;

public class DataBinderMapperImpl extends DataBinderMapper {
   /**
    * SparseIntArray.get returns 0 for missing keys, so 2131492921 is the only id treated as local.
    */
   public static final SparseIntArray layoutIds = new SparseIntArray(1);

   static {
      layoutIds.put(2131492921, 1);
   }

   @Override
   public final List collectDependencies() {
      ArrayList result = new ArrayList(10);
      result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      result.add(new com.zensara.commons.DataBinderMapperImpl());
      result.add(new com.zensara.conversation.DataBinderMapperImpl());
      result.add(new com.zensara.domain.DataBinderMapperImpl());
      result.add(new com.zensara.model.DataBinderMapperImpl());
      result.add(new com.zensara.navigation.DataBinderMapperImpl());
      result.add(new com.zensara.replay.DataBinderMapperImpl());
      result.add(new com.zensara.utils.DataBinderMapperImpl());
      result.add(new com.zensara.video.DataBinderMapperImpl());
      result.add(new com.zensara.views.DataBinderMapperImpl());
      return result;
   }

   @Override
   public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
      int localizedLayoutId = layoutIds.get(layoutId);
      if (localizedLayoutId > 0) {
         Object tag = view.getTag();
         // A tagless root can't be matched to a layout variant, so this throws instead of
         // returning null.
         if (tag == null) {
            throw new RuntimeException("view must have a tag");
         } else if (localizedLayoutId == 1) {
            if ("layout/fragment_record_0".equals(tag)) {
               return new RecordBindingImpl(view);
            }
            // A known id whose root carries any other tag is rejected instead of falling back to
            // null.
            throw new IllegalArgumentException(Strings.concat(tag, "The tag for fragment_record is invalid. Received: "));
         } else {
            return null;
         }
      } else {
         return null;
      }
   }

   @Override
   public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
      if (views != null && views.length != 0) {
         // This only checks the first view's tag, and the overload returns null whenever it
         // doesn't throw.
         if (layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
         }
         return null;
      } else {
         return null;
      }
   }

   @Override
   public final String convertBrIdToString(int localId) {
      return (String) BindingNames.bindingNames.get(localId);
   }

   @Override
   public final int getLayoutId(String tag) {
      // Null and unknown tags both give 0.
      if (tag == null) {
         return 0;
      }
      Integer layoutId = (Integer) LayoutIds.layoutIds.get(tag);
      return layoutId != null ? layoutId.intValue() : 0;
   }
}
