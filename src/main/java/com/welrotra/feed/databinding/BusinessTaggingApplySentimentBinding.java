/*
 * Binds the business_tagging_apply_sentiment layout to final typed fields: a ScrollView root
 * holding business name and address text, a header banner, a container and two Buttons. inflate
 * creates the tree and passes it to bind, which looks up all six children by ID before calling the
 * private constructor. A missing child makes bind throw NullPointerException naming that view, so
 * callers get either a complete binding or an exception.
 */
package com.welrotra.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.buttons.Button;
import com.welrotra.feed.R;
import com.welrotra.view.compound.NDBannerIconText;

public final class BusinessTaggingApplySentimentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView businessAddress;

  @NonNull
  public final TextView businessName;

  @NonNull
  public final Button dontRecommendButton;

  @NonNull
  public final NDBannerIconText headerBannerText;

  @NonNull
  public final LinearLayout promptedTaggingApplySentimentContainer;

  @NonNull
  public final Button recommendButton;

  private BusinessTaggingApplySentimentBinding(@NonNull ScrollView rootView,
      @NonNull TextView businessAddress, @NonNull TextView businessName,
      @NonNull Button dontRecommendButton, @NonNull NDBannerIconText headerBannerText,
      @NonNull LinearLayout promptedTaggingApplySentimentContainer,
      @NonNull Button recommendButton) {
    this.rootView = rootView;
    this.businessAddress = businessAddress;
    this.businessName = businessName;
    this.dontRecommendButton = dontRecommendButton;
    this.headerBannerText = headerBannerText;
    this.promptedTaggingApplySentimentContainer = promptedTaggingApplySentimentContainer;
    this.recommendButton = recommendButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessTaggingApplySentimentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessTaggingApplySentimentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is not passed to the inflater; attaching is done by the addView below, so
    // bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.business_tagging_apply_sentiment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessTaggingApplySentimentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // Lookups run in a fixed order and stop at the first failure, so only one missing view is
    // reported even if several are absent.
    missingId: {
      id = R.id.businessAddress;
      TextView businessAddress = rootView.findViewById(id);
      if (businessAddress == null) {
        break missingId;
      }

      id = R.id.businessName;
      TextView businessName = rootView.findViewById(id);
      if (businessName == null) {
        break missingId;
      }

      // Button here is the blocks library type imported above, not android.widget.Button, so the
      // view at this ID must be of that class for the assignment to succeed.
      id = R.id.dontRecommendButton;
      Button dontRecommendButton = rootView.findViewById(id);
      if (dontRecommendButton == null) {
        break missingId;
      }

      id = R.id.headerBannerText;
      NDBannerIconText headerBannerText = rootView.findViewById(id);
      if (headerBannerText == null) {
        break missingId;
      }

      id = R.id.promptedTaggingApplySentimentContainer;
      LinearLayout promptedTaggingApplySentimentContainer = rootView.findViewById(id);
      if (promptedTaggingApplySentimentContainer == null) {
        break missingId;
      }

      id = R.id.recommendButton;
      Button recommendButton = rootView.findViewById(id);
      if (recommendButton == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ScrollView; otherwise it throws
      // ClassCastException.
      return new BusinessTaggingApplySentimentBinding((ScrollView) rootView, businessAddress,
          businessName, dontRecommendButton, headerBannerText,
          promptedTaggingApplySentimentContainer, recommendButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
