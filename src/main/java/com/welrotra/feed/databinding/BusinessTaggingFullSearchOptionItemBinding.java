/*
 * Wraps the full-search option row, whose LinearLayout root is the fullSearchOption field and
 * which holds one text view. bind casts the root, finds fullSearchOptionText, and throws a
 * NullPointerException naming that id if it is missing. The second suggested-businesses step
 * binding builds this binding for its included row.
 */
package com.welrotra.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.feed.R;

public final class BusinessTaggingFullSearchOptionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fullSearchOption;

  @NonNull
  public final TextView fullSearchOptionText;

  private BusinessTaggingFullSearchOptionItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fullSearchOption, @NonNull TextView fullSearchOptionText) {
    this.rootView = rootView;
    this.fullSearchOption = fullSearchOption;
    this.fullSearchOptionText = fullSearchOptionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessTaggingFullSearchOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessTaggingFullSearchOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.business_tagging_full_search_option_item, parent, false);
    // When attachToParent is true, parent must be non-null, because the view is added here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessTaggingFullSearchOptionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast, not looked up, so a root of another type fails with ClassCastException
      // instead of the message below.
      LinearLayout fullSearchOption = (LinearLayout) rootView;

      id = R.id.fullSearchOptionText;
      TextView fullSearchOptionText = rootView.findViewById(id);
      if (fullSearchOptionText == null) {
        break missingId;
      }

      return new BusinessTaggingFullSearchOptionItemBinding((LinearLayout) rootView,
          fullSearchOption, fullSearchOptionText);
    }
    // This can only name fullSearchOptionText, the single id looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
