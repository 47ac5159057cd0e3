/*
 * Gives typed access to the coachmark layout: a ConstraintLayout root holding a Card, a ViewStub
 * for the coachmark content, and a plain View used as a target anchor. inflate creates the layout
 * unattached, adds it to parent only when asked, and binds the new root. bind looks up the card,
 * the stub and the anchor in that order and throws naming the first one missing.
 */
package com.welrotra.blocks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.R;
import com.welrotra.blocks.card.Card;

public final class CoachmarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Card coachmarkCard;

  @NonNull
  public final ViewStub coachmarkContent;

  /**
   * Typed as plain View, so any view type carrying the target_anchor ID satisfies the lookup.
   */
  @NonNull
  public final View targetAnchor;

  private CoachmarkBinding(@NonNull ConstraintLayout rootView, @NonNull Card coachmarkCard,
      @NonNull ViewStub coachmarkContent, @NonNull View targetAnchor) {
    this.rootView = rootView;
    this.coachmarkCard = coachmarkCard;
    this.coachmarkContent = coachmarkContent;
    this.targetAnchor = targetAnchor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoachmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoachmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.coachmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoachmarkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.coachmark_card;
      Card coachmarkCard = rootView.findViewById(id);
      if (coachmarkCard == null) {
        break missingId;
      }

      id = R.id.coachmark_content;
      ViewStub coachmarkContent = rootView.findViewById(id);
      if (coachmarkContent == null) {
        break missingId;
      }

      id = R.id.target_anchor;
      View targetAnchor = rootView.findViewById(id);
      if (targetAnchor == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all three lookups succeed, so a missing ID is
      // reported before a wrong root type.
      return new CoachmarkBinding((ConstraintLayout) rootView, coachmarkCard, coachmarkContent,
          targetAnchor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
