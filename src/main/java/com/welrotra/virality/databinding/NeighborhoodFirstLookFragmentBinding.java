/*
 * Binds the neighborhood first look screen layout, rooted at a LinearLayout, to typed fields.
 * There are two parallel sections, active case and base case, each with its own container, title
 * texts, map image and verification submit button. There is also a loading container with a
 * progress bar, a details section and an Epoxy neighbor list. inflate builds the tree from
 * R.layout.neighborhood_first_look_fragment and passes it to bind, which resolves all fifteen
 * children by id and throws naming the first one missing. Only bind calls the private constructor,
 * so every field of a returned binding is set.
 */
package com.welrotra.virality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.welrotra.blocks.buttons.Button;
import com.welrotra.virality.R;

public final class NeighborhoodFirstLookFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Pairs with baseCaseContainer. bind finds each view from the root independently, so nothing
   * ties activeTitle or activeSubtitle to this container.
   */
  @NonNull
  public final ConstraintLayout activeCaseContainer;

  @NonNull
  public final TextView activeSubtitle;

  @NonNull
  public final TextView activeTitle;

  @NonNull
  public final ConstraintLayout baseCaseContainer;

  /**
   * Named subheader here, while the active section uses subtitle. The ids differ the same way
   * (base_subheader and active_subtitle), so both must be kept in step with the layout.
   */
  @NonNull
  public final TextView baseSubheader;

  @NonNull
  public final TextView baseTitle;

  @NonNull
  public final ImageView firstLookMapActive;

  @NonNull
  public final ImageView firstLookMapBase;

  /**
   * Bound by the layout id linearLayout3. bind requires it like any other child, so removing that
   * id from the layout makes bind throw.
   */
  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final ConstraintLayout loadingContainer;

  @NonNull
  public final LinearLayout neighborhoodDetailsSection;

  /**
   * Both submit buttons are the com.welrotra.blocks.buttons Button class, so bind casts the views
   * under these ids to it.
   */
  @NonNull
  public final Button nflActiveVerificationCompleteSubmit;

  @NonNull
  public final Button nflBaseVerificationCompleteSubmit;

  @NonNull
  public final EpoxyRecyclerView nflNeighborList;

  /**
   * Looked up last in bind, so it is reported missing only when all fourteen earlier children
   * exist.
   */
  @NonNull
  public final ProgressBar viralityLoadingIndicator;

  private NeighborhoodFirstLookFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout activeCaseContainer, @NonNull TextView activeSubtitle,
      @NonNull TextView activeTitle, @NonNull ConstraintLayout baseCaseContainer,
      @NonNull TextView baseSubheader, @NonNull TextView baseTitle,
      @NonNull ImageView firstLookMapActive, @NonNull ImageView firstLookMapBase,
      @NonNull LinearLayout linearLayout3, @NonNull ConstraintLayout loadingContainer,
      @NonNull LinearLayout neighborhoodDetailsSection,
      @NonNull Button nflActiveVerificationCompleteSubmit,
      @NonNull Button nflBaseVerificationCompleteSubmit,
      @NonNull EpoxyRecyclerView nflNeighborList, @NonNull ProgressBar viralityLoadingIndicator) {
    this.rootView = rootView;
    this.activeCaseContainer = activeCaseContainer;
    this.activeSubtitle = activeSubtitle;
    this.activeTitle = activeTitle;
    this.baseCaseContainer = baseCaseContainer;
    this.baseSubheader = baseSubheader;
    this.baseTitle = baseTitle;
    this.firstLookMapActive = firstLookMapActive;
    this.firstLookMapBase = firstLookMapBase;
    this.linearLayout3 = linearLayout3;
    this.loadingContainer = loadingContainer;
    this.neighborhoodDetailsSection = neighborhoodDetailsSection;
    this.nflActiveVerificationCompleteSubmit = nflActiveVerificationCompleteSubmit;
    this.nflBaseVerificationCompleteSubmit = nflBaseVerificationCompleteSubmit;
    this.nflNeighborList = nflNeighborList;
    this.viralityLoadingIndicator = viralityLoadingIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NeighborhoodFirstLookFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NeighborhoodFirstLookFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root for bind; attaching to parent happens afterward,
    // and only on request.
    View root = inflater.inflate(R.layout.neighborhood_first_look_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NeighborhoodFirstLookFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null. A layout missing both base_title
      // and nfl_neighbor_list reports only base_title, since the later lookup never runs.
      id = R.id.activeCaseContainer;
      ConstraintLayout activeCaseContainer = (ConstraintLayout) rootView.findViewById(id);
      if (activeCaseContainer == null) {
        break missingId;
      }

      id = R.id.active_subtitle;
      TextView activeSubtitle = (TextView) rootView.findViewById(id);
      if (activeSubtitle == null) {
        break missingId;
      }

      id = R.id.active_title;
      TextView activeTitle = (TextView) rootView.findViewById(id);
      if (activeTitle == null) {
        break missingId;
      }

      id = R.id.baseCaseContainer;
      ConstraintLayout baseCaseContainer = (ConstraintLayout) rootView.findViewById(id);
      if (baseCaseContainer == null) {
        break missingId;
      }

      id = R.id.base_subheader;
      TextView baseSubheader = (TextView) rootView.findViewById(id);
      if (baseSubheader == null) {
        break missingId;
      }

      id = R.id.base_title;
      TextView baseTitle = (TextView) rootView.findViewById(id);
      if (baseTitle == null) {
        break missingId;
      }

      // A view under firstLookMapActive that is not an ImageView throws ClassCastException rather
      // than the missing-view error.
      id = R.id.firstLookMapActive;
      ImageView firstLookMapActive = (ImageView) rootView.findViewById(id);
      if (firstLookMapActive == null) {
        break missingId;
      }

      id = R.id.firstLookMapBase;
      ImageView firstLookMapBase = (ImageView) rootView.findViewById(id);
      if (firstLookMapBase == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = (LinearLayout) rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.loadingContainer;
      ConstraintLayout loadingContainer = (ConstraintLayout) rootView.findViewById(id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.neighborhood_details_section;
      LinearLayout neighborhoodDetailsSection = (LinearLayout) rootView.findViewById(id);
      if (neighborhoodDetailsSection == null) {
        break missingId;
      }

      id = R.id.nfl_active_verification_complete_submit;
      Button nflActiveVerificationCompleteSubmit = (Button) rootView.findViewById(id);
      if (nflActiveVerificationCompleteSubmit == null) {
        break missingId;
      }

      id = R.id.nfl_base_verification_complete_submit;
      Button nflBaseVerificationCompleteSubmit = (Button) rootView.findViewById(id);
      if (nflBaseVerificationCompleteSubmit == null) {
        break missingId;
      }

      id = R.id.nfl_neighbor_list;
      EpoxyRecyclerView nflNeighborList = (EpoxyRecyclerView) rootView.findViewById(id);
      if (nflNeighborList == null) {
        break missingId;
      }

      id = R.id.virality_loading_indicator;
      ProgressBar viralityLoadingIndicator = (ProgressBar) rootView.findViewById(id);
      if (viralityLoadingIndicator == null) {
        break missingId;
      }

      // The LinearLayout cast of the root comes last, so a wrong root type throws
      // ClassCastException only after all children are found.
      return new NeighborhoodFirstLookFragmentBinding((LinearLayout) rootView, activeCaseContainer,
          activeSubtitle, activeTitle, baseCaseContainer, baseSubheader, baseTitle, firstLookMapActive,
          firstLookMapBase, linearLayout3, loadingContainer, neighborhoodDetailsSection,
          nflActiveVerificationCompleteSubmit, nflBaseVerificationCompleteSubmit, nflNeighborList,
          viralityLoadingIndicator);
    }
    // id still holds the failed lookup's id, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
