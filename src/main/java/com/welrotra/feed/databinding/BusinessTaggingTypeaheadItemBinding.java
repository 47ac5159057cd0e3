/*
 * Wraps one typeahead row layout, a LinearLayout root holding a business name text view. bind
 * finds the text view and returns the root itself as businessTypeaheadItem. If the text view is
 * absent, it throws a NullPointerException naming the id.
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

public final class BusinessTaggingTypeaheadItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView businessName;

  @NonNull
  public final LinearLayout businessTypeaheadItem;

  private BusinessTaggingTypeaheadItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView businessName, @NonNull LinearLayout businessTypeaheadItem) {
    this.rootView = rootView;
    this.businessName = businessName;
    this.businessTypeaheadItem = businessTypeaheadItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessTaggingTypeaheadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessTaggingTypeaheadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.business_tagging_typeahead_item, parent, false);
    // When attachToParent is true, parent must be non-null, because the view is added here rather
    // than by the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessTaggingTypeaheadItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // businessName is the only view looked up, so it is the only id the error message can name.
      id = R.id.businessName;
      TextView businessName = rootView.findViewById(id);
      if (businessName == null) {
        break missingId;
      }

      // The root is cast after the lookup, so a missing businessName is reported before a wrong
      // root type would raise ClassCastException.
      LinearLayout businessTypeaheadItem = (LinearLayout) rootView;

      return new BusinessTaggingTypeaheadItemBinding((LinearLayout) rootView, businessName,
          businessTypeaheadItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
