/*
 * Builds data-binding objects for the views module, where layoutIds registers one layout,
 * view_progress_dialog, under local index 1. getDataBinder matches that index and the view's tag,
 * then builds a ProgressDialogBinding from the three views found by mapBindings. It clears their
 * tags and requests a rebind, and any other tag for that layout throws. The array overload and
 * unknown layouts return null, and unresolved lookups can fall through to the mappers from
 * collectDependencies.
 */
package com.zensara.views;

import dialogbinding.ProgressDialogBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import viewsids.ViewsBrIds;
import viewsids.ViewsLayoutIds;

public class DataBinderMapperImpl extends DataBinderMapper {
   public static final SparseIntArray layoutIds;

   static {
      SparseIntArray ids = new SparseIntArray(1);
      layoutIds = ids;
      // view_progress_dialog
      ids.put(2131493006, 1);
   }

   @Override
   public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      int localizedLayoutId = layoutIds.get(layoutId);
      // A layout id absent from layoutIds reads as 0 and skips straight to returning null.
      if (localizedLayoutId > 0) {
         Object tag = view.getTag();
         if (tag == null) {
            throw new RuntimeException("view must have a tag");
         }

         if (localizedLayoutId == 1) {
            // The expected tag names the layout with suffix 0; a tag such as
            // layout/view_progress_dialog_1 fails this check and reaches the exception below.
            if ("layout/view_progress_dialog_0".equals(tag)) {
               // Three slots are collected: index 0 is the ConstraintLayout root, 1 the
               // ProgressBar and 2 the text view, matching the casts that follow.
               Object[] bindings = ProgressDialogBinding.mapBindings(null, view, 3, null, null);
               ProgressBar progressBar = (ProgressBar)bindings[1];
               AppCompatTextView textView = (AppCompatTextView)bindings[2];
               ProgressDialogBinding binding = new ProgressDialogBinding(null, view, progressBar, textView);
               binding.dirtyFlags = -1L;
               ((ConstraintLayout)bindings[0]).setTag((Object)null);
               binding.progressBar.setTag((Object)null);
               binding.textView.setTag((Object)null);
               binding.setRootTag(view);
               // dirtyFlags is written under the binding's own monitor and set to 4 before
               // requestRebind is called.
               synchronized(binding) {
                  binding.dirtyFlags = 4L;
               }
               binding.requestRebind();
               return binding;
            }

            throw new IllegalArgumentException("The tag for view_progress_dialog is invalid. Received: " + tag);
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
      ArrayList dependencies = new ArrayList(4);
      dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      dependencies.add(new com.zensara.commons.DataBinderMapperImpl());
      dependencies.add(new com.zensara.model.DataBinderMapperImpl());
      dependencies.add(new com.zensara.utils.DataBinderMapperImpl());
      return dependencies;
   }

   @Override
   public final String convertBrIdToString(int id) {
      return (String)ViewsBrIds.keys.get(id);
   }

   @Override
   public final int getLayoutId(String tag) {
      if (tag == null) {
         return 0;
      } else {
         Integer tmp = (Integer)ViewsLayoutIds.keys.get(tag);
         return tmp != null ? tmp : 0;
      }
   }
}
