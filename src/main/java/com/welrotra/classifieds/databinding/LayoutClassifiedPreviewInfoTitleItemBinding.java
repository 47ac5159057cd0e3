/*
 * Wraps one title-row layout whose root is a ConstraintLayout and exposes that root and its single
 * text view as typed fields, so callers need no lookups of their own. Both inflate overloads end
 * in bind, which resolves the text view and calls the private constructor. A binding therefore
 * exists only once every view was found.
 */
package com.welrotra.classifieds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.classifieds.R;

public final class LayoutClassifiedPreviewInfoTitleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView confirmInfoTitle;

  /**
   * Same object as rootView, since bind casts the passed root itself rather than searching beneath
   * it for this id.
   */
  @NonNull
  public final ConstraintLayout root;

  private LayoutClassifiedPreviewInfoTitleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView confirmInfoTitle, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.confirmInfoTitle = confirmInfoTitle;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClassifiedPreviewInfoTitleItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent the inflated root gets no layout params from a container and is not added
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClassifiedPreviewInfoTitleItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from parent
    // while adding it happens below, only on request.
    View root = inflater.inflate(R.layout.layout_classified_preview_info_title_item, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or addView fails with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClassifiedPreviewInfoTitleItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.confirm_info_title;
      TextView confirmInfoTitle = rootView.findViewById(id);
      if (confirmInfoTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here even though the text
      // view was found.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new LayoutClassifiedPreviewInfoTitleItemBinding((ConstraintLayout) rootView,
          confirmInfoTitle, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
