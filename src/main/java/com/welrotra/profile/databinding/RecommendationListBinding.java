/*
 * Binds the recommendation_list layout: a LinearLayout root with a divider view, a header
 * LinearLayout and an EpoxyRecyclerView for the list. Either inflate overload inflates the layout
 * and delegates to bind. bind finds the three children in order and throws with the first missing
 * id's name.
 */
package com.welrotra.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.welrotra.profile.R;

public final class RecommendationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain View, so any view class under R.id.rec_divider satisfies the lookup.
   */
  @NonNull
  public final View recDivider;

  @NonNull
  public final LinearLayout recHeader;

  /**
   * An EpoxyRecyclerView from the Epoxy library. This binding only holds the reference and sets no
   * adapter, controller or models.
   */
  @NonNull
  public final EpoxyRecyclerView recommendationList;

  private RecommendationListBinding(@NonNull LinearLayout rootView, @NonNull View recDivider,
      @NonNull LinearLayout recHeader, @NonNull EpoxyRecyclerView recommendationList) {
    this.rootView = rootView;
    this.recDivider = recDivider;
    this.recHeader = recHeader;
    this.recommendationList = recommendationList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the recommendation_list root itself, and addView
    // below attaches it only when asked, so the root is added at most once.
    View root = inflater.inflate(R.layout.recommendation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendationListBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.rec_divider;
      View recDivider = rootView.findViewById(id);
      if (recDivider == null) {
        break missingId;
      }

      id = R.id.rec_header;
      LinearLayout recHeader = rootView.findViewById(id);
      if (recHeader == null) {
        break missingId;
      }

      id = R.id.recommendation_list;
      EpoxyRecyclerView recommendationList = rootView.findViewById(id);
      if (recommendationList == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root. The divider, header and list are passed in the
      // constructor's parameter order.
      return new RecommendationListBinding((LinearLayout) rootView, recDivider, recHeader,
          recommendationList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
