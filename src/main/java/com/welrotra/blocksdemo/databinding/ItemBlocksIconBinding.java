/*
 * Wraps the item_blocks_icon layout, whose root is itself an ImageView, so the binding holds that
 * single view and bind does no child lookups. inflate builds the view, optionally adds it to a
 * parent, and passes it to bind.
 */
package com.welrotra.blocksdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocksdemo.R;

public final class ItemBlocksIconBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private ItemBlocksIconBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlocksIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlocksIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the ImageView itself is returned, not the parent, so the cast in
    // bind applies to it.
    View root = inflater.inflate(R.layout.item_blocks_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlocksIconBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check stops a null argument from producing a binding
    // with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not an ImageView.
    return new ItemBlocksIconBinding((ImageView) rootView);
  }
}
