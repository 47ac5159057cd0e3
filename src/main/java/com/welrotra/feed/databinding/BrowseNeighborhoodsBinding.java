/*
 * Gives typed access to the browse_neighborhoods layout. Its CoordinatorLayout root stays private
 * behind getRoot, and its nineteen required descendants are public final fields. The inflate
 * overloads inflate the layout and pass its root to bind, which checks the ids in alphabetical
 * field order and stops at the first absent one with a NullPointerException carrying that id's
 * resource name. bind reaches the private constructor only when every lookup succeeded. Three
 * fields are typed as plain View, so any widget with those ids satisfies them.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welrotra.blocks.buttons.Button;
import com.welrotra.blocks.navigation.CoreNavigation;
import com.welrotra.blocks.viewgroups.NDEpoxyRecyclerView;
import com.welrotra.feed.R;

public final class BrowseNeighborhoodsBinding implements ViewBinding {
  /**
   * Not found by id: bind uses the view it was given, so this is the layout root itself rather
   * than a descendant.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoreNavigation bottomNav;

  @NonNull
  public final LinearLayout bottomSheetContainer;

  /**
   * Typed as View, so no type check applies here: any widget carrying this id is accepted, as with
   * descriptionShimmer and titleShimmer.
   */
  @NonNull
  public final View coachmarkAnchor;

  @NonNull
  public final View descriptionShimmer;

  @NonNull
  public final Button followButton;

  @NonNull
  public final FrameLayout followButtonLayout;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final FrameLayout hoodHeader;

  @NonNull
  public final ConstraintLayout hoodInfoHeader;

  @NonNull
  public final ShimmerFrameLayout hoodInfoShimmer;

  @NonNull
  public final NDEpoxyRecyclerView hoodStats;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final ProgressBar mapLoading;

  @NonNull
  public final Button shareButton;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final View titleShimmer;

  @NonNull
  public final Button unfollowButton;

  @NonNull
  public final ImageView userLocation;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private BrowseNeighborhoodsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoreNavigation bottomNav, @NonNull LinearLayout bottomSheetContainer,
      @NonNull View coachmarkAnchor, @NonNull View descriptionShimmer, @NonNull Button followButton,
      @NonNull FrameLayout followButtonLayout, @NonNull FragmentContainerView fragmentContainer,
      @NonNull FrameLayout hoodHeader, @NonNull ConstraintLayout hoodInfoHeader,
      @NonNull ShimmerFrameLayout hoodInfoShimmer, @NonNull NDEpoxyRecyclerView hoodStats,
      @NonNull FrameLayout mapContainer, @NonNull ProgressBar mapLoading,
      @NonNull Button shareButton, @NonNull TextView subtitle, @NonNull TextView title,
      @NonNull View titleShimmer, @NonNull Button unfollowButton, @NonNull ImageView userLocation) {
    this.rootView = rootView;
    this.bottomNav = bottomNav;
    this.bottomSheetContainer = bottomSheetContainer;
    this.coachmarkAnchor = coachmarkAnchor;
    this.descriptionShimmer = descriptionShimmer;
    this.followButton = followButton;
    this.followButtonLayout = followButtonLayout;
    this.fragmentContainer = fragmentContainer;
    this.hoodHeader = hoodHeader;
    this.hoodInfoHeader = hoodInfoHeader;
    this.hoodInfoShimmer = hoodInfoShimmer;
    this.hoodStats = hoodStats;
    this.mapContainer = mapContainer;
    this.mapLoading = mapLoading;
    this.shareButton = shareButton;
    this.subtitle = subtitle;
    this.title = title;
    this.titleShimmer = titleShimmer;
    this.unfollowButton = unfollowButton;
    this.userLocation = userLocation;
  }

  /**
   * Narrows ViewBinding's View return type to CoordinatorLayout; the cast in bind guarantees the
   * root is one.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowseNeighborhoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes produce no LayoutParams until the caller
    // adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowseNeighborhoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent lets the inflater build LayoutParams for it. Attaching is done here by
    // addView only when attachToParent is true, so true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.browse_neighborhoods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowseNeighborhoodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so any break leaves it naming the view that failed.
    // For example, if only map_loading is absent, the twelve lookups before it succeed, id equals
    // R.id.map_loading, and share_button through user_location are never searched.
    missingId: {
      id = R.id.bottom_nav;
      CoreNavigation bottomNav = rootView.findViewById(id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_container;
      LinearLayout bottomSheetContainer = rootView.findViewById(id);
      if (bottomSheetContainer == null) {
        break missingId;
      }

      id = R.id.coachmark_anchor;
      View coachmarkAnchor = rootView.findViewById(id);
      if (coachmarkAnchor == null) {
        break missingId;
      }

      id = R.id.description_shimmer;
      View descriptionShimmer = rootView.findViewById(id);
      if (descriptionShimmer == null) {
        break missingId;
      }

      id = R.id.follow_button;
      // findViewById's result is cast to the declared type on assignment. A view with this id that
      // is not the blocks Button throws ClassCastException here instead of reaching the missing-id
      // report, and the same applies to every typed lookup.
      Button followButton = rootView.findViewById(id);
      if (followButton == null) {
        break missingId;
      }

      id = R.id.follow_button_layout;
      FrameLayout followButtonLayout = rootView.findViewById(id);
      if (followButtonLayout == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.hood_header;
      FrameLayout hoodHeader = rootView.findViewById(id);
      if (hoodHeader == null) {
        break missingId;
      }

      id = R.id.hood_info_header;
      ConstraintLayout hoodInfoHeader = rootView.findViewById(id);
      if (hoodInfoHeader == null) {
        break missingId;
      }

      id = R.id.hood_info_shimmer;
      ShimmerFrameLayout hoodInfoShimmer = rootView.findViewById(id);
      if (hoodInfoShimmer == null) {
        break missingId;
      }

      id = R.id.hood_stats;
      NDEpoxyRecyclerView hoodStats = rootView.findViewById(id);
      if (hoodStats == null) {
        break missingId;
      }

      id = R.id.map_container;
      FrameLayout mapContainer = rootView.findViewById(id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.map_loading;
      ProgressBar mapLoading = rootView.findViewById(id);
      if (mapLoading == null) {
        break missingId;
      }

      id = R.id.share_button;
      Button shareButton = rootView.findViewById(id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_shimmer;
      View titleShimmer = rootView.findViewById(id);
      if (titleShimmer == null) {
        break missingId;
      }

      id = R.id.unfollow_button;
      Button unfollowButton = rootView.findViewById(id);
      if (unfollowButton == null) {
        break missingId;
      }

      id = R.id.user_location;
      ImageView userLocation = rootView.findViewById(id);
      if (userLocation == null) {
        break missingId;
      }

      // The root cast to CoordinatorLayout comes last, so a root of another type throws
      // ClassCastException only after all nineteen children were found.
      return new BrowseNeighborhoodsBinding((CoordinatorLayout) rootView, bottomNav,
          bottomSheetContainer, coachmarkAnchor, descriptionShimmer, followButton,
          followButtonLayout, fragmentContainer, hoodHeader, hoodInfoHeader, hoodInfoShimmer,
          hoodStats, mapContainer, mapLoading, shareButton, subtitle, title, titleShimmer,
          unfollowButton, userLocation);
    }
    // The message is the fixed prefix followed by the id's full package:type/entry name.
    // getResourceName itself throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
