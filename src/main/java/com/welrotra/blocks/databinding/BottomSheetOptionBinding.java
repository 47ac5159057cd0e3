/*
 * Gives typed access to the bottom_sheet_option layout: a ConstraintLayout root holding an image
 * and a text view. inflate creates the layout without attaching it, adds it to parent only when
 * asked, and hands the new root to bind. bind finds the image and text by ID and throws naming the
 * first one absent.
 */
package com.welrotra.blocks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.R;

public final class BottomSheetOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageOption;

  /**
   * The same object as the root, exposed under the option name rather than found by a lookup.
   */
  @NonNull
  public final ConstraintLayout option;

  @NonNull
  public final TextView textOption;

  private BottomSheetOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageOption, @NonNull ConstraintLayout option,
      @NonNull TextView textOption) {
    this.rootView = rootView;
    this.imageOption = imageOption;
    this.option = option;
    this.textOption = textOption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetOptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_option;
      ImageView imageOption = rootView.findViewById(id);
      if (imageOption == null) {
        break missingId;
      }

      // The root is reused here instead of calling findViewById, so this step cannot fail on a
      // missing ID; a root that is not a ConstraintLayout fails the cast instead.
      ConstraintLayout option = (ConstraintLayout) rootView;

      id = R.id.text_option;
      TextView textOption = rootView.findViewById(id);
      if (textOption == null) {
        break missingId;
      }

      return new BottomSheetOptionBinding((ConstraintLayout) rootView, imageOption, option,
          textOption);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
