/*
 * Holds typed references to twenty views of the neighborhood_first_look layout, whose root is a
 * LinearLayout. inflate builds the tree and hands the root to bind. bind looks each view up by id
 * in a fixed order and then either passes all twenty to the private constructor or throws on the
 * first absent one. Because the constructor is reached only from bind after every lookup succeeds,
 * each public final field is non-null for the life of the binding.
 */
package com.welrotra.verification.databinding;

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
import com.welrotra.verification.R;

public final class NeighborhoodFirstLookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout activeCaseContainer;

  @NonNull
  public final TextView activeSubtitle;

  @NonNull
  public final TextView activeTitle;

  @NonNull
  public final ConstraintLayout baseCaseContainer;

  @NonNull
  public final TextView baseSubheader;

  @NonNull
  public final TextView baseTitle;

  @NonNull
  public final ImageView firstLookMapActive;

  @NonNull
  public final ImageView firstLookMapBase;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final ConstraintLayout loadingContainer;

  @NonNull
  public final LinearLayout neighborhoodDetailsSection;

  @NonNull
  public final Button nflActiveVerificationCompleteSubmit;

  @NonNull
  public final Button nflBaseVerificationCompleteSubmit;

  @NonNull
  public final EpoxyRecyclerView nflNeighborList;

  @NonNull
  public final Button nflNoneVerificationCompleteSubmit;

  @NonNull
  public final ConstraintLayout noneCaseContainer;

  @NonNull
  public final TextView verificationCompleteHeader;

  @NonNull
  public final ImageView verificationCompleteHousesImage;

  @NonNull
  public final TextView verificationCompleteSubheader;

  @NonNull
  public final ProgressBar viralityLoadingIndicator;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees every argument
   * was found. The parameters follow the same order as the lookups in bind.
   */
  private NeighborhoodFirstLookBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout activeCaseContainer, @NonNull TextView activeSubtitle,
      @NonNull TextView activeTitle, @NonNull ConstraintLayout baseCaseContainer,
      @NonNull TextView baseSubheader, @NonNull TextView baseTitle,
      @NonNull ImageView firstLookMapActive, @NonNull ImageView firstLookMapBase,
      @NonNull LinearLayout linearLayout3, @NonNull ConstraintLayout loadingContainer,
      @NonNull LinearLayout neighborhoodDetailsSection,
      @NonNull Button nflActiveVerificationCompleteSubmit,
      @NonNull Button nflBaseVerificationCompleteSubmit,
      @NonNull EpoxyRecyclerView nflNeighborList,
      @NonNull Button nflNoneVerificationCompleteSubmit,
      @NonNull ConstraintLayout noneCaseContainer, @NonNull TextView verificationCompleteHeader,
      @NonNull ImageView verificationCompleteHousesImage,
      @NonNull TextView verificationCompleteSubheader, @NonNull ProgressBar viralityLoadingIndicator) {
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
    this.nflNoneVerificationCompleteSubmit = nflNoneVerificationCompleteSubmit;
    this.noneCaseContainer = noneCaseContainer;
    this.verificationCompleteHeader = verificationCompleteHeader;
    this.verificationCompleteHousesImage = verificationCompleteHousesImage;
    this.verificationCompleteSubheader = verificationCompleteSubheader;
    this.viralityLoadingIndicator = viralityLoadingIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NeighborhoodFirstLookBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a parent until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NeighborhoodFirstLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent, when given, only supplies the root's layout
    // params, and attaching happens solely through the addView below.
    View root = inflater.inflate(R.layout.neighborhood_first_look, parent, false);
    // A true attachToParent with a null parent ends in NullPointerException on addView, before any
    // view is looked up.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NeighborhoodFirstLookBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds the id of that view.
    int id;
    // The twenty lookups run in field order, and the first null breaks out with id still naming
    // that view, skipping the remaining lookups. For example, if every view through
    // loadingContainer is found but neighborhood_details_section is not, ten lookups have
    // succeeded and the eleventh breaks, so the message names neighborhood_details_section.
    missingId: {
      id = R.id.activeCaseContainer;
      // findViewById checks rootView itself and then its descendants, so a match anywhere in the
      // tree counts; if several views share an id, the first found is used.
      ConstraintLayout activeCaseContainer = rootView.findViewById(id);
      if (activeCaseContainer == null) {
        break missingId;
      }

      id = R.id.active_subtitle;
      TextView activeSubtitle = rootView.findViewById(id);
      if (activeSubtitle == null) {
        break missingId;
      }

      id = R.id.active_title;
      TextView activeTitle = rootView.findViewById(id);
      if (activeTitle == null) {
        break missingId;
      }

      id = R.id.baseCaseContainer;
      ConstraintLayout baseCaseContainer = rootView.findViewById(id);
      if (baseCaseContainer == null) {
        break missingId;
      }

      id = R.id.base_subheader;
      TextView baseSubheader = rootView.findViewById(id);
      if (baseSubheader == null) {
        break missingId;
      }

      id = R.id.base_title;
      TextView baseTitle = rootView.findViewById(id);
      if (baseTitle == null) {
        break missingId;
      }

      id = R.id.firstLookMapActive;
      ImageView firstLookMapActive = rootView.findViewById(id);
      if (firstLookMapActive == null) {
        break missingId;
      }

      id = R.id.firstLookMapBase;
      ImageView firstLookMapBase = rootView.findViewById(id);
      if (firstLookMapBase == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.loadingContainer;
      ConstraintLayout loadingContainer = rootView.findViewById(id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.neighborhood_details_section;
      LinearLayout neighborhoodDetailsSection = rootView.findViewById(id);
      if (neighborhoodDetailsSection == null) {
        break missingId;
      }

      id = R.id.nfl_active_verification_complete_submit;
      // Each of the three submit buttons is required, so bind fails if any one of them is absent.
      Button nflActiveVerificationCompleteSubmit = rootView.findViewById(id);
      if (nflActiveVerificationCompleteSubmit == null) {
        break missingId;
      }

      id = R.id.nfl_base_verification_complete_submit;
      Button nflBaseVerificationCompleteSubmit = rootView.findViewById(id);
      if (nflBaseVerificationCompleteSubmit == null) {
        break missingId;
      }

      id = R.id.nfl_neighbor_list;
      EpoxyRecyclerView nflNeighborList = rootView.findViewById(id);
      if (nflNeighborList == null) {
        break missingId;
      }

      id = R.id.nfl_none_verification_complete_submit;
      Button nflNoneVerificationCompleteSubmit = rootView.findViewById(id);
      if (nflNoneVerificationCompleteSubmit == null) {
        break missingId;
      }

      id = R.id.noneCaseContainer;
      ConstraintLayout noneCaseContainer = rootView.findViewById(id);
      if (noneCaseContainer == null) {
        break missingId;
      }

      id = R.id.verification_complete_header;
      TextView verificationCompleteHeader = rootView.findViewById(id);
      if (verificationCompleteHeader == null) {
        break missingId;
      }

      id = R.id.verification_complete_houses_image;
      ImageView verificationCompleteHousesImage = rootView.findViewById(id);
      if (verificationCompleteHousesImage == null) {
        break missingId;
      }

      id = R.id.verification_complete_subheader;
      TextView verificationCompleteSubheader = rootView.findViewById(id);
      if (verificationCompleteSubheader == null) {
        break missingId;
      }

      id = R.id.virality_loading_indicator;
      // This is the last lookup; passing this check means all twenty views were found.
      ProgressBar viralityLoadingIndicator = rootView.findViewById(id);
      if (viralityLoadingIndicator == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after every lookup succeeds. A root of another type
      // with all views present therefore throws ClassCastException here, not the missing-view
      // exception.
      return new NeighborhoodFirstLookBinding((LinearLayout) rootView, activeCaseContainer,
          activeSubtitle, activeTitle, baseCaseContainer, baseSubheader, baseTitle,
          firstLookMapActive, firstLookMapBase, linearLayout3, loadingContainer,
          neighborhoodDetailsSection, nflActiveVerificationCompleteSubmit,
          nflBaseVerificationCompleteSubmit, nflNeighborList, nflNoneVerificationCompleteSubmit,
          noneCaseContainer, verificationCompleteHeader, verificationCompleteHousesImage,
          verificationCompleteSubheader, viralityLoadingIndicator);
    }
    // Reached only through a break; id is the first absent view's id, turned into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced, so callers
    // handling a missing view must catch that type; no binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
