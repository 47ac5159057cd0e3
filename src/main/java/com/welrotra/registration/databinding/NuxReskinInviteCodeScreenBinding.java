/*
 * Gives typed access to the 15 child views of the nux_reskin_invite_code_screen layout, using the
 * same inflate, bind and construct path as the find-your-neighborhood binding. The inflate
 * overloads build the tree, and bind looks up each view by id and passes them to the private
 * constructor. bind throws on the first missing id, or when the root is not a ConstraintLayout.
 * This layout uses the same ids for the country code text, flag, flag container, caret, divider
 * and country list. Its selector panel and back button ids lack the phone_ prefix, so shared code
 * cannot find those two views on both screens with one id.
 */
package com.welrotra.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.welrotra.blocks.buttons.Button;
import com.welrotra.blocks.textfields.TextInputEditText;
import com.welrotra.registration.R;

public final class NuxReskinInviteCodeScreenBinding implements ViewBinding {
  /**
   * The inflated layout's top view, the object bind received and cast to ConstraintLayout. getRoot
   * is its only accessor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is final and set once by the constructor. Each refers to the view
   * found under rootView for the matching id.
   */
  @NonNull
  public final Button buttonLeft;

  @NonNull
  public final TextView countryCodeText;

  @NonNull
  public final ImageView countryFlag;

  @NonNull
  public final ConstraintLayout countryFlagContainer;

  @NonNull
  public final ImageView countryPickerCaret;

  @NonNull
  public final View countryPickerDivider;

  @NonNull
  public final EpoxyRecyclerView countryRecyclerView;

  @NonNull
  public final ImageButton countrySelectorBackButton;

  @NonNull
  public final ConstraintLayout countrySelectorView;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final Button nuxReskinInviteCodeAcceptButton;

  @NonNull
  public final TextInputEditText nuxReskinInviteCodeCodeField;

  @NonNull
  public final TextView nuxReskinInviteCodeSignInTextView;

  @NonNull
  public final TextView nuxReskinInviteCodeTitleTextView;

  @NonNull
  public final TextInputEditText nuxReskinInviteCodeZipField;

