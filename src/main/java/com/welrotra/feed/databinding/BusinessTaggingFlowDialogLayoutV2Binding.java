/*
 * Wraps the second flow dialog layout, which has a LinearLayout root. The footer is an included
 * sub-layout wrapped in its own binding, while the step slot remains a plain FrameLayout. bind
 * finds the included footer and passes it to BusinessTaggingFooterBinding.bind, then finds the
 * step slot. An absent view ends the search with a NullPointerException naming its id.
 */
package com.welrotra.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.feed.R;

public final class BusinessTaggingFlowDialogLayoutV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding, so callers reach the footer's skip button and progress row through it rather
   * than directly.
   */
  @NonNull
  public final BusinessTaggingFooterBinding businessTaggingFooter;

  @NonNull
  public final FrameLayout stepContainer;

  private BusinessTaggingFlowDialogLayoutV2Binding(@NonNull LinearLayout rootView,
      @NonNull BusinessTaggingFooterBinding businessTaggingFooter,
      @NonNull FrameLayout stepContainer) {
    this.rootView = rootView;
    this.businessTaggingFooter = businessTaggingFooter;
    this.stepContainer = stepContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessTaggingFlowDialogLayoutV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessTaggingFlowDialogLayoutV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.business_tagging_flow_dialog_layout_v2, parent, false);
    // When attachToParent is true, parent must be non-null, since the view is added here and not
    // by the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessTaggingFlowDialogLayoutV2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.business_tagging_footer;
      // Only the included footer's root is checked here. Its skipButton is checked inside the
      // nested bind.
      View business_tagging_footer = rootView.findViewById(id);
      if (business_tagging_footer == null) {
        break missingId;
      }
      // The nested bind casts the footer root to LinearLayout and throws, naming skipButton, if
      // that button is absent.
      BusinessTaggingFooterBinding businessTaggingFooter = BusinessTaggingFooterBinding.bind(business_tagging_footer);

      id = R.id.stepContainer;
      FrameLayout stepContainer = rootView.findViewById(id);
      if (stepContainer == null) {
        break missingId;
      }

      return new BusinessTaggingFlowDialogLayoutV2Binding((LinearLayout) rootView,
          businessTaggingFooter, stepContainer);
    }
    // Converts the id of the missing view into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
