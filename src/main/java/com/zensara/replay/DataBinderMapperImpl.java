/*
 * Resolves the replay module's two data-binding layouts and builds their binding objects inline.
 * layoutIds maps each framework id to local id 1 or 2, and the root's tag selects the layout. The
 * child views found by mapBindings are then wired into ProgressBindingImpl or
 * ContentProgressBindingImpl. Each binding clears the lookup tags, attaches itself to the root and
 * requests its first rebind. Unknown ids return null and are left to the mappers from
 * collectDependencies.
 */
package com.zensara.replay;

import app.lambdas.DataBindingKeys;
import app.lambdas.LayoutIds;

import app.databinding.ContentProgressBindingImpl;
import app.databinding.ProgressBindingImpl;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import text.Strings;

public class DataBinderMapperImpl extends DataBinderMapper {
   /**
    * Local id 1 is checked against the activity_replay tag and local id 2 against the
    * fragment_replay tag. Absent keys read as 0.
    */
   public static final SparseIntArray layoutIds = new SparseIntArray(2);

   static {
      layoutIds.put(2131492893, 1);
      layoutIds.put(2131492922, 2);
   }

   @Override
   public final List collectDependencies() {
      ArrayList result = new ArrayList(9);
      result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      result.add(new com.zensara.commons.DataBinderMapperImpl());
      result.add(new com.zensara.conversation.DataBinderMapperImpl());
      result.add(new com.zensara.domain.DataBinderMapperImpl());
      result.add(new com.zensara.model.DataBinderMapperImpl());
      result.add(new com.zensara.navigation.DataBinderMapperImpl());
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
         if (tag == null) {
            throw new RuntimeException("view must have a tag");
         } else {
            switch(localizedLayoutId) {
            case 1:
               if ("layout/activity_replay_0".equals(tag)) {
                  // Inlined binding constructor: map child views, clear their tags, then rebind
                  Object viewsWithIds = ProgressBindingImpl.viewsWithIds;
                  // mapBindings walks the inflated tree and returns an array of 7 slots. The casts
                  // below depend on the fixed slot order, so changing the layout's tagged views
                  // means updating these indices.
                  Object[] bindings = ProgressBindingImpl.mapBindings(bindingComponent, view, 7, null, ProgressBindingImpl.viewsWithIds);
                  AppCompatImageView firstImageView = (AppCompatImageView) bindings[2];
                  AppCompatImageView secondImageView = (AppCompatImageView) bindings[1];
                  ProgressBar progressBar = (ProgressBar) bindings[3];
                  AppCompatTextView textView = (AppCompatTextView) bindings[4];
                  AppCompatTextView secondTextView = (AppCompatTextView) bindings[6];
                  ConstraintLayout layout = (ConstraintLayout) bindings[5];
                  ProgressBindingImpl binding = new ProgressBindingImpl(null, view, firstImageView, secondImageView, progressBar, textView, layout);
                  // All dirty bits are set while the fields are being wired. They are replaced by
                  // a single flag just before the first rebind is requested.
                  binding.mDirtyFlags = -1L;
                  // The tags were only needed to locate these views, so they are cleared once the
                  // binding holds each view.
                  binding.firstImageView.setTag(null);
                  binding.secondImageView.setTag(null);
                  ((ConstraintLayout) bindings[0]).setTag(null);
                  binding.progressBar.setTag(null);
                  binding.textView.setTag(null);
                  // Stores the binding on the root view so it can later be looked up from that
                  // view.
                  binding.setRootTag(view);
                  // The flag is written under the binding's lock, as in the fragments' view model
                  // setters.
                  synchronized (binding) {
                     binding.mDirtyFlags = 32L;
                  }
                  // Requests the first pass that applies the binding's expressions to the views.
                  // The binding is returned right after the request.
                  binding.requestRebind();
                  return binding;
               }
               throw new IllegalArgumentException(Strings.concat(tag, "The tag for activity_replay is invalid. Received: "));
            case 2:
               // ReplayFragment passes 2131492922 to its superclass and casts its binding to
               // ContentProgressBindingImpl, the type built in this branch.
               if ("layout/fragment_replay_0".equals(tag)) {
                  // Inlined binding constructor: map child views, clear their tags, then rebind
                  Object viewsWithIds = ContentProgressBindingImpl.viewsWithIds;
                  // Same steps as above with six slots, passing the progress bar, the text view
                  // and the layout from slot 5 into the constructor.
                  Object[] bindings = ContentProgressBindingImpl.mapBindings(bindingComponent, view, 6, null, ContentProgressBindingImpl.viewsWithIds);
                  AppCompatImageView imageView = (AppCompatImageView) bindings[3];
                  ProgressBar progressBar = (ProgressBar) bindings[1];
                  AppCompatTextView textView = (AppCompatTextView) bindings[2];
                  AppCompatTextView secondTextView = (AppCompatTextView) bindings[4];
                  ConstraintLayout layout = (ConstraintLayout) bindings[5];
                  ContentProgressBindingImpl binding = new ContentProgressBindingImpl(null, view, progressBar, textView, layout);
                  binding.mDirtyFlags = -1L;
                  ((ConstraintLayout) bindings[0]).setTag(null);
                  binding.progressBar.setTag(null);
                  binding.textView.setTag(null);
                  binding.setRootTag(view);
                  synchronized (binding) {
                     // This initial flag value belongs to ContentProgressBindingImpl and differs
                     // from the one set for ProgressBindingImpl.
                     binding.mDirtyFlags = 16L;
                  }
                  binding.requestRebind();
                  return binding;
               }
               throw new IllegalArgumentException(Strings.concat(tag, "The tag for fragment_replay is invalid. Received: "));
            default:
               return null;
            }
         }
      } else {
         return null;
      }
   }

   @Override
   public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
      if (views != null && views.length != 0) {
         // This only validates the first view's tag. No binding is built from a view array.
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
      return (String) DataBindingKeys.keys.get(localId);
   }

   @Override
   public final int getLayoutId(String tag) {
      // Null and unknown tags map to 0.
      if (tag == null) {
         return 0;
      }
      Integer layoutId = (Integer) LayoutIds.layoutIds.get(tag);
      return layoutId != null ? layoutId.intValue() : 0;
   }
}
