/*
 * Holds typed references to the views of the profile_contact_details layout, so callers can reach
 * its rows and labels without repeated lookups. Either inflate overload builds the view tree and
 * hands it to bind. bind looks up each of the eleven child views by ID in a fixed order and passes
 * them, with the root, to the private constructor. Instances are created only through bind, so one
 * exists only after every view has been found, and its final fields never change afterwards.
 */
package com.welrotra.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.profile.R;

public final class ProfileContactDetailsBinding implements ViewBinding {
  /**
   * The layout's top-level view. bind fills it by casting the view it was given, so the layout's
   * root must be a LinearLayout or bind fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutAddContactDetails;

  @NonNull
  public final LinearLayout linearLayoutEmailAddress;

  @NonNull
  public final LinearLayout linearLayoutHomePhone;

  @NonNull
  public final LinearLayout linearLayoutMobilePhone;

  @NonNull
  public final LinearLayout linearLayoutPrivateMessage;

  @NonNull
  public final TextView textViewAddContactDetails;

  @NonNull
  public final TextView textViewEditContactInformation;

  @NonNull
  public final TextView textViewEmailAddress;

  @NonNull
  public final TextView textViewHomePhone;

  @NonNull
  public final TextView textViewMobilePhone;

  @NonNull
  public final TextView textViewPrivateMessage;

  /**
   * Private so that instances come only from bind, which has already checked that none of the
   * arguments is null.
   */
  private ProfileContactDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayoutAddContactDetails,
      @NonNull LinearLayout linearLayoutEmailAddress, @NonNull LinearLayout linearLayoutHomePhone,
      @NonNull LinearLayout linearLayoutMobilePhone,
      @NonNull LinearLayout linearLayoutPrivateMessage,
      @NonNull TextView textViewAddContactDetails,
      @NonNull TextView textViewEditContactInformation, @NonNull TextView textViewEmailAddress,
      @NonNull TextView textViewHomePhone, @NonNull TextView textViewMobilePhone,
      @NonNull TextView textViewPrivateMessage) {
    this.rootView = rootView;
    this.linearLayoutAddContactDetails = linearLayoutAddContactDetails;
    this.linearLayoutEmailAddress = linearLayoutEmailAddress;
    this.linearLayoutHomePhone = linearLayoutHomePhone;
    this.linearLayoutMobilePhone = linearLayoutMobilePhone;
    this.linearLayoutPrivateMessage = linearLayoutPrivateMessage;
    this.textViewAddContactDetails = textViewAddContactDetails;
    this.textViewEditContactInformation = textViewEditContactInformation;
    this.textViewEmailAddress = textViewEmailAddress;
    this.textViewHomePhone = textViewHomePhone;
    this.textViewMobilePhone = textViewMobilePhone;
    this.textViewPrivateMessage = textViewPrivateMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileContactDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileContactDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is used only to build layout parameters for the root, and attaching is
    // left to the addView step below. A caller passing attachToParent as true must therefore also
    // pass a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.profile_contact_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileContactDetailsBinding bind(@NonNull View rootView) {
    // Holds the ID of the view being looked up. When the labeled block is left early it still
    // holds the ID that found nothing, and that is the ID the error message reports.
    int id;
    missingId: {
      id = R.id.linearLayoutAddContactDetails;
      // findViewById searches the root and all its descendants. A null result means no view in the
      // tree carries this ID, and the break skips the constructor call.
      LinearLayout linearLayoutAddContactDetails = rootView.findViewById(id);
      if (linearLayoutAddContactDetails == null) {
        break missingId;
      }

      id = R.id.linearLayoutEmailAddress;
      LinearLayout linearLayoutEmailAddress = rootView.findViewById(id);
      if (linearLayoutEmailAddress == null) {
        break missingId;
      }

      id = R.id.linearLayoutHomePhone;
      LinearLayout linearLayoutHomePhone = rootView.findViewById(id);
      if (linearLayoutHomePhone == null) {
        break missingId;
      }

      id = R.id.linearLayoutMobilePhone;
      LinearLayout linearLayoutMobilePhone = rootView.findViewById(id);
      if (linearLayoutMobilePhone == null) {
        break missingId;
      }

      id = R.id.linearLayoutPrivateMessage;
      LinearLayout linearLayoutPrivateMessage = rootView.findViewById(id);
      if (linearLayoutPrivateMessage == null) {
        break missingId;
      }

      id = R.id.textViewAddContactDetails;
      TextView textViewAddContactDetails = rootView.findViewById(id);
      if (textViewAddContactDetails == null) {
        break missingId;
      }

      id = R.id.textViewEditContactInformation;
      TextView textViewEditContactInformation = rootView.findViewById(id);
      if (textViewEditContactInformation == null) {
        break missingId;
      }

      id = R.id.textViewEmailAddress;
      TextView textViewEmailAddress = rootView.findViewById(id);
      if (textViewEmailAddress == null) {
        break missingId;
      }

      id = R.id.textViewHomePhone;
      TextView textViewHomePhone = rootView.findViewById(id);
      if (textViewHomePhone == null) {
        break missingId;
      }

      id = R.id.textViewMobilePhone;
      TextView textViewMobilePhone = rootView.findViewById(id);
      if (textViewMobilePhone == null) {
        break missingId;
      }

      id = R.id.textViewPrivateMessage;
      TextView textViewPrivateMessage = rootView.findViewById(id);
      if (textViewPrivateMessage == null) {
        break missingId;
      }

      return new ProfileContactDetailsBinding((LinearLayout) rootView,
          linearLayoutAddContactDetails, linearLayoutEmailAddress, linearLayoutHomePhone,
          linearLayoutMobilePhone, linearLayoutPrivateMessage, textViewAddContactDetails,
          textViewEditContactInformation, textViewEmailAddress, textViewHomePhone,
          textViewMobilePhone, textViewPrivateMessage);
    }
    // Turns the numeric ID into its resource name, in the package:type/entry form, so the
    // exception names the first missing view. For example, if textViewHomePhone is absent, the
    // four views before it were found, and the message ends with that ID's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
