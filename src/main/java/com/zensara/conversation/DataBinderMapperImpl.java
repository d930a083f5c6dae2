/*
 * Data-binding mapper for the conversation screens. A static table maps seven layout resource ids
 * to local numbers 1 to 7, and getDataBinder switches on that number, checks the root view's tag
 * against the expected layout tag, and builds the matching binding class. Four layouts are wired
 * in full here: child views are mapped, their tags cleared, the binding attached to the root, its
 * dirty flags set and a rebind requested. The other three go straight to a one-argument
 * constructor.
 */
package com.zensara.conversation;

import app.conversation.BindingIds;
import app.conversation.LayoutIds;

import app.binding.ConversationBindingImpl;
import app.binding.EditorBinding;
import app.binding.EditorBindingAlt;
import app.binding.PersonaEditorBindingImpl;
import app.binding.SendButtonAltBindingImpl;
import app.binding.SendButtonBindingImpl;
import app.binding.TextInputBinding;

import com.zensara.mytextingstory.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zensara.views.ContentEditText;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.storage.TypedDelegate;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout ids and values are the case numbers used by the switch below; the static
   * block stores only 1 to 7, leaving 0 to mean a missing key.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(7);

  static {
    layoutIds.put(R.layout.fragment_conversation, 1);
    layoutIds.put(R.layout.fragment_input_left, 2);
    layoutIds.put(R.layout.fragment_input_right, 3);
    layoutIds.put(R.layout.item_comment_left, 4);
    layoutIds.put(R.layout.item_comment_right, 5);
    layoutIds.put(R.layout.item_left_message, 6);
    layoutIds.put(R.layout.item_right_message, 7);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // Any id not in the table falls through to the final return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A mapped layout whose root has no tag fails at once instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case 1: {
          if ("layout/fragment_conversation_0".equals(tag)) {
            return new ConversationBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_conversation is invalid. Received: " + tag);
        }
        case 2: {
          if ("layout/fragment_input_left_0".equals(tag)) {
            // Index 0 is cast to ConstraintLayout, 1 to ContentEditText, 2 to AppCompatImageView
            // and 3 to FloatingActionButton; a view of another type throws ClassCastException.
            Object[] boundViews = SendButtonBindingImpl.mapViews(view, 4);
            SendButtonBindingImpl binding = new SendButtonBindingImpl(null, view, (ConstraintLayout) boundViews[0],
                (ContentEditText) boundViews[1], (AppCompatImageView) boundViews[2], (FloatingActionButton) boundViews[3]);
            // Case 3 builds its callback from app.storage.TypedDelegate instead; both pass the
            // code 16 and the binding.
            binding.callback = new app.version.TypedDelegate(16, binding);
            // -1L has all 64 bits set; it is replaced by 16L below before the rebind is requested.
            binding.dirtyFlags = -1L;
            // The mapped child views have their plain tags cleared; the root keeps its layout tag,
            // since the keyed setTag below does not touch it.
            binding.contentLayout.setTag(null);
            binding.inputField.setTag(null);
            binding.iconView.setTag(null);
            binding.sendButton.setTag(null);
            // tag key under which the binding is kept on its root view
            view.setTag(2131296422, binding);
            // The flag write happens under the binding's lock, and 16L (bit 4 alone) replaces -1L,
            // so the rebind starts from that single dirty bit.
            synchronized (binding) {
              binding.dirtyFlags = 16L;
            }
            binding.requestRebind();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_input_left is invalid. Received: " + tag);
        }
        case 3: {
          if ("layout/fragment_input_right_0".equals(tag)) {
            // Same wiring as case 2, with the alternate binding class and the same four view
            // indexes.
            Object[] boundViews = SendButtonAltBindingImpl.mapViews(view, 4);
            SendButtonAltBindingImpl binding = new SendButtonAltBindingImpl(null, view, (ConstraintLayout) boundViews[0],
                (ContentEditText) boundViews[1], (AppCompatImageView) boundViews[2], (FloatingActionButton) boundViews[3]);
            binding.callback = new TypedDelegate(16, binding);
            binding.dirtyFlags = -1L;
            binding.contentLayout.setTag(null);
            binding.inputField.setTag(null);
            binding.iconView.setTag(null);
            binding.sendButton.setTag(null);
            // tag key under which the binding is kept on its root view
            view.setTag(2131296422, binding);
            synchronized (binding) {
              binding.dirtyFlags = 16L;
            }
            binding.requestRebind();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_input_right is invalid. Received: " + tag);
        }
        case 4: {
          if ("layout/item_comment_left_0".equals(tag)) {
            // The constructor takes the views out of order: indexes 2 and 3 are the two image
            // views and index 1 is the edit text. Index 0, the ConstraintLayout, is not kept by
            // the binding; only its tag is cleared.
            Object[] boundViews = PersonaEditorBindingImpl.mapViews(view, 4);
            PersonaEditorBindingImpl binding = new PersonaEditorBindingImpl(null, view, (AppCompatImageView) boundViews[2],
                (AppCompatImageView) boundViews[3], (AppCompatEditText) boundViews[1]);
            binding.dirtyFlags = -1L;
            binding.clearButton.setTag(null);
            binding.toggleButton.setTag(null);
            ((ConstraintLayout) boundViews[0]).setTag(null);
            binding.inputField.setTag(null);
            // setRootTag from ViewDataBinding attaches the binding to the root, in place of the
            // explicit keyed setTag used in cases 2 and 3.
            binding.setRootTag(view);
            synchronized (binding) {
              // These layouts start from dirty value 4L, bit 2 alone, instead of the 16L used for
              // the input layouts.
              binding.dirtyFlags = 4L;
            }
            binding.requestRebind();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_comment_left is invalid. Received: " + tag);
        }
        case 5: {
          if ("layout/item_comment_right_0".equals(tag)) {
            // Same steps as case 4 with TextInputBinding; its fields leftIcon, rightIcon and
            // editText receive indexes 2, 3 and 1.
            Object[] boundViews = TextInputBinding.mapViews(view, 4);
            TextInputBinding binding = new TextInputBinding(null, view, (AppCompatImageView) boundViews[2],
                (AppCompatImageView) boundViews[3], (AppCompatEditText) boundViews[1]);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) boundViews[0]).setTag(null);
            binding.leftIcon.setTag(null);
            binding.rightIcon.setTag(null);
            binding.editText.setTag(null);
            binding.setRootTag(view);
            synchronized (binding) {
              binding.dirtyFlags = 4L;
            }
            binding.requestRebind();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_comment_right is invalid. Received: " + tag);
        }
        case 6: {
          if ("layout/item_left_message_0".equals(tag)) {
            // The message item layouts are built from the root view alone; no views are mapped
            // here.
            return new EditorBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_left_message is invalid. Received: " + tag);
        }
        case 7: {
          if ("layout/item_right_message_0".equals(tag)) {
            return new EditorBindingAlt(view);
          }
          throw new IllegalArgumentException("The tag for item_right_message is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload has no cases. A null or empty array, or an unmapped id, returns null; a mapped
    // id throws if the first view is untagged and otherwise also returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = (Integer) LayoutIds.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = (String) BindingIds.keys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Adds the commons and views mappers to the five that the commons mapper itself lists.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zensara.commons.DataBinderMapperImpl());
    result.add(new com.zensara.domain.DataBinderMapperImpl());
    result.add(new com.zensara.model.DataBinderMapperImpl());
    result.add(new com.zensara.navigation.DataBinderMapperImpl());
    result.add(new com.zensara.utils.DataBinderMapperImpl());
    result.add(new com.zensara.views.DataBinderMapperImpl());
    return result;
  }
}
