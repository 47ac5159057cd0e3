/*
 * Binds the tombstone_item layout, giving typed access to its single tombstone text view. inflate
 * creates the view tree, adds it to a parent only when asked, and passes it to bind, which looks
 * up the one required child and casts the root to LinearLayout. If the child is absent, bind
 * throws NullPointerException carrying the child's resource name.
 */
package com.welrotra.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.feed.R;

public final class TombstoneItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once by the private constructor, which only bind calls, so it is never null on a built
   * binding.
   */
  @NonNull
  public final TextView tombstoneText;

  private TombstoneItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tombstoneText) {
    this.rootView = rootView;
    this.tombstoneText = tombstoneText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TombstoneItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TombstoneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false uses parent only for layout params; the add happens below
    // when requested.
    View root = inflater.inflate(R.layout.tombstone_item, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TombstoneItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // findViewById searches the root and all of its descendants, so the text view may be nested
      // at any depth.
      id = R.id.tombstone_text;
      TextView tombstoneText = rootView.findViewById(id);
      if (tombstoneText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new TombstoneItemBinding((LinearLayout) rootView, tombstoneText);
    }
    // The break leaves id as the tombstone_text id, which is the only id this method can report.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
