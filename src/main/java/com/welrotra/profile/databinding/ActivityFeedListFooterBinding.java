/*
 * Inflates activity_feed_list_footer and binds its loading-footer layout, footer progress bar and
 * explanation text as final fields beside the LinearLayout root. inflate builds the tree and calls
 * bind, which finds each child in turn. If any child is missing, bind stops at the first gap and
 * throws an exception naming that child's resource ID.
 */
package com.welrotra.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.profile.R;

public final class ActivityFeedListFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutLoadingFooter;

  @NonNull
  public final ProgressBar progressBarInFooter;

  @NonNull
  public final TextView textViewActivityExplanation;

  private ActivityFeedListFooterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayoutLoadingFooter, @NonNull ProgressBar progressBarInFooter,
      @NonNull TextView textViewActivityExplanation) {
    this.rootView = rootView;
    this.linearLayoutLoadingFooter = linearLayoutLoadingFooter;
    this.progressBarInFooter = progressBarInFooter;
    this.textViewActivityExplanation = textViewActivityExplanation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedListFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, with parent used only for layout params. It is added to
    // parent afterwards only when attachToParent is true, and in that case parent must not be
    // null.
    View root = inflater.inflate(R.layout.activity_feed_list_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedListFooterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID it is about to search for. A break therefore carries the failing ID
    // out of the block. For example, if progressBarInFooter is absent, id still holds
    // R.id.progressBarInFooter and the exception names it.
    missingId: {
      id = R.id.linearLayoutLoadingFooter;
      LinearLayout linearLayoutLoadingFooter = rootView.findViewById(id);
      if (linearLayoutLoadingFooter == null) {
        break missingId;
      }

      id = R.id.progressBarInFooter;
      ProgressBar progressBarInFooter = rootView.findViewById(id);
      if (progressBarInFooter == null) {
        break missingId;
      }

      id = R.id.textViewActivityExplanation;
      TextView textViewActivityExplanation = rootView.findViewById(id);
      if (textViewActivityExplanation == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose top element is another type throws
      // ClassCastException here.
      return new ActivityFeedListFooterBinding((LinearLayout) rootView, linearLayoutLoadingFooter,
          progressBarInFooter, textViewActivityExplanation);
    }
    // Resolves the failing ID to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
