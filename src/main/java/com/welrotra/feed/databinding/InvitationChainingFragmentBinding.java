/*
 * Turns the invitation_chaining_fragment layout into an object holding its ConstraintLayout root
 * and twelve children as typed final fields: five Card views, five Row views, a Button and a
 * TextView. inflate produces the tree and hands it to bind, which resolves the children by id in a
 * fixed order. The private constructor is called only when every child is found. The first null
 * lookup ends the search and raises a NullPointerException carrying that id's resource name, so
 * callers get either a fully populated binding or an exception, never a partial one.
 */
package com.welrotra.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.buttons.Button;
import com.welrotra.blocks.card.Card;
import com.welrotra.blocks.rows.Row;
import com.welrotra.feed.R;

public final class InvitationChainingFragmentBinding implements ViewBinding {
  /**
   * Private and exposed via getRoot. bind fills it by casting the passed view to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Card invitationChainingCardContactsSync;

  @NonNull
  public final Card invitationChainingCardEmail;

  @NonNull
  public final Card invitationChainingCardInviteLetters;

  /**
   * Looked up from the root like every other field, so it binds whether or not the row sits inside
   * a Card; bind checks no nesting between Rows and Cards.
   */
  @NonNull
  public final Row invitationChainingCardRowContactsSync;

  @NonNull
  public final Row invitationChainingCardRowEmail;

  @NonNull
  public final Row invitationChainingCardRowInviteLetters;

  @NonNull
  public final Row invitationChainingCardRowShare;

  @NonNull
  public final Row invitationChainingCardRowText;

  @NonNull
  public final Card invitationChainingCardShare;

  @NonNull
  public final Card invitationChainingCardSms;

  /**
   * Typed as the blocks Button, not android.widget.Button. The view under
   * invitation_chaining_continue_button must be that class, or bind fails with ClassCastException.
   */
  @NonNull
  public final Button invitationChainingContinueButton;

  @NonNull
  public final TextView invitationChainingHeader;

  /**
   * Takes twelve view arguments in a fixed order and only bind calls it. Adding a view means
   * changing the fields, this signature and the call in bind together.
   */
  private InvitationChainingFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Card invitationChainingCardContactsSync, @NonNull Card invitationChainingCardEmail,
      @NonNull Card invitationChainingCardInviteLetters,
      @NonNull Row invitationChainingCardRowContactsSync,
      @NonNull Row invitationChainingCardRowEmail,
      @NonNull Row invitationChainingCardRowInviteLetters,
      @NonNull Row invitationChainingCardRowShare, @NonNull Row invitationChainingCardRowText,
      @NonNull Card invitationChainingCardShare, @NonNull Card invitationChainingCardSms,
      @NonNull Button invitationChainingContinueButton,
      @NonNull TextView invitationChainingHeader) {
    this.rootView = rootView;
    this.invitationChainingCardContactsSync = invitationChainingCardContactsSync;
    this.invitationChainingCardEmail = invitationChainingCardEmail;
    this.invitationChainingCardInviteLetters = invitationChainingCardInviteLetters;
    this.invitationChainingCardRowContactsSync = invitationChainingCardRowContactsSync;
    this.invitationChainingCardRowEmail = invitationChainingCardRowEmail;
    this.invitationChainingCardRowInviteLetters = invitationChainingCardRowInviteLetters;
    this.invitationChainingCardRowShare = invitationChainingCardRowShare;
    this.invitationChainingCardRowText = invitationChainingCardRowText;
    this.invitationChainingCardShare = invitationChainingCardShare;
    this.invitationChainingCardSms = invitationChainingCardSms;
    this.invitationChainingContinueButton = invitationChainingContinueButton;
    this.invitationChainingHeader = invitationChainingHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvitationChainingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvitationChainingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Setting attach to false makes inflate return the layout root itself, which bind requires;
    // the optional addView then attaches it. With attachToParent true and a null parent, addView
    // throws NullPointerException before bind runs.
    View root = inflater.inflate(R.layout.invitation_chaining_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvitationChainingFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // The order is three Cards, all five Rows, the last two Cards, then the button and header, and
    // it decides which id is named on failure. If invitation_chaining_card_row_text and
    // invitation_chaining_card_share are both absent, the error names
    // invitation_chaining_card_row_text because its lookup runs first.
    missingId: {
      id = R.id.invitation_chaining_card_contacts_sync;
      Card invitationChainingCardContactsSync = rootView.findViewById(id);
      if (invitationChainingCardContactsSync == null) {
        break missingId;
      }

      id = R.id.invitation_chaining_card_email;
      Card invitationChainingCardEmail = rootView.findViewById(id);
      if (invitationChainingCardEmail == null) {
        break missingId;
      }

      id = R.id.invitation_chaining_card_invite_letters;
      Card invitationChainingCardInviteLetters = rootView.findViewById(id);
      if (invitationChainingCardInviteLetters == null) {
        break missingId;
      }

      id = R.id.invitation_chaining_card_row_contacts_sync;
      Row invitationChainingCardRowContactsSync = rootView.findViewById(id);
      if (invitationChainingCardRowContactsSync == null) {
        break missingId;
      }

      id = R.id.invitation_chaining_card_row_email;
      Row invitationChainingCardRowEmail = rootView.findViewById(id);
      if (invitationChainingCardRowEmail == null) {
        break missingId;
      }

      id = R.id.invitation_chaining_card_row_invite_letters;
      Row invitationChainingCardRowInviteLetters = rootView.findViewById(id);
      if (invitationChainingCardRowInviteLetters == null) {
        break missingId;
      }

      id = R.id.invitation_chaining_card_row_share;
      Row invitationChainingCardRowShare = rootView.findViewById(id);
      if (invitationChainingCardRowShare == null) {
        break missingId;
      }

      id = R.id.invitation_chaining_card_row_text;
      Row invitationChainingCardRowText = rootView.findViewById(id);
      if (invitationChainingCardRowText == null) {
        break missingId;
      }

      id = R.id.invitation_chaining_card_share;
      Card invitationChainingCardShare = rootView.findViewById(id);
      if (invitationChainingCardShare == null) {
        break missingId;
      }

      id = R.id.invitation_chaining_card_sms;
      Card invitationChainingCardSms = rootView.findViewById(id);
      if (invitationChainingCardSms == null) {
        break missingId;
      }

      id = R.id.invitation_chaining_continue_button;
      Button invitationChainingContinueButton = rootView.findViewById(id);
      if (invitationChainingContinueButton == null) {
        break missingId;
      }

      id = R.id.invitation_chaining_header;
      TextView invitationChainingHeader = rootView.findViewById(id);
      if (invitationChainingHeader == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all twelve lookups succeed. A wrong root type
      // therefore shows up as ClassCastException, not a missing-view message.
      return new InvitationChainingFragmentBinding((ConstraintLayout) rootView,
          invitationChainingCardContactsSync, invitationChainingCardEmail,
          invitationChainingCardInviteLetters, invitationChainingCardRowContactsSync,
          invitationChainingCardRowEmail, invitationChainingCardRowInviteLetters,
          invitationChainingCardRowShare, invitationChainingCardRowText,
          invitationChainingCardShare, invitationChainingCardSms, invitationChainingContinueButton,
          invitationChainingHeader);
    }
    // Reached only by a break, so id is the first lookup that returned null. getResourceName gives
    // it as package:id/entry, for example ending in id/invitation_chaining_header when only the
    // header is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
