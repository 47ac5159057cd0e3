/*
 * Holds typed references to the views of the activity_search layout, whose root must be a
 * ConstraintLayout. Both inflate methods inflate the layout and hand the root to bind. bind looks
 * up each required child by ID, wraps the two included layouts in their own bindings, and either
 * returns a full binding or throws a NullPointerException naming the first ID it could not find.
 * Every field is final and non-null once construction succeeds.
 */
package com.welrotra.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welrotra.search.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This refers to the same object as rootView, since bind casts the root itself.
   */
  @NonNull
  public final ConstraintLayout activitySearchContainer;

  @NonNull
  public final CardView cardCompletion;

  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyMessage;

  @NonNull
  public final Group groupCompletion;

  /**
   * This is a nested binding over an included layout, not a raw view, so its children are reached
   * through it.
   */
  @NonNull
  public final SearchNeighborhoodEntryPointBinding hoodSearchBanner;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final View overlayBackground;

  /**
   * This is also a nested binding, built by ItemRecCtaBinding.bind on the view found at
   * rec_cta_card.
   */
  @NonNull
  public final ItemRecCtaBinding recCtaCard;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView textCompletion;

  /**
   * The constructor is private, so every instance comes from bind after all lookups have
   * succeeded.
   */
  private ActivitySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activitySearchContainer, @NonNull CardView cardCompletion,
      @NonNull Group emptyGroup, @NonNull ImageView emptyImage, @NonNull TextView emptyMessage,
      @NonNull Group groupCompletion, @NonNull SearchNeighborhoodEntryPointBinding hoodSearchBanner,
      @NonNull ProgressBar loading, @NonNull View overlayBackground,
      @NonNull ItemRecCtaBinding recCtaCard, @NonNull RecyclerView recyclerview,
      @NonNull TextView textCompletion) {
    this.rootView = rootView;
    this.activitySearchContainer = activitySearchContainer;
    this.cardCompletion = cardCompletion;
    this.emptyGroup = emptyGroup;
    this.emptyImage = emptyImage;
    this.emptyMessage = emptyMessage;
    this.groupCompletion = groupCompletion;
    this.hoodSearchBanner = hoodSearchBanner;
    this.loading = loading;
    this.overlayBackground = overlayBackground;
    this.recCtaCard = recCtaCard;
    this.recyclerview = recyclerview;
    this.textCompletion = textCompletion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated without a parent and left unattached; the caller must add the root to
    // a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach false and then added by hand; if attachToParent is
    // true while parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // The ID of each lookup is kept so a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this labelled block with id still holding the ID it
    // searched for, which the code after the block uses to build the message.
    missingId: {
      // If the root is not a ConstraintLayout, this cast throws a ClassCastException before any
      // lookup is made.
      ConstraintLayout activitySearchContainer = (ConstraintLayout) rootView;

      id = R.id.card_completion;
      CardView cardCompletion = rootView.findViewById(id);
      if (cardCompletion == null) {
        break missingId;
      }

      id = R.id.empty_group;
      Group emptyGroup = rootView.findViewById(id);
      if (emptyGroup == null) {
        break missingId;
      }

      id = R.id.empty_image;
      ImageView emptyImage = rootView.findViewById(id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.empty_message;
      TextView emptyMessage = rootView.findViewById(id);
      if (emptyMessage == null) {
        break missingId;
      }

      id = R.id.group_completion;
      Group groupCompletion = rootView.findViewById(id);
      if (groupCompletion == null) {
        break missingId;
      }

      id = R.id.hood_search_banner;
      View hoodSearchBanner = rootView.findViewById(id);
      if (hoodSearchBanner == null) {
        break missingId;
      }
      // The nested bind runs its own lookups inside the included layout and can throw for its own
      // missing children.
      SearchNeighborhoodEntryPointBinding binding_hoodSearchBanner = SearchNeighborhoodEntryPointBinding.bind(hoodSearchBanner);

      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.overlay_background;
      View overlayBackground = rootView.findViewById(id);
      if (overlayBackground == null) {
        break missingId;
      }

      id = R.id.rec_cta_card;
      View recCtaCard = rootView.findViewById(id);
      if (recCtaCard == null) {
        break missingId;
      }
      ItemRecCtaBinding binding_recCtaCard = ItemRecCtaBinding.bind(recCtaCard);

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.text_completion;
      TextView textCompletion = rootView.findViewById(id);
      if (textCompletion == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as activitySearchContainer.
      return new ActivitySearchBinding((ConstraintLayout) rootView, activitySearchContainer,
          cardCompletion, emptyGroup, emptyImage, emptyMessage, groupCompletion,
          binding_hoodSearchBanner, loading, overlayBackground, binding_recCtaCard, recyclerview,
          textCompletion);
    }
    // For example, if only the loading view is absent, id is R.id.loading and the message ends
    // with a name of the form package:id/loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
