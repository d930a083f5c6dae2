/*
 * Maps data-binding layout and variable ids to bindings for this module, delegating to the base
 * adapters mapper listed as its dependency. Both getDataBinder overloads look the layout up in
 * layoutIds and insist that a known layout's view carries a tag. They then return null, so no
 * binding is built here. getLayoutId and convertBrIdToString resolve names through the
 * UtilsLayoutIds and UtilsBrIds tables.
 */
package com.zensara.utils;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.gallery.UtilsBrIds;
import app.gallery.UtilsLayoutIds;

public class DataBinderMapperImpl extends DataBinderMapper {
   public static final SparseIntArray layoutIds = new SparseIntArray(0);

   @Override
   public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      // SparseIntArray.get yields 0 for an absent key, so the > 0 test treats any id not in
      // layoutIds as not handled here.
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
      ArrayList dependencies = new ArrayList(1);
      dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      return dependencies;
   }

   @Override
   public final String convertBrIdToString(int id) {
      return (String)UtilsBrIds.keys.get(id);
   }

   @Override
   public final int getLayoutId(String tag) {
      // A null tag maps to 0, the same value returned when the tag is not found in
      // UtilsLayoutIds.keys.
      if (tag == null) {
         return 0;
      } else {
         Integer tmp = (Integer)UtilsLayoutIds.keys.get(tag);
         return tmp != null ? tmp : 0;
      }
   }
}
