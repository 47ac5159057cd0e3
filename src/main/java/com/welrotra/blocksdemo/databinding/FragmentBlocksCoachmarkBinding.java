/*
 * Holds typed references to the coachmark layout's Button, ImageView and TextView under a
 * ConstraintLayout root. inflate inflates the layout and hands the root to bind, which finds the
 * three views by id in a fixed order. If all are present, it builds the binding; otherwise the
 * first missing id is named in a NullPointerException.
 */
package com.welrotra.blocksdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.buttons.Button;
import com.welrotra.blocksdemo.R;

public final class FragmentBlocksCoachmarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Button here is the blocks library's Button class, not android.widget.Button, so the view with
   * this id must be of that class or a subclass.
   */
  @NonNull
  public final Button btn;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView txt;

  private FragmentBlocksCoachmarkBinding(@NonNull ConstraintLayout rootView, @NonNull Button btn,
      @NonNull ImageView img, @NonNull TextView txt) {
    this.rootView = rootView;
    this.btn = btn;
    this.img = img;
    this.txt = txt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlocksCoachmarkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's XML layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlocksCoachmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater so it returns the layout's root; attachToParent true
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_blocks_coachmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlocksCoachmarkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each id is stored before its search, so a break leaves the missing view's id. Example: with
    // btn present and img absent, the exception names img.
    missingId: {
      id = R.id.btn;
      Button btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = rootView.findViewById(id);
      if (txt == null) {
        break missingId;
      }

      // Reached only when all three views were found; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentBlocksCoachmarkBinding((ConstraintLayout) rootView, btn, img, txt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
