/*
 * Binds the invite_redesign layout: a LinearLayout root with nine required children, which are a
 * contacts autocomplete field, a send Button, six LinearLayouts and a TextView, exposed as final
 * fields. Both inflate overloads hand the new tree to bind, which looks up the children in a fixed
 * order and constructs the binding only if all nine are found. The fields are references into the
 * tree that getRoot returns; the binding keeps no other state.
 */
package com.welrotra.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.buttons.Button;
import com.welrotra.feed.R;
import com.welrotra.view.text.ContactsMultiAutoCompleteTextView;

public final class InviteRedesignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContactsMultiAutoCompleteTextView autoCompleteTextView;

  @NonNull
  public final Button buttonSend;

  @NonNull
  public final LinearLayout linearLayoutEmailAddressBox;

  @NonNull
  public final LinearLayout linearLayoutInviteByEmail;

  @NonNull
  public final LinearLayout linearLayoutInviteByPostcard;

  @NonNull
  public final LinearLayout linearLayoutInviteBySms;

  @NonNull
  public final LinearLayout linearLayoutInviteByWhatsapp;

  @NonNull
  public final LinearLayout linearLayoutTopTabs;

  @NonNull
  public final TextView textViewPostcardQuotaRemaining;

  private InviteRedesignBinding(@NonNull LinearLayout rootView,
      @NonNull ContactsMultiAutoCompleteTextView autoCompleteTextView,
      @NonNull Button buttonSend, @NonNull LinearLayout linearLayoutEmailAddressBox,
      @NonNull LinearLayout linearLayoutInviteByEmail,
      @NonNull LinearLayout linearLayoutInviteByPostcard,
      @NonNull LinearLayout linearLayoutInviteBySms,
      @NonNull LinearLayout linearLayoutInviteByWhatsapp,
      @NonNull LinearLayout linearLayoutTopTabs,
      @NonNull TextView textViewPostcardQuotaRemaining) {
    this.rootView = rootView;
    this.autoCompleteTextView = autoCompleteTextView;
    this.buttonSend = buttonSend;
    this.linearLayoutEmailAddressBox = linearLayoutEmailAddressBox;
    this.linearLayoutInviteByEmail = linearLayoutInviteByEmail;
    this.linearLayoutInviteByPostcard = linearLayoutInviteByPostcard;
    this.linearLayoutInviteBySms = linearLayoutInviteBySms;
    this.linearLayoutInviteByWhatsapp = linearLayoutInviteByWhatsapp;
    this.linearLayoutTopTabs = linearLayoutTopTabs;
    this.textViewPostcardQuotaRemaining = textViewPostcardQuotaRemaining;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteRedesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteRedesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards keeps the return value
    // the inflated root; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.invite_redesign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteRedesignBinding bind(@NonNull View rootView) {
    // Look up each required child view; a missing one is reported by its resource name.
    int id;
    // Each break leaves the labeled block with id still set to the lookup that failed, which the
    // code after the block turns into the exception message.
    missingId: {
      id = R.id.autoCompleteTextView;
      // findViewById searches rootView and its descendants; a view with this ID but of another
      // class throws ClassCastException at the cast, before the null check.
      ContactsMultiAutoCompleteTextView autoCompleteTextView = ((ContactsMultiAutoCompleteTextView) rootView.findViewById(id));
      if (autoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.buttonSend;
      Button buttonSend = ((Button) rootView.findViewById(id));
      if (buttonSend == null) {
        break missingId;
      }

      id = R.id.linearLayoutEmailAddressBox;
      LinearLayout linearLayoutEmailAddressBox = ((LinearLayout) rootView.findViewById(id));
      if (linearLayoutEmailAddressBox == null) {
        break missingId;
      }

      id = R.id.linearLayoutInviteByEmail;
      LinearLayout linearLayoutInviteByEmail = ((LinearLayout) rootView.findViewById(id));
      if (linearLayoutInviteByEmail == null) {
        break missingId;
      }

      id = R.id.linearLayoutInviteByPostcard;
      LinearLayout linearLayoutInviteByPostcard = ((LinearLayout) rootView.findViewById(id));
      if (linearLayoutInviteByPostcard == null) {
        break missingId;
      }

      id = R.id.linearLayoutInviteBySms;
      LinearLayout linearLayoutInviteBySms = ((LinearLayout) rootView.findViewById(id));
      if (linearLayoutInviteBySms == null) {
        break missingId;
      }

      id = R.id.linearLayoutInviteByWhatsapp;
      LinearLayout linearLayoutInviteByWhatsapp = ((LinearLayout) rootView.findViewById(id));
      if (linearLayoutInviteByWhatsapp == null) {
        break missingId;
      }

      id = R.id.linearLayoutTopTabs;
      LinearLayout linearLayoutTopTabs = ((LinearLayout) rootView.findViewById(id));
      if (linearLayoutTopTabs == null) {
        break missingId;
      }

      id = R.id.textViewPostcardQuotaRemaining;
      TextView textViewPostcardQuotaRemaining = ((TextView) rootView.findViewById(id));
      if (textViewPostcardQuotaRemaining == null) {
        break missingId;
      }

      // Reached only when all nine children were found; the root itself must be a LinearLayout or
      // this cast throws.
      return new InviteRedesignBinding((LinearLayout) rootView, autoCompleteTextView, buttonSend,
          linearLayoutEmailAddressBox, linearLayoutInviteByEmail, linearLayoutInviteByPostcard,
          linearLayoutInviteBySms, linearLayoutInviteByWhatsapp, linearLayoutTopTabs,
          textViewPostcardQuotaRemaining);
    }
    // Lookups run in declaration order, so when several views are missing only the first, for
    // example autoCompleteTextView ahead of buttonSend, is named; getResourceName throws
    // Resources.NotFoundException for an ID unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
