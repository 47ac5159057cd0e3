/*
 * Binds layout_classified_posting_info_item, a ConstraintLayout root with an info icon, title and
 * description, looking up those three by id and exposing the root twice, as rootView and as the
 * public root field.
 */
package com.welrotra.classifieds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.classifieds.R;

public final class LayoutClassifiedPostingInfoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView infoDescription;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final TextView infoTitle;

  /**
   * The same object as rootView, taken by casting the bound view in bind rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  private LayoutClassifiedPostingInfoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView infoDescription, @NonNull ImageView infoIcon, @NonNull TextView infoTitle,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.infoDescription = infoDescription;
    this.infoIcon = infoIcon;
    this.infoTitle = infoTitle;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClassifiedPostingInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClassifiedPostingInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent but is not attached during inflation, keeping the
    // returned view the root itself.
    View root = inflater.inflate(R.layout.layout_classified_posting_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClassifiedPostingInfoItemBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out of the block with its id set.
    int id;
    missingId: {
      // Lookups go description, icon, title; if info_description is found but info_icon is not,
      // the block exits with id set to R.id.info_icon.
      id = R.id.info_description;
      TextView infoDescription = rootView.findViewById(id);
      if (infoDescription == null) {
        break missingId;
      }

      id = R.id.info_icon;
      ImageView infoIcon = rootView.findViewById(id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.info_title;
      TextView infoTitle = rootView.findViewById(id);
      if (infoTitle == null) {
        break missingId;
      }

      // Cannot be null since rootView was already dereferenced above; only its class can fail,
      // with ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new LayoutClassifiedPostingInfoItemBinding((ConstraintLayout) rootView, infoDescription,
          infoIcon, infoTitle, root);
    }
    // Turns the saved id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
