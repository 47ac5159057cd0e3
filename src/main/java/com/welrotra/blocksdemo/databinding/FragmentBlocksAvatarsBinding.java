/*
 * Holds typed references to the views of the avatars layout: one Epoxy list, ten Avatar views and
 * three Pile views under a ConstraintLayout root. inflate inflates the layout resource and passes
 * the root to bind; bind can also be called directly on a tree that is already inflated. bind
 * looks up the fourteen required views by id in a fixed order and hands them, with the cast root,
 * to the private constructor. If any lookup returns null, the first missing id is turned into its
 * resource name and thrown in a NullPointerException.
 */
package com.welrotra.blocksdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.welrotra.blocks.avatarandreactions.Avatar;
import com.welrotra.blocks.avatarandreactions.Pile;
import com.welrotra.blocksdemo.R;

/**
 * Instances hold only final references and do no work after construction, so every field keeps
 * naming the same view for the life of the binding.
 */
public final class FragmentBlocksAvatarsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only its presence is checked here; nothing in this class sets an adapter, controller or models
   * on the list.
   */
  @NonNull
  public final EpoxyRecyclerView avatarEpoxy;

  @NonNull
  public final Avatar avatarLargeBadge;

  @NonNull
  public final Avatar avatarLargeCircle;

  @NonNull
  public final Avatar avatarLargeRsquare;

  @NonNull
  public final Avatar avatarLargeSquare;

  @NonNull
  public final Avatar avatarMediumBadge;

  @NonNull
  public final Avatar avatarMediumCircle;

  @NonNull
  public final Avatar avatarMediumSquare;

  @NonNull
  public final Avatar avatarSmallBadge;

  @NonNull
  public final Avatar avatarSmallCircle;

  @NonNull
  public final Avatar avatarSmallSquare;

  @NonNull
  public final Pile mediumFacePile;

  @NonNull
  public final Pile reactionPile;

  @NonNull
  public final Pile smallFacePile;

  /**
   * Private, so the only path to an instance is bind, which has already rejected any null view.
   */
  private FragmentBlocksAvatarsBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView avatarEpoxy, @NonNull Avatar avatarLargeBadge,
      @NonNull Avatar avatarLargeCircle, @NonNull Avatar avatarLargeRsquare,
      @NonNull Avatar avatarLargeSquare, @NonNull Avatar avatarMediumBadge,
      @NonNull Avatar avatarMediumCircle, @NonNull Avatar avatarMediumSquare,
      @NonNull Avatar avatarSmallBadge, @NonNull Avatar avatarSmallCircle,
      @NonNull Avatar avatarSmallSquare, @NonNull Pile mediumFacePile, @NonNull Pile reactionPile,
      @NonNull Pile smallFacePile) {
    this.rootView = rootView;
    this.avatarEpoxy = avatarEpoxy;
    this.avatarLargeBadge = avatarLargeBadge;
    this.avatarLargeCircle = avatarLargeCircle;
    this.avatarLargeRsquare = avatarLargeRsquare;
    this.avatarLargeSquare = avatarLargeSquare;
    this.avatarMediumBadge = avatarMediumBadge;
    this.avatarMediumCircle = avatarMediumCircle;
    this.avatarMediumSquare = avatarMediumSquare;
    this.avatarSmallBadge = avatarSmallBadge;
    this.avatarSmallCircle = avatarSmallCircle;
    this.avatarSmallSquare = avatarSmallSquare;
    this.mediumFacePile = mediumFacePile;
    this.reactionPile = reactionPile;
    this.smallFacePile = smallFacePile;
  }

  /**
   * Returns the root typed as ConstraintLayout, the same object that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching, so the root gets no
   * parent-derived layout params.
   */
  @NonNull
  public static FragmentBlocksAvatarsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlocksAvatarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout's root instead of the parent; the
    // parent, when given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_blocks_avatars, parent, false);
    // Attaching with a null parent fails at parent.addView with a NullPointerException, so
    // attachToParent true needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, the root has already been added to the parent when attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static FragmentBlocksAvatarsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Every lookup stores its id before searching, so breaking out leaves id pointing at the view
    // that was not found. Example: with avatar_epoxy and avatar_large_badge present but
    // avatar_large_circle absent, id ends as R.id.avatar_large_circle.
    missingId: {
      id = R.id.avatar_epoxy;
      // The assignment casts findViewById's result; a view with this id of another class throws
      // ClassCastException rather than being reported as missing.
      EpoxyRecyclerView avatarEpoxy = rootView.findViewById(id);
      if (avatarEpoxy == null) {
        break missingId;
      }

      id = R.id.avatar_large_badge;
      Avatar avatarLargeBadge = rootView.findViewById(id);
      if (avatarLargeBadge == null) {
        break missingId;
      }

      id = R.id.avatar_large_circle;
      Avatar avatarLargeCircle = rootView.findViewById(id);
      if (avatarLargeCircle == null) {
        break missingId;
      }

      id = R.id.avatar_large_rsquare;
      Avatar avatarLargeRsquare = rootView.findViewById(id);
      if (avatarLargeRsquare == null) {
        break missingId;
      }

      id = R.id.avatar_large_square;
      Avatar avatarLargeSquare = rootView.findViewById(id);
      if (avatarLargeSquare == null) {
        break missingId;
      }

      id = R.id.avatar_medium_badge;
      Avatar avatarMediumBadge = rootView.findViewById(id);
      if (avatarMediumBadge == null) {
        break missingId;
      }

      id = R.id.avatar_medium_circle;
      Avatar avatarMediumCircle = rootView.findViewById(id);
      if (avatarMediumCircle == null) {
        break missingId;
      }

      id = R.id.avatar_medium_square;
      Avatar avatarMediumSquare = rootView.findViewById(id);
      if (avatarMediumSquare == null) {
        break missingId;
      }

      id = R.id.avatar_small_badge;
      Avatar avatarSmallBadge = rootView.findViewById(id);
      if (avatarSmallBadge == null) {
        break missingId;
      }

      id = R.id.avatar_small_circle;
      Avatar avatarSmallCircle = rootView.findViewById(id);
      if (avatarSmallCircle == null) {
        break missingId;
      }

      id = R.id.avatar_small_square;
      Avatar avatarSmallSquare = rootView.findViewById(id);
      if (avatarSmallSquare == null) {
        break missingId;
      }

      id = R.id.medium_face_pile;
      Pile mediumFacePile = rootView.findViewById(id);
      if (mediumFacePile == null) {
        break missingId;
      }

      id = R.id.reaction_pile;
      Pile reactionPile = rootView.findViewById(id);
      if (reactionPile == null) {
        break missingId;
      }

      id = R.id.small_face_pile;
      Pile smallFacePile = rootView.findViewById(id);
      if (smallFacePile == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentBlocksAvatarsBinding((ConstraintLayout) rootView, avatarEpoxy,
          avatarLargeBadge, avatarLargeCircle, avatarLargeRsquare, avatarLargeSquare,
          avatarMediumBadge, avatarMediumCircle, avatarMediumSquare, avatarSmallBadge,
          avatarSmallCircle, avatarSmallSquare, mediumFacePile, reactionPile, smallFacePile);
    }
    // Runs only after a break, turning the stored numeric id into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
