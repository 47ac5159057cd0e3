/*
 * Inflates one option row of the group-creation list and binds its image, "more" icon, radio
 * button, subtitle and title beneath a ConstraintLayout root. The inflate overloads build the view
 * tree and bind resolves each child by id in a fixed order, so every field of a returned binding
 * is non-null. A missing child aborts with a NullPointerException naming the first id that failed.
 */
package com.welrotra.groups.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.groups.R;

public final class CreateGroupOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView createGroupImage;

  @NonNull
  public final ImageView createGroupMore;

  @NonNull
  public final RadioButton createGroupRadioButton;

  @NonNull
  public final TextView createGroupSubtitle;

  @NonNull
  public final TextView createGroupTitle;

  private CreateGroupOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView createGroupImage, @NonNull ImageView createGroupMore,
      @NonNull RadioButton createGroupRadioButton, @NonNull TextView createGroupSubtitle,
      @NonNull TextView createGroupTitle) {
    this.rootView = rootView;
    this.createGroupImage = createGroupImage;
    this.createGroupMore = createGroupMore;
    this.createGroupRadioButton = createGroupRadioButton;
    this.createGroupSubtitle = createGroupSubtitle;
    this.createGroupTitle = createGroupTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateGroupOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateGroupOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated layout; if attachToParent is true the view is added
    // to parent here, which must then be non-null.
    View root = inflater.inflate(R.layout.create_group_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateGroupOptionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run image, more, radio button, subtitle, title, and id is overwritten before each
      // one. For example, a row missing both the subtitle and the title breaks at the subtitle,
      // and the title is never searched.
      id = R.id.create_group_image;
      ImageView createGroupImage = rootView.findViewById(id);
      if (createGroupImage == null) {
        break missingId;
      }

      id = R.id.create_group_more;
      ImageView createGroupMore = rootView.findViewById(id);
      if (createGroupMore == null) {
        break missingId;
      }

      id = R.id.create_group_radio_button;
      RadioButton createGroupRadioButton = rootView.findViewById(id);
      if (createGroupRadioButton == null) {
        break missingId;
      }

      id = R.id.create_group_subtitle;
      TextView createGroupSubtitle = rootView.findViewById(id);
      if (createGroupSubtitle == null) {
        break missingId;
      }

      id = R.id.create_group_title;
      TextView createGroupTitle = rootView.findViewById(id);
      if (createGroupTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast requires the layout's top element to
      // be a ConstraintLayout.
      return new CreateGroupOptionBinding((ConstraintLayout) rootView, createGroupImage,
          createGroupMore, createGroupRadioButton, createGroupSubtitle, createGroupTitle);
    }
    // id here is the id of the lookup that broke out, so the message names exactly that view; the
    // ids checked after it are not reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
