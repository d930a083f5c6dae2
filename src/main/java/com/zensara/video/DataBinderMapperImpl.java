/*
 * Resolves data-binding layout and variable ids for the video module. collectDependencies hands
 * the framework four further mappers: base adapters plus the commons, model and utils modules.
 * Lookups this mapper cannot satisfy can then go to them. getDataBinder itself checks that a view
 * of a registered layout has a tag and returns null in every branch. Name lookups go through
 * VideoBrIds and VideoLayoutIds.
 */
package com.zensara.video;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import videoids.VideoBrIds;
import videoids.VideoLayoutIds;

public class DataBinderMapperImpl extends DataBinderMapper {
   public static final SparseIntArray layoutIds = new SparseIntArray(0);

   @Override
   public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      int localizedLayoutId = layoutIds.get(layoutId);
      if (localizedLayoutId > 0) {
         Object tag = view.getTag();
         if (tag == null) {
            throw new RuntimeException("view must have a tag");
         }
      }

      return null;
   }

   @Override
   public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
      // A null or empty view array returns null before any lookup, so view[0] is read only when at
      // least one view exists.
      if (view != null && view.length != 0) {
         int localizedLayoutId = layoutIds.get(layoutId);
         if (localizedLayoutId > 0) {
            Object tag = view[0].getTag();
            if (tag == null) {
               throw new RuntimeException("view must have a tag");
            }
         }

         return null;
      } else {
         return null;
      }
   }

   @Override
   public final List collectDependencies() {
      ArrayList dependencies = new ArrayList(4);
      dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      dependencies.add(new com.zensara.commons.DataBinderMapperImpl());
      dependencies.add(new com.zensara.model.DataBinderMapperImpl());
      dependencies.add(new com.zensara.utils.DataBinderMapperImpl());
      return dependencies;
   }

   @Override
   public final String convertBrIdToString(int id) {
      // The value is cast to String, so VideoBrIds.keys must hold strings for each id asked for.
      return (String)VideoBrIds.keys.get(id);
   }

   @Override
   public final int getLayoutId(String tag) {
      if (tag == null) {
         return 0;
      } else {
         Integer tmp = (Integer)VideoLayoutIds.keys.get(tag);
         return tmp != null ? tmp : 0;
      }
   }
}
