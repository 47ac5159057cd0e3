/*
 * Binds the classified grid layout: a LinearLayoutCompat root with a toolbar, a limited-access
 * banner and two included sections. bind looks up each child by id. The listing action and search
 * view are found as plain root views and passed to ActionClassifiedCategoryMenuBinding.bind and
 * ClassifiedSearchViewBinding.bind, which wrap them in their own binding objects. Both inflate
 * overloads finish in bind. Callers reach the included views through the nested bindings held as
 * fields.
 */
package com.welrotra.classifieds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.classifieds.R;
import com.welrotra.view.LimitedAccessBannerView;

public final class FragmentClassifiedGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LimitedAccessBannerView limitedAccessBannerView;

  /**
   * bind fills this with the root view itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayoutCompat limitedAccessBannerViewLayout;

  /**
   * A nested binding rather than a View. The views inside the included layout are reached through
   * its own fields.
   */
  @NonNull
  public final ActionClassifiedCategoryMenuBinding listingAction;

  @NonNull
  public final ClassifiedSearchViewBinding searchView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout toolbarView;

  private FragmentClassifiedGridBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LimitedAccessBannerView limitedAccessBannerView,
      @NonNull LinearLayoutCompat limitedAccessBannerViewLayout,
      @NonNull ActionClassifiedCategoryMenuBinding listingAction,
      @NonNull ClassifiedSearchViewBinding searchView, @NonNull Toolbar toolbar,
      @NonNull ConstraintLayout toolbarView) {
    this.rootView = rootView;
    this.limitedAccessBannerView = limitedAccessBannerView;
    this.limitedAccessBannerViewLayout = limitedAccessBannerViewLayout;
    this.listingAction = listingAction;
    this.searchView = searchView;
    this.toolbar = toolbar;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassifiedGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassifiedGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_classified_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassifiedGridBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.limited_access_banner_view;
      LimitedAccessBannerView limitedAccessBannerView = rootView.findViewById(id);
      if (limitedAccessBannerView == null) {
        break missingId;
      }

      // Obtained by casting the root, so it cannot trigger the missing-id path. A root of another
      // type throws ClassCastException here.
      LinearLayoutCompat limitedAccessBannerViewLayout = (LinearLayoutCompat) rootView;

      id = R.id.listing_action;
      // Looked up as a plain View, because the nested binding's bind is what checks the included
      // layout's type and children.
      View listingAction = rootView.findViewById(id);
      if (listingAction == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own children. If one of them is missing, it
      // throws from inside this call, naming that child's id, and the lookups below never run.
      ActionClassifiedCategoryMenuBinding binding_listingAction = ActionClassifiedCategoryMenuBinding.bind(listingAction);

      id = R.id.search_view;
      View searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }
      // Same pattern as the listing action: the nested bind runs only after the include's root has
      // been found.
      ClassifiedSearchViewBinding binding_searchView = ClassifiedSearchViewBinding.bind(searchView);

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      ConstraintLayout toolbarView = rootView.findViewById(id);
      if (toolbarView == null) {
        break missingId;
      }

      return new FragmentClassifiedGridBinding((LinearLayoutCompat) rootView,
          limitedAccessBannerView, limitedAccessBannerViewLayout, binding_listingAction,
          binding_searchView, toolbar, toolbarView);
    }
    // Reached only through a break. id holds the last value assigned, which is the lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
