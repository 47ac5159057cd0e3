/*
 * Wraps the vertical share-option layout, which has the same two children as the horizontal one, a
 * nested icon layout and a TextView, but under a CardView root. For that reason getRoot returns a
 * CardView and bind casts the root to CardView. bind checks the nested view, binds it through
 * SocialShareItemIconBinding.bind, then checks the text view, and only then builds the binding.
 */
package com.welrotra.classifieds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.welrotra.classifieds.R;

public final class SocialShareItemViewVerticalBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final SocialShareItemIconBinding shareOptionIconView;

  @NonNull
  public final TextView shareOptionName;

  private SocialShareItemViewVerticalBinding(@NonNull CardView rootView,
      @NonNull SocialShareItemIconBinding shareOptionIconView,
      @NonNull TextView shareOptionName) {
    this.rootView = rootView;
    this.shareOptionIconView = shareOptionIconView;
    this.shareOptionName = shareOptionName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialShareItemViewVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialShareItemViewVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.social_share_item_view_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialShareItemViewVerticalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If share_option_icon_view is missing, id already names it at the break and share_option_name
    // is never looked up. If the nested view exists but has no icon of its own, the inner bind
    // throws instead, and this block is left by that exception rather than by the break.
    missingId: {
      id = R.id.share_option_icon_view;
      View shareOptionIconView = rootView.findViewById(id);
      if (shareOptionIconView == null) {
        break missingId;
      }
      SocialShareItemIconBinding binding_shareOptionIconView = SocialShareItemIconBinding.bind(shareOptionIconView);

      id = R.id.share_option_name;
      TextView shareOptionName = rootView.findViewById(id);
      if (shareOptionName == null) {
        break missingId;
      }

      return new SocialShareItemViewVerticalBinding((CardView) rootView, binding_shareOptionIconView,
          shareOptionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
