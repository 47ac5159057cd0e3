/*
 * Holds typed references to the views of the verification-option screen, all found under one
 * ConstraintLayout root. The static bind searches the root's descendants by resource id in a fixed
 * order and casts each result to its field's type. It wraps the back header in its own
 * BackHeaderBinding. Only when all nine lookups succeed does it pass the results to the private
 * constructor, after which callers read the final public fields and getRoot. The first id that
 * finds nothing aborts bind with a NullPointerException naming that id.
 */
package com.example.businessonboarding.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.example.businessonboarding.R;
import com.welrotra.blocks.buttons.Button;
import com.welrotra.blocks.card.Card;
import com.welrotra.blocks.rows.Row;

public final class FragmentCreatePageChooseVerificationOptionBinding implements ViewBinding {
  /**
   * Kept private so the root is reached only through getRoot, which narrows the ViewBinding return
   * type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Stores the BackHeaderBinding built from the header view, not the header view itself.
   */
  @NonNull
  public final BackHeaderBinding boBackHeader;

  @NonNull
  public final Row boBusinessRow;

  @NonNull
  public final Card boBusinessRowCard;

  @NonNull
  public final TextView boCreatePageVerificationOptionHeader;

  @NonNull
  public final TextView boCreatePageVerificationOptionSubheader;

  @NonNull
  public final Card boVerificationErrorCard;

  @NonNull
  public final TextView boVerificationErrorCardText;

  @NonNull
  public final Button boVerifyLaterButton;

  /**
   * If a view with this id is of another class, bind fails at the cast with a ClassCastException
   * rather than with the missing-view error.
   */
  @NonNull
  public final EpoxyRecyclerView rowRecyclerview;

  /**
   * Only bind calls this constructor, and only after every lookup returned non-null, so each field
   * is set once with a found view.
   */
  private FragmentCreatePageChooseVerificationOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull BackHeaderBinding boBackHeader, @NonNull Row boBusinessRow,
      @NonNull Card boBusinessRowCard, @NonNull TextView boCreatePageVerificationOptionHeader,
      @NonNull TextView boCreatePageVerificationOptionSubheader,
      @NonNull Card boVerificationErrorCard, @NonNull TextView boVerificationErrorCardText,
      @NonNull Button boVerifyLaterButton, @NonNull EpoxyRecyclerView rowRecyclerview) {
    this.rootView = rootView;
    this.boBackHeader = boBackHeader;
    this.boBusinessRow = boBusinessRow;
    this.boBusinessRowCard = boBusinessRowCard;
    this.boCreatePageVerificationOptionHeader = boCreatePageVerificationOptionHeader;
    this.boCreatePageVerificationOptionSubheader = boCreatePageVerificationOptionSubheader;
    this.boVerificationErrorCard = boVerificationErrorCard;
    this.boVerificationErrorCardText = boVerificationErrorCardText;
    this.boVerifyLaterButton = boVerifyLaterButton;
    this.rowRecyclerview = rowRecyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Three ways to fail: an absent id throws NullPointerException, a view of the wrong class fails
   * at its cast, and a root that is not a ConstraintLayout fails at the final cast.
   */
  @NonNull
  public static FragmentCreatePageChooseVerificationOptionBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the failed
    // lookup, which the message then names.
    int id;
    // Lookups stop at the first miss, for example, if both bo_business_row and row_recyclerview
    // are absent, the break happens at the row check and only bo_business_row is reported.
    missingId: {
      id = R.id.bo_back_header;
      View boBackHeader = rootView.findViewById(id);
      if (boBackHeader == null) {
        break missingId;
      }
      BackHeaderBinding boBackHeaderBinding = BackHeaderBinding.bind(boBackHeader);

      id = R.id.bo_business_row;
      Row boBusinessRow = (Row) rootView.findViewById(id);
      if (boBusinessRow == null) {
        break missingId;
      }

      id = R.id.bo_business_row_card;
      Card boBusinessRowCard = (Card) rootView.findViewById(id);
      if (boBusinessRowCard == null) {
        break missingId;
      }

      id = R.id.bo_create_page_verification_option_header;
      TextView boCreatePageVerificationOptionHeader = (TextView) rootView.findViewById(id);
      if (boCreatePageVerificationOptionHeader == null) {
        break missingId;
      }

      id = R.id.bo_create_page_verification_option_subheader;
      TextView boCreatePageVerificationOptionSubheader = (TextView) rootView.findViewById(id);
      if (boCreatePageVerificationOptionSubheader == null) {
        break missingId;
      }

      id = R.id.bo_verification_error_card;
      Card boVerificationErrorCard = (Card) rootView.findViewById(id);
      if (boVerificationErrorCard == null) {
        break missingId;
      }

      id = R.id.bo_verification_error_card_text;
      TextView boVerificationErrorCardText = (TextView) rootView.findViewById(id);
      if (boVerificationErrorCardText == null) {
        break missingId;
      }

      id = R.id.bo_verify_later_button;
      Button boVerifyLaterButton = (Button) rootView.findViewById(id);
      if (boVerifyLaterButton == null) {
        break missingId;
      }

      id = R.id.row_recyclerview;
      EpoxyRecyclerView rowRecyclerview = (EpoxyRecyclerView) rootView.findViewById(id);
      if (rowRecyclerview == null) {
        break missingId;
      }

      return new FragmentCreatePageChooseVerificationOptionBinding((ConstraintLayout) rootView,
          boBackHeaderBinding, boBusinessRow, boBusinessRowCard, boCreatePageVerificationOptionHeader,
          boCreatePageVerificationOptionSubheader, boVerificationErrorCard,
          boVerificationErrorCardText, boVerifyLaterButton, rowRecyclerview);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
