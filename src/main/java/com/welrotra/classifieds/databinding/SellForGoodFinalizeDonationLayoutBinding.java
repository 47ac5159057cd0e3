/*
 * Binds the finalize-donation layout, whose ConstraintLayout root holds an error view, an Epoxy
 * list, a loading indicator and a shimmer placeholder. Both inflate overloads end in bind. bind
 * looks up the four children by id, wraps the error and shimmer children in their own binding
 * classes, and stores every result in final fields. If any view is missing, bind throws a
 * NullPointerException naming that id, so a caller gets either a complete binding or none.
 */
package com.welrotra.classifieds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.welrotra.classifieds.R;

public final class SellForGoodFinalizeDonationLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SellForGoodFinalizeDonationErrorViewBinding errorView;

  @NonNull
  public final EpoxyRecyclerView finalizeDonationEpoxyRecycler;

  @NonNull
  public final LinearLayout loadingIndicator;

  @NonNull
  public final SellForGoodFinalizeDonationShimmerLayoutBinding shimmerRoot;

  private SellForGoodFinalizeDonationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull SellForGoodFinalizeDonationErrorViewBinding errorView,
      @NonNull EpoxyRecyclerView finalizeDonationEpoxyRecycler,
      @NonNull LinearLayout loadingIndicator,
      @NonNull SellForGoodFinalizeDonationShimmerLayoutBinding shimmerRoot) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.finalizeDonationEpoxyRecycler = finalizeDonationEpoxyRecycler;
    this.loadingIndicator = loadingIndicator;
    this.shimmerRoot = shimmerRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SellForGoodFinalizeDonationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellForGoodFinalizeDonationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false even when a parent is given. This lets the
    // parent supply layout params while the addView below stays the only place the root is
    // attached. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.sell_for_good_finalize_donation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellForGoodFinalizeDonationLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.error_view;
      View errorView = rootView.findViewById(id);
      if (errorView == null) {
        break missingId;
      }
      // The nested binding runs its own lookups on this child, so a view missing inside the error
      // layout throws with that inner id instead of error_view.
      SellForGoodFinalizeDonationErrorViewBinding binding_errorView = SellForGoodFinalizeDonationErrorViewBinding.bind(errorView);

      id = R.id.finalize_donation_epoxy_recycler;
      EpoxyRecyclerView finalizeDonationEpoxyRecycler = rootView.findViewById(id);
      if (finalizeDonationEpoxyRecycler == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      LinearLayout loadingIndicator = rootView.findViewById(id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.shimmer_root;
      View shimmerRoot = rootView.findViewById(id);
      if (shimmerRoot == null) {
        break missingId;
      }
      SellForGoodFinalizeDonationShimmerLayoutBinding binding_shimmerRoot = SellForGoodFinalizeDonationShimmerLayoutBinding.bind(shimmerRoot);

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new SellForGoodFinalizeDonationLayoutBinding((ConstraintLayout) rootView, binding_errorView,
          finalizeDonationEpoxyRecycler, loadingIndicator, binding_shimmerRoot);
    }
    // This is reached only through a break, so id still holds the lookup that returned null. For
    // example, if error_view and the recycler are found but the indicator is not, the message
    // names loading_indicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
