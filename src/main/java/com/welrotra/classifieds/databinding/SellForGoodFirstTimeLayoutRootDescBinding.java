/*
 * Binds a description block with a ConstraintLayout root, a description text, an icon image and an
 * intro title. It is used standalone through inflate, or as the child bound by
 * SellForGoodFirstTimeLayoutRootBinding. In both cases bind requires all three views and throws a
 * NullPointerException naming the first absent id.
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

public final class SellForGoodFirstTimeLayoutRootDescBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView introTitle;

  private SellForGoodFirstTimeLayoutRootDescBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull ImageView icon, @NonNull TextView introTitle) {
    this.rootView = rootView;
    this.description = description;
    this.icon = icon;
    this.introTitle = introTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SellForGoodFirstTimeLayoutRootDescBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellForGoodFirstTimeLayoutRootDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, so a null parent is accepted whenever attachToParent is
    // false.
    View root = inflater.inflate(R.layout.sell_for_good_first_time_layout_root_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellForGoodFirstTimeLayoutRootDescBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      // The icon is typed as a plain ImageView, so any ImageView subclass in the layout satisfies
      // the cast.
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.intro_title;
      TextView introTitle = rootView.findViewById(id);
      if (introTitle == null) {
        break missingId;
      }

      // When reached from SellForGoodFirstTimeLayoutRootBinding, rootView is the
      // description_layout view, so that element must be a ConstraintLayout or this cast throws.
      return new SellForGoodFirstTimeLayoutRootDescBinding((ConstraintLayout) rootView, description,
          icon, introTitle);
    }
    // If description and icon resolve but intro_title does not, id holds R.id.intro_title here and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
