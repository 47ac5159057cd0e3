/*
 * Inflates the family_completer_spouse_details layout, rooted at a LinearLayout, and binds seven
 * required child views, two of them AutoCompleteTextViews. Callers inflate through either overload
 * or pass an existing view to bind. bind looks up the views in a fixed order and constructs the
 * binding only when none is missing. A missing view ends in a NullPointerException that names its
 * resource.
 */
package com.welrotra.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.profile.R;
import com.welrotra.view.CircularImageView;

public final class FamilyCompleterSpouseDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both text fields are typed as AutoCompleteTextView, so the views declared under these ids must
   * be of that class or a subclass, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final AutoCompleteTextView editTextCompleterSpouseEmailAddress;

  @NonNull
  public final AutoCompleteTextView editTextCompleterSpouseName;

  @NonNull
  public final CircularImageView imageViewSpouseMug;

  @NonNull
  public final TextView textViewAdd;

  @NonNull
  public final TextView textViewCancel;

  @NonNull
  public final TextView textViewInvitationExplanation;

  @NonNull
  public final TextView textViewInviteSpouse;

  /**
   * Private; only bind calls it, and only with non-null views.
   */
  private FamilyCompleterSpouseDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView editTextCompleterSpouseEmailAddress,
      @NonNull AutoCompleteTextView editTextCompleterSpouseName,
      @NonNull CircularImageView imageViewSpouseMug, @NonNull TextView textViewAdd,
      @NonNull TextView textViewCancel, @NonNull TextView textViewInvitationExplanation,
      @NonNull TextView textViewInviteSpouse) {
    this.rootView = rootView;
    this.editTextCompleterSpouseEmailAddress = editTextCompleterSpouseEmailAddress;
    this.editTextCompleterSpouseName = editTextCompleterSpouseName;
    this.imageViewSpouseMug = imageViewSpouseMug;
    this.textViewAdd = textViewAdd;
    this.textViewCancel = textViewCancel;
    this.textViewInvitationExplanation = textViewInvitationExplanation;
    this.textViewInviteSpouse = textViewInviteSpouse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyCompleterSpouseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyCompleterSpouseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand afterwards, so the value passed to bind is always the
    // layout root.
    View root = inflater.inflate(R.layout.family_completer_spouse_details, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyCompleterSpouseDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order listed, so the exception always names the earliest missing view; if
    // the email field is absent, the name field is never looked up.
    missingId: {
      id = R.id.editTextCompleterSpouseEmailAddress;
      AutoCompleteTextView editTextCompleterSpouseEmailAddress = rootView.findViewById(id);
      if (editTextCompleterSpouseEmailAddress == null) {
        break missingId;
      }

      id = R.id.editTextCompleterSpouseName;
      AutoCompleteTextView editTextCompleterSpouseName = rootView.findViewById(id);
      if (editTextCompleterSpouseName == null) {
        break missingId;
      }

      id = R.id.imageViewSpouseMug;
      CircularImageView imageViewSpouseMug = rootView.findViewById(id);
      if (imageViewSpouseMug == null) {
        break missingId;
      }

      id = R.id.textViewAdd;
      TextView textViewAdd = rootView.findViewById(id);
      if (textViewAdd == null) {
        break missingId;
      }

      id = R.id.textViewCancel;
      TextView textViewCancel = rootView.findViewById(id);
      if (textViewCancel == null) {
        break missingId;
      }

      id = R.id.textViewInvitationExplanation;
      TextView textViewInvitationExplanation = rootView.findViewById(id);
      if (textViewInvitationExplanation == null) {
        break missingId;
      }

      id = R.id.textViewInviteSpouse;
      TextView textViewInviteSpouse = rootView.findViewById(id);
      if (textViewInviteSpouse == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast requires a LinearLayout root.
      return new FamilyCompleterSpouseDetailsBinding((LinearLayout) rootView,
          editTextCompleterSpouseEmailAddress, editTextCompleterSpouseName, imageViewSpouseMug,
          textViewAdd, textViewCancel, textViewInvitationExplanation, textViewInviteSpouse);
    }
    // getResourceName gives the package:type/entry form of the id that was stored just before the
    // failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
