/*
 * Resolves the purchase module's data-binding layouts. A framework layout id is first mapped to a
 * small local id through layoutIds. The root view's tag is then checked against the expected
 * layout tag before the matching binding class is built. Ids this module doesn't list return null
 * and are left to the mappers from collectDependencies, and the string lookups read shared name
 * tables.
 */
package com.zensara.purchase;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.billing.DataBindingNames;
import app.billing.LayoutIds;
import app.ui.billing.BillingErrorBinding;
import app.ui.billing.ErrorItemBinding;

import text.Strings;

public class DataBinderMapperImpl extends DataBinderMapper {
   /**
    * Maps framework layout ids to local ids 1 and 2. SparseIntArray.get returns 0 for an absent
    * key, which getDataBinder treats as "not this module's layout".
    */
   public static final SparseIntArray layoutIds = new SparseIntArray(2);

   static {
      layoutIds.put(2131492920, 1);
      layoutIds.put(2131493005, 2);
   }

   @Override
   public final List collectDependencies() {
      // The capacity matches the seven mappers added below.
      ArrayList result = new ArrayList(7);
      result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      result.add(new com.zensara.commons.DataBinderMapperImpl());
      result.add(new com.zensara.domain.DataBinderMapperImpl());
      result.add(new com.zensara.model.DataBinderMapperImpl());
      result.add(new com.zensara.navigation.DataBinderMapperImpl());
      result.add(new com.zensara.utils.DataBinderMapperImpl());
      result.add(new com.zensara.views.DataBinderMapperImpl());
      return result;
   }

   @Override
   public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
      // For example, layoutId 2131492920 gives local id 1, so the view must carry the tag
      // "layout/fragment_purchase_0" and a BillingErrorBinding is returned; any other tag throws.
      int localizedLayoutId = layoutIds.get(layoutId);
      if (localizedLayoutId > 0) {
         Object tag = view.getTag();
         // A root without a tag can't be matched to a layout variant, so the call fails here
         // instead of returning null.
         if (tag == null) {
            throw new RuntimeException("view must have a tag");
         } else {
            switch(localizedLayoutId) {
            case 1:
               if ("layout/fragment_purchase_0".equals(tag)) {
                  return new BillingErrorBinding(view);
               }
               throw new IllegalArgumentException(Strings.concat(tag, "The tag for fragment_purchase is invalid. Received: "));
            case 2:
               if ("layout/view_billing_error_0".equals(tag)) {
                  return new ErrorItemBinding(view);
               }
               throw new IllegalArgumentException(Strings.concat(tag, "The tag for view_billing_error is invalid. Received: "));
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
         // This only checks the first view's tag for a known layout. No binding is built from a
         // view array here, so the result is null in every case that doesn't throw.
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
      return (String) DataBindingNames.bindingNames.get(localId);
   }

   @Override
   public final int getLayoutId(String tag) {
      // Null and unknown tags both map to 0, the same "no layout" value that layoutIds uses.
      if (tag == null) {
         return 0;
      }
      Integer layoutId = (Integer) LayoutIds.layoutIds.get(tag);
      return layoutId != null ? layoutId.intValue() : 0;
   }
}
