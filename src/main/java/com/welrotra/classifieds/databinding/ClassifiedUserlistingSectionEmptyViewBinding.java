/*
 * Binds the classified_userlisting_section_empty_view layout, a ConstraintLayout with a Button,
 * two TextViews and an AppCompatImageView, to four typed fields. Either inflate overload builds
 * the views and calls bind. bind looks up the four ids in a fixed order and constructs the holder
 * only when all are found, else it throws with the resource name of the first missing one.
 */
package com.welrotra.classifieds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.buttons.Button;
import com.welrotra.classifieds.R;

@SuppressWarnings("all")
public final class ClassifiedUserlistingSectionEmptyViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view to add to a parent or hand to a container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button classifiedItemEmptyViewCTA;

  @NonNull
  public final TextView classifiedItemEmptyViewDesc;

  @NonNull
  public final AppCompatImageView classifiedItemEmptyViewImg;

  @NonNull
  public final TextView classifiedItemEmptyViewTitle;

  /**
   * Private so that every instance comes from bind, which has already checked all four children
   * for null.
   */
  private ClassifiedUserlistingSectionEmptyViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button classifiedItemEmptyViewCTA, @NonNull TextView classifiedItemEmptyViewDesc,
      @NonNull AppCompatImageView classifiedItemEmptyViewImg,
      @NonNull TextView classifiedItemEmptyViewTitle) {
    this.rootView = rootView;
    this.classifiedItemEmptyViewCTA = classifiedItemEmptyViewCTA;
    this.classifiedItemEmptyViewDesc = classifiedItemEmptyViewDesc;
    this.classifiedItemEmptyViewImg = classifiedItemEmptyViewImg;
    this.classifiedItemEmptyViewTitle = classifiedItemEmptyViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassifiedUserlistingSectionEmptyViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params from the root's layout attributes are not created;
    // the caller sets them before adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassifiedUserlistingSectionEmptyViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false because an attaching inflate returns parent, which would break the
    // ConstraintLayout cast in bind; parent still lets the inflater build the root's layout
    // params.
    View root = inflater.inflate(R.layout.classified_userlisting_section_empty_view, parent, false);
    // If attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassifiedUserlistingSectionEmptyViewBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out with id still naming it; e.g. if classifiedItemEmptyViewImg
    // is missing, the two lookups before it succeed, id ends as R.id.classifiedItemEmptyViewImg,
    // and the title is never checked.
    missingId: {
      id = R.id.classifiedItemEmptyViewCTA;
      Button classifiedItemEmptyViewCTA = rootView.findViewById(id);
      if (classifiedItemEmptyViewCTA == null) {
        break missingId;
      }

      id = R.id.classifiedItemEmptyViewDesc;
      TextView classifiedItemEmptyViewDesc = rootView.findViewById(id);
      if (classifiedItemEmptyViewDesc == null) {
        break missingId;
      }

      id = R.id.classifiedItemEmptyViewImg;
      AppCompatImageView classifiedItemEmptyViewImg = rootView.findViewById(id);
      if (classifiedItemEmptyViewImg == null) {
        break missingId;
      }

      id = R.id.classifiedItemEmptyViewTitle;
      TextView classifiedItemEmptyViewTitle = rootView.findViewById(id);
      if (classifiedItemEmptyViewTitle == null) {
        break missingId;
      }

      // Casting requires the root to be a ConstraintLayout; anything else throws
      // ClassCastException.
      return new ClassifiedUserlistingSectionEmptyViewBinding((ConstraintLayout) rootView,
          classifiedItemEmptyViewCTA, classifiedItemEmptyViewDesc, classifiedItemEmptyViewImg,
          classifiedItemEmptyViewTitle);
    }
    // Only the first missing view is named, so fixing it may expose a later missing id on the next
    // bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