  /**
   * Private so that only bind, after all 15 lookups have succeeded, can create an instance.
   */
  private NuxReskinInviteCodeScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonLeft, @NonNull TextView countryCodeText, @NonNull ImageView countryFlag,
      @NonNull ConstraintLayout countryFlagContainer, @NonNull ImageView countryPickerCaret,
      @NonNull View countryPickerDivider, @NonNull EpoxyRecyclerView countryRecyclerView,
      @NonNull ImageButton countrySelectorBackButton,
      @NonNull ConstraintLayout countrySelectorView, @NonNull LinearLayout footer,
      @NonNull Button nuxReskinInviteCodeAcceptButton,
      @NonNull TextInputEditText nuxReskinInviteCodeCodeField,
      @NonNull TextView nuxReskinInviteCodeSignInTextView,
      @NonNull TextView nuxReskinInviteCodeTitleTextView,
      @NonNull TextInputEditText nuxReskinInviteCodeZipField) {
    this.rootView = rootView;
    this.buttonLeft = buttonLeft;
    this.countryCodeText = countryCodeText;
    this.countryFlag = countryFlag;
    this.countryFlagContainer = countryFlagContainer;
    this.countryPickerCaret = countryPickerCaret;
    this.countryPickerDivider = countryPickerDivider;
    this.countryRecyclerView = countryRecyclerView;
    this.countrySelectorBackButton = countrySelectorBackButton;
    this.countrySelectorView = countrySelectorView;
    this.footer = footer;
    this.nuxReskinInviteCodeAcceptButton = nuxReskinInviteCodeAcceptButton;
    this.nuxReskinInviteCodeCodeField = nuxReskinInviteCodeCodeField;
    this.nuxReskinInviteCodeSignInTextView = nuxReskinInviteCodeSignInTextView;
    this.nuxReskinInviteCodeTitleTextView = nuxReskinInviteCodeTitleTextView;
    this.nuxReskinInviteCodeZipField = nuxReskinInviteCodeZipField;
  }

  /**
   * Returns the root narrowed to ConstraintLayout. The ViewBinding interface lets generic code
   * fetch it without naming this class.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
   * hierarchy.
   */
  @NonNull
  public static NuxReskinInviteCodeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only if attachToParent is false, since a true flag calls parent.addView.
   */
  @NonNull
  public static NuxReskinInviteCodeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's own top view; true would return
    // the parent, and bind would then search and cast it. parent is still passed so the root gets
    // matching layout params.
    View root = inflater.inflate(R.layout.nux_reskin_invite_code_screen, parent, false);
    if (attachToParent) {
      // Attaching after inflation reaches the same end state as attachToRoot true without changing
      // which view bind receives.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the top of this layout and a ConstraintLayout, or the cast at construction
   * throws ClassCastException after every lookup has passed.
   */
  @NonNull
  public static NuxReskinInviteCodeScreenBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // Leaving this block without returning means a break happened. The id assigned just before
    // that lookup is kept for the error message.
    missingId: {
      id = R.id.buttonLeft;
      // A view found with this id but of a different class throws ClassCastException on assignment
      // rather than breaking out.
      Button buttonLeft = rootView.findViewById(id);
      if (buttonLeft == null) {
        break missingId;
      }

      id = R.id.country_code_text;
      TextView countryCodeText = rootView.findViewById(id);
      if (countryCodeText == null) {
        break missingId;
      }

      id = R.id.country_flag;
      ImageView countryFlag = rootView.findViewById(id);
      if (countryFlag == null) {
        break missingId;
      }

      id = R.id.country_flag_container;
      ConstraintLayout countryFlagContainer = rootView.findViewById(id);
      if (countryFlagContainer == null) {
        break missingId;
      }

      id = R.id.country_picker_caret;
      ImageView countryPickerCaret = rootView.findViewById(id);
      if (countryPickerCaret == null) {
        break missingId;
      }

      id = R.id.country_picker_divider;
      View countryPickerDivider = rootView.findViewById(id);
      if (countryPickerDivider == null) {
        break missingId;
      }

      id = R.id.country_recycler_view;
      EpoxyRecyclerView countryRecyclerView = rootView.findViewById(id);
      if (countryRecyclerView == null) {
        break missingId;
      }

      id = R.id.country_selector_back_button;
      ImageButton countrySelectorBackButton = rootView.findViewById(id);
      if (countrySelectorBackButton == null) {
        break missingId;
      }

      id = R.id.country_selector_view;
      ConstraintLayout countrySelectorView = rootView.findViewById(id);
      if (countrySelectorView == null) {
        break missingId;
      }

      id = R.id.footer;
      // The footer must be a LinearLayout. The same id on any other view type fails at this
      // assignment.
      LinearLayout footer = rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.nuxReskinInviteCodeAcceptButton;
      Button nuxReskinInviteCodeAcceptButton = rootView.findViewById(id);
      if (nuxReskinInviteCodeAcceptButton == null) {
        break missingId;
      }

      id = R.id.nuxReskinInviteCodeCodeField;
      TextInputEditText nuxReskinInviteCodeCodeField = rootView.findViewById(id);
      if (nuxReskinInviteCodeCodeField == null) {
        break missingId;
      }

      id = R.id.nuxReskinInviteCodeSignInTextView;
      TextView nuxReskinInviteCodeSignInTextView = rootView.findViewById(id);
      if (nuxReskinInviteCodeSignInTextView == null) {
        break missingId;
      }

      id = R.id.nuxReskinInviteCodeTitleTextView;
      TextView nuxReskinInviteCodeTitleTextView = rootView.findViewById(id);
      if (nuxReskinInviteCodeTitleTextView == null) {
        break missingId;
      }

      id = R.id.nuxReskinInviteCodeZipField;
      TextInputEditText nuxReskinInviteCodeZipField = rootView.findViewById(id);
      if (nuxReskinInviteCodeZipField == null) {
        break missingId;
      }

      // The root cast happens only here, after all 15 views were found.
      return new NuxReskinInviteCodeScreenBinding((ConstraintLayout) rootView, buttonLeft,
          countryCodeText, countryFlag, countryFlagContainer, countryPickerCaret,
          countryPickerDivider, countryRecyclerView, countrySelectorBackButton, countrySelectorView,
          footer, nuxReskinInviteCodeAcceptButton, nuxReskinInviteCodeCodeField,
          nuxReskinInviteCodeSignInTextView, nuxReskinInviteCodeTitleTextView,
          nuxReskinInviteCodeZipField);
    }
    // Example: buttonLeft is looked up first, so if it is absent id still holds its id. The
    // message then ends with its package-qualified name in the form package:id/buttonLeft.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the resolved id name, and no partly filled binding is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
