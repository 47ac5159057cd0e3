/*
 * Wraps a small layout whose ConstraintLayout root holds one AppCompatImageView. Besides being
 * inflated on its own, its bind is called by the horizontal and vertical share-option bindings on
 * their nested icon view, so this class also sets what those nested views must contain.
 */
package com.welrotra.classifieds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.classifieds.R;

public final class SocialShareItemIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView socialShareIcon;

  private SocialShareItemIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView socialShareIcon) {
    this.rootView = rootView;
    this.socialShareIcon = socialShareIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialShareItemIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialShareItemIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.social_share_item_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialShareItemIconBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If social_share_icon is absent, the break leads to the throw below. Because this method also
    // runs for nested icon views, that error can surface while an outer binding is being built,
    // before the outer binding has checked its own remaining children.
    missingId: {
      id = R.id.social_share_icon;
      AppCompatImageView socialShareIcon = rootView.findViewById(id);
      if (socialShareIcon == null) {
        break missingId;
      }

      return new SocialShareItemIconBinding((ConstraintLayout) rootView, socialShareIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
