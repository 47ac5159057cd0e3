/*
 * Gives typed access to the views of the business_tagging_apply_sentiment_v2 layout: a ScrollView
 * root, text views for a business name and address, a header banner, a LinearLayout container and
 * two Buttons. Callers get an instance through inflate, which builds the tree and delegates, or
 * through bind on an existing tree. bind resolves every child before construction, so all public
 * fields are non-null once an instance exists.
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

public final class BusinessTaggingApplySentimentV2Binding implements ViewBinding {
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

  private BusinessTaggingApplySentimentV2Binding(@NonNull ScrollView rootView,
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
  public static BusinessTaggingApplySentimentV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the result is a detached tree whose root
    // carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessTaggingApplySentimentV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to produce matching layout params; attaching here would make
    // inflate return the parent instead of the layout root.
    View root = inflater.inflate(R.layout.business_tagging_apply_sentiment_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessTaggingApplySentimentV2Binding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // id tracks the ID being searched; a break leaves the block with it still set to that ID,
    // which the code after the block turns into a message.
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

      id = R.id.dontRecommendButton;
      Button dontRecommendButton = rootView.findViewById(id);
      if (dontRecommendButton == null) {
        break missingId;
      }

      id = R.id.headerBannerText;
      // The declared type decides the cast, so a view of a different class at this ID throws
      // ClassCastException.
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

      // Reached only when all six lookups succeeded; the constructor stores the found views, so
      // the binding refers to the same objects as the tree.
      return new BusinessTaggingApplySentimentV2Binding((ScrollView) rootView, businessAddress,
          businessName, dontRecommendButton, headerBannerText,
          promptedTaggingApplySentimentContainer, recommendButton);
    }
    // Example: if recommendButton is the only absent view, five lookups succeed, the sixth breaks,
    // and the message ends in the resource name of R.id.recommendButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
