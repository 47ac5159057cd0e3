/*
 * Wraps a share-option row whose ConstraintLayout root holds a nested icon layout and a TextView.
 * bind finds the nested view by id and hands it to SocialShareItemIconBinding.bind to get a
 * sub-binding, then finds the text view. The result exposes the sub-binding rather than the raw
 * nested view, so the image is reached through shareOptionIconView.socialShareIcon.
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

public final class SocialShareItemViewHorizontalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SocialShareItemIconBinding shareOptionIconView;

  @NonNull
  public final TextView shareOptionName;

  private SocialShareItemViewHorizontalBinding(@NonNull ConstraintLayout rootView,
      @NonNull SocialShareItemIconBinding shareOptionIconView,
      @NonNull TextView shareOptionName) {
    this.rootView = rootView;
    this.shareOptionIconView = shareOptionIconView;
    this.shareOptionName = shareOptionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialShareItemViewHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialShareItemViewHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.social_share_item_view_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialShareItemViewHorizontalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.share_option_icon_view;
      View shareOptionIconView = rootView.findViewById(id);
      if (shareOptionIconView == null) {
        break missingId;
      }
      // The nested view is bound before share_option_name is looked up. If the nested view lacks
      // social_share_icon or its root is not a ConstraintLayout, that inner bind throws first, and
      // its message names social_share_icon even when share_option_name is missing too.
      SocialShareItemIconBinding binding_shareOptionIconView = SocialShareItemIconBinding.bind(shareOptionIconView);

      id = R.id.share_option_name;
      TextView shareOptionName = rootView.findViewById(id);
      if (shareOptionName == null) {
        break missingId;
      }

      return new SocialShareItemViewHorizontalBinding((ConstraintLayout) rootView,
          binding_shareOptionIconView, shareOptionName);
    }
    // This line is reached only through a break, so id is one of the two ids looked up in this
    // method, never the inner icon id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
