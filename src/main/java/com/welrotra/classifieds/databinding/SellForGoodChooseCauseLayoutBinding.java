/*
 * Binds the choose-cause screen: a constraint-layout root with a swipe-refresh container, a
 * recycler, a text view and an included search section. The search section is found as a plain
 * View and handed to ClassifiedChooseCauseSearchBinding.bind, so the holder exposes a nested
 * binding instead of a raw view. bind checks the four ids in order and builds the holder only when
 * all of them resolve.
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

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.welrotra.classifieds.R;
import com.welrotra.view.NDSwipeRefreshLayout;

public final class SellForGoodChooseCauseLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NDSwipeRefreshLayout chooseCauseSwipeRefresh;

  @NonNull
  public final ClassifiedChooseCauseSearchBinding searchLayout;

  @NonNull
  public final EpoxyRecyclerView sellForGoodContainer;

  @NonNull
  public final TextView titleFake;

  private SellForGoodChooseCauseLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull NDSwipeRefreshLayout chooseCauseSwipeRefresh,
      @NonNull ClassifiedChooseCauseSearchBinding searchLayout,
      @NonNull EpoxyRecyclerView sellForGoodContainer, @NonNull TextView titleFake) {
    this.rootView = rootView;
    this.chooseCauseSwipeRefresh = chooseCauseSwipeRefresh;
    this.searchLayout = searchLayout;
    this.sellForGoodContainer = sellForGoodContainer;
    this.titleFake = titleFake;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SellForGoodChooseCauseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellForGoodChooseCauseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only lends layout params; a true attachToParent requires a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.sell_for_good_choose_cause_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellForGoodChooseCauseLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.choose_cause_swipe_refresh;
      NDSwipeRefreshLayout chooseCauseSwipeRefresh = rootView.findViewById(id);
      if (chooseCauseSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.search_layout;
      // Kept as a plain View because the holder stores the nested binding made from it, not the
      // view itself.
      View searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so it happens even if
      // sell_for_good_container or title_fake later turns out to be missing.
      ClassifiedChooseCauseSearchBinding binding_searchLayout = ClassifiedChooseCauseSearchBinding.bind(searchLayout);

      id = R.id.sell_for_good_container;
      EpoxyRecyclerView sellForGoodContainer = rootView.findViewById(id);
      if (sellForGoodContainer == null) {
        break missingId;
      }

      id = R.id.title_fake;
      TextView titleFake = rootView.findViewById(id);
      if (titleFake == null) {
        break missingId;
      }

      return new SellForGoodChooseCauseLayoutBinding((ConstraintLayout) rootView,
          chooseCauseSwipeRefresh, binding_searchLayout, sellForGoodContainer, titleFake);
    }
    // For example, if search_layout is absent, id is R.id.search_layout here. An exception thrown
    // inside the nested bind is not a break, so it propagates without reaching this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
