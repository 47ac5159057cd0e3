/*
 * Gathers the phone-verification screen's views from its ConstraintLayout root into final fields.
 * bind checks each required id in turn with findViewById, casts to the expected widget class and
 * wraps the back header via BackHeaderBinding.bind. If every lookup returns a view, the private
 * constructor stores them all. A null from any lookup jumps past the constructor call to code that
 * turns the remembered id into a resource name and throws a NullPointerException carrying it.
 */
package com.example.businessonboarding.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.businessonboarding.R;
import com.welrotra.blocks.buttons.Button;
import com.welrotra.blocks.card.Card;

public final class FragmentCreatePagePhoneVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BackHeaderBinding boBackHeader;

  @NonNull
  public final TextView boCreatePagePhoneVerificationHeader;

  @NonNull
  public final TextView boCreatePagePhoneVerificationSubheader;

  /**
   * The same id is used by the text-verification binding; findViewById searches only under the
   * given root, so each screen resolves its own view.
   */
  @NonNull
  public final TextView boPhoneVerifySubtext;

  /**
   * Both this field and boVerifyLaterButton are cast to Button. If a layout swapped their ids,
   * each button would land in the other field with no error raised.
   */
  @NonNull
  public final Button boTryAgainButton;

  @NonNull
  public final Card boVerificationErrorCard;

  @NonNull
  public final TextView boVerificationErrorCardText;

  @NonNull
  public final Button boVerifyLaterButton;

  /**
   * Private and called only from bind, so an instance exists only when all eight views and the
   * header binding were found.
   */
  private FragmentCreatePagePhoneVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull BackHeaderBinding boBackHeader,
      @NonNull TextView boCreatePagePhoneVerificationHeader,
      @NonNull TextView boCreatePagePhoneVerificationSubheader,
      @NonNull TextView boPhoneVerifySubtext, @NonNull Button boTryAgainButton,
      @NonNull Card boVerificationErrorCard, @NonNull TextView boVerificationErrorCardText,
      @NonNull Button boVerifyLaterButton) {
    this.rootView = rootView;
    this.boBackHeader = boBackHeader;
    this.boCreatePagePhoneVerificationHeader = boCreatePagePhoneVerificationHeader;
    this.boCreatePagePhoneVerificationSubheader = boCreatePagePhoneVerificationSubheader;
    this.boPhoneVerifySubtext = boPhoneVerifySubtext;
    this.boTryAgainButton = boTryAgainButton;
    this.boVerificationErrorCard = boVerificationErrorCard;
    this.boVerificationErrorCardText = boVerificationErrorCardText;
    this.boVerifyLaterButton = boVerifyLaterButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreatePagePhoneVerificationBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out of this labeled block instead of returning. That leaves id set
    // to the failing lookup, so the single throw below can name it.
    missingId: {
      id = R.id.bo_back_header;
      View boBackHeader = rootView.findViewById(id);
      if (boBackHeader == null) {
        break missingId;
      }
      BackHeaderBinding boBackHeaderBinding = BackHeaderBinding.bind(boBackHeader);

      id = R.id.bo_create_page_phone_verification_header;
      TextView boCreatePagePhoneVerificationHeader = (TextView) rootView.findViewById(id);
      if (boCreatePagePhoneVerificationHeader == null) {
        break missingId;
      }

      id = R.id.bo_create_page_phone_verification_subheader;
      TextView boCreatePagePhoneVerificationSubheader = (TextView) rootView.findViewById(id);
      if (boCreatePagePhoneVerificationSubheader == null) {
        break missingId;
      }

      id = R.id.bo_phone_verify_subtext;
      TextView boPhoneVerifySubtext = (TextView) rootView.findViewById(id);
      if (boPhoneVerifySubtext == null) {
        break missingId;
      }

      // The header binding is already built at this point; if the try-again button is missing,
      // that binding is dropped along with the other locals when the exception is thrown.
      id = R.id.bo_try_again_button;
      Button boTryAgainButton = (Button) rootView.findViewById(id);
      if (boTryAgainButton == null) {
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

      return new FragmentCreatePagePhoneVerificationBinding((ConstraintLayout) rootView,
          boBackHeaderBinding, boCreatePagePhoneVerificationHeader,
          boCreatePagePhoneVerificationSubheader, boPhoneVerifySubtext, boTryAgainButton,
          boVerificationErrorCard, boVerificationErrorCardText, boVerifyLaterButton);
    }
    // For example, a missing try-again button yields a message ending in id/bo_try_again_button,
    // with the package name in front.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
