/*
 * Holds typed references to a banner's text and its dismiss icon, and exposes the root
 * LinearLayout both as getRoot and as feedBanner. The inflate overloads build the tree from the
 * layout resource and pass its root to bind. bind finds the two children by id, reuses the root
 * directly, and throws an exception naming the first child it failed to find.
 */
package com.welrotra.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.feed.R;

public final class FeedBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bannerText;

  @NonNull
  public final ImageView dismissBanner;

  /**
   * Holds the same object as rootView, because the banner's root view carries its own id.
   */
  @NonNull
  public final LinearLayout feedBanner;

  private FeedBannerBinding(@NonNull LinearLayout rootView, @NonNull TextView bannerText,
      @NonNull ImageView dismissBanner, @NonNull LinearLayout feedBanner) {
    this.rootView = rootView;
    this.bannerText = bannerText;
    this.dismissBanner = dismissBanner;
    this.feedBanner = feedBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the inflated banner rather than the parent, while a given parent still
    // supplies its layout params.
    View root = inflater.inflate(R.layout.feed_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedBannerBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // The text is searched before the dismiss icon, so if both are missing the message names
    // banner_text.
    missingId: {
      id = R.id.banner_text;
      TextView bannerText = rootView.findViewById(id);
      if (bannerText == null) {
        break missingId;
      }

      id = R.id.dismiss_banner;
      ImageView dismissBanner = rootView.findViewById(id);
      if (dismissBanner == null) {
        break missingId;
      }

      // The root needs no lookup since it is the view passed in; the cast requires it to be a
      // LinearLayout.
      LinearLayout feedBanner = (LinearLayout) rootView;

      return new FeedBannerBinding((LinearLayout) rootView, bannerText, dismissBanner, feedBanner);
    }
    // getResourceName gives the readable "package:id/entry" name of the first missing view for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
