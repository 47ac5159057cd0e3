/*
 * Binds leads_moderation_tool_fragment: a ConstraintLayout root with eleven required children,
 * namely a Toolbar, a FragmentContainerView, a ProgressBar, a FrameLayout, two LinearLayouts, an
 * ImageView and four TextViews. The inflate overloads build the tree and pass it to bind, which
 * looks each child up in a fixed order and builds the binding only when all eleven are present.
 * Every public field is a reference into the tree returned by getRoot; the binding keeps nothing
 * else.
 */
package com.welrotra.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.welrotra.feed.R;

public final class LeadsModerationToolFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar actionBarToolbar;

  @NonNull
  public final TextView bannerText;

  @NonNull
  public final ImageView dismissBanner;

  @NonNull
  public final LinearLayout finishedLayout;

  /**
   * An AndroidX FragmentContainerView; fragment transactions address it by its ID, while this
   * field gives direct access to the view itself.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final FrameLayout navigation;

  /**
   * nextButton and previousButton are typed TextView, so the layout may use a TextView or any
   * subclass for them, but any other class makes bind throw ClassCastException.
   */
  @NonNull
  public final TextView nextButton;

  @NonNull
  public final TextView paginationStatus;

  @NonNull
  public final TextView previousButton;

  @NonNull
  public final LinearLayout toolBanner;

  /**
   * Private, so instances only come from bind after every lookup has succeeded, which keeps all
   * eleven fields non-null.
   */
  private LeadsModerationToolFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar actionBarToolbar, @NonNull TextView bannerText,
      @NonNull ImageView dismissBanner, @NonNull LinearLayout finishedLayout,
      @NonNull FragmentContainerView fragmentContainer, @NonNull ProgressBar loading,
      @NonNull FrameLayout navigation, @NonNull TextView nextButton,
      @NonNull TextView paginationStatus, @NonNull TextView previousButton,
      @NonNull LinearLayout toolBanner) {
    this.rootView = rootView;
    this.actionBarToolbar = actionBarToolbar;
    this.bannerText = bannerText;
    this.dismissBanner = dismissBanner;
    this.finishedLayout = finishedLayout;
    this.fragmentContainer = fragmentContainer;
    this.loading = loading;
    this.navigation = navigation;
    this.nextButton = nextButton;
    this.paginationStatus = paginationStatus;
    this.previousButton = previousButton;
    this.toolBanner = toolBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeadsModerationToolFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so layout_* attributes on the root element are not applied; use the
    // three-argument overload when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeadsModerationToolFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the method return the inflated root rather than parent;
    // with attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.leads_moderation_tool_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeadsModerationToolFragmentBinding bind(@NonNull View rootView) {
    // Look up each required child view; a missing one is reported by its resource name.
    int id;
    // id is overwritten before every lookup, so when a break leaves this block it names exactly
    // the lookup that returned null.
    missingId: {
      id = R.id.action_bar_toolbar;
      Toolbar actionBarToolbar = ((Toolbar) rootView.findViewById(id));
      if (actionBarToolbar == null) {
        break missingId;
      }

      id = R.id.banner_text;
      TextView bannerText = ((TextView) rootView.findViewById(id));
      if (bannerText == null) {
        break missingId;
      }

      id = R.id.dismiss_banner;
      ImageView dismissBanner = ((ImageView) rootView.findViewById(id));
      if (dismissBanner == null) {
        break missingId;
      }

      id = R.id.finished_layout;
      LinearLayout finishedLayout = ((LinearLayout) rootView.findViewById(id));
      if (finishedLayout == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      // findViewById searches rootView and all its descendants; a matching ID on a view of another
      // class throws ClassCastException here rather than being reported as missing.
      FragmentContainerView fragmentContainer = ((FragmentContainerView) rootView.findViewById(id));
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ((ProgressBar) rootView.findViewById(id));
      if (loading == null) {
        break missingId;
      }

      id = R.id.navigation;
      FrameLayout navigation = ((FrameLayout) rootView.findViewById(id));
      if (navigation == null) {
        break missingId;
      }

      id = R.id.next_button;
      TextView nextButton = ((TextView) rootView.findViewById(id));
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.pagination_status;
      TextView paginationStatus = ((TextView) rootView.findViewById(id));
      if (paginationStatus == null) {
        break missingId;
      }

      id = R.id.previous_button;
      TextView previousButton = ((TextView) rootView.findViewById(id));
      if (previousButton == null) {
        break missingId;
      }

      id = R.id.tool_banner;
      LinearLayout toolBanner = ((LinearLayout) rootView.findViewById(id));
      if (toolBanner == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view; the root must itself be a
      // ConstraintLayout or this cast throws.
      return new LeadsModerationToolFragmentBinding((ConstraintLayout) rootView, actionBarToolbar,
          bannerText, dismissBanner, finishedLayout, fragmentContainer, loading, navigation,
          nextButton, paginationStatus, previousButton, toolBanner);
    }
    // Checks run in declaration order, so if several views are absent only the first, for example
    // action_bar_toolbar ahead of banner_text, appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
