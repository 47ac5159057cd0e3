/*
 * Binds the profile_completer_thank_you_screen layout: a ScrollView root with four Buttons, one
 * Avatar and four TextViews held as final fields. inflate builds the tree from the layout and
 * defers to bind. bind finds each view by ID in declaration order and throws a
 * NullPointerException with the resource name of the first one absent, so no partly filled binding
 * is ever returned. getRoot hands back the root for display.
 */
package com.welrotra.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.avatarandreactions.Avatar;
import com.welrotra.blocks.buttons.Button;
import com.welrotra.profile.R;

public final class ProfileCompleterThankYouScreenBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * This is the first of four Buttons. All are the blocks Button type rather than the platform
   * widget, and each must exist under its ID.
   */
  @NonNull
  public final Button buttonOpenServicesProfile;

  @NonNull
  public final Button buttonProfileCompleterDone;

  @NonNull
  public final Button buttonProfileSeeItNow;

  @NonNull
  public final Button buttonProfileSeeProfileLater;

  /**
   * The replaceable-content binding uses the same ID name, but each binding resolves it only
   * within its own root.
   */
  @NonNull
  public final Avatar imageViewProfilePicture;

  @NonNull
  public final TextView ndTextParagraphBody;

  @NonNull
  public final TextView textViewHeading;

  @NonNull
  public final TextView textViewMemberFirstName;

  @NonNull
  public final TextView textViewMemberStreet;

  /**
   * Private, so every instance comes from bind, which has already confirmed all nine views are
   * non-null.
   */
  private ProfileCompleterThankYouScreenBinding(@NonNull ScrollView rootView,
      @NonNull Button buttonOpenServicesProfile, @NonNull Button buttonProfileCompleterDone,
      @NonNull Button buttonProfileSeeItNow, @NonNull Button buttonProfileSeeProfileLater,
      @NonNull Avatar imageViewProfilePicture, @NonNull TextView ndTextParagraphBody,
      @NonNull TextView textViewHeading, @NonNull TextView textViewMemberFirstName,
      @NonNull TextView textViewMemberStreet) {
    this.rootView = rootView;
    this.buttonOpenServicesProfile = buttonOpenServicesProfile;
    this.buttonProfileCompleterDone = buttonProfileCompleterDone;
    this.buttonProfileSeeItNow = buttonProfileSeeItNow;
    this.buttonProfileSeeProfileLater = buttonProfileSeeProfileLater;
    this.imageViewProfilePicture = imageViewProfilePicture;
    this.ndTextParagraphBody = ndTextParagraphBody;
    this.textViewHeading = textViewHeading;
    this.textViewMemberFirstName = textViewMemberFirstName;
    this.textViewMemberStreet = textViewMemberStreet;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileCompleterThankYouScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileCompleterThankYouScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's root, which bind requires. The parent, if
    // given, only supplies layout parameters at this step.
    View root = inflater.inflate(R.layout.profile_completer_thank_you_screen, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it before
    // bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileCompleterThankYouScreenBinding bind(@NonNull View rootView) {
    // Stops at the first view that is not found; id then holds its resource ID.
    int id;
    missingId: {
      id = R.id.buttonOpenServicesProfile;
      Button buttonOpenServicesProfile = rootView.findViewById(id);
      if (buttonOpenServicesProfile == null) {
        break missingId;
      }

      id = R.id.buttonProfileCompleterDone;
      Button buttonProfileCompleterDone = rootView.findViewById(id);
      if (buttonProfileCompleterDone == null) {
        break missingId;
      }

      id = R.id.buttonProfileSeeItNow;
      Button buttonProfileSeeItNow = rootView.findViewById(id);
      if (buttonProfileSeeItNow == null) {
        break missingId;
      }

      id = R.id.buttonProfileSeeProfileLater;
      Button buttonProfileSeeProfileLater = rootView.findViewById(id);
      if (buttonProfileSeeProfileLater == null) {
        break missingId;
      }

      id = R.id.imageViewProfilePicture;
      Avatar imageViewProfilePicture = rootView.findViewById(id);
      if (imageViewProfilePicture == null) {
        break missingId;
      }

      id = R.id.ndTextParagraphBody;
      TextView ndTextParagraphBody = rootView.findViewById(id);
      if (ndTextParagraphBody == null) {
        break missingId;
      }

      id = R.id.textViewHeading;
      TextView textViewHeading = rootView.findViewById(id);
      if (textViewHeading == null) {
        break missingId;
      }

      id = R.id.textViewMemberFirstName;
      TextView textViewMemberFirstName = rootView.findViewById(id);
      if (textViewMemberFirstName == null) {
        break missingId;
      }

      id = R.id.textViewMemberStreet;
      TextView textViewMemberStreet = rootView.findViewById(id);
      if (textViewMemberStreet == null) {
        break missingId;
      }

      // The cast needs rootView to be the ScrollView itself, not a view containing it.
      return new ProfileCompleterThankYouScreenBinding((ScrollView) rootView,
          buttonOpenServicesProfile, buttonProfileCompleterDone, buttonProfileSeeItNow,
          buttonProfileSeeProfileLater, imageViewProfilePicture, ndTextParagraphBody, textViewHeading,
          textViewMemberFirstName, textViewMemberStreet);
    }
    // For example, if buttonProfileSeeItNow is absent, the first two Button lookups pass. id then
    // holds R.id.buttonProfileSeeItNow, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
