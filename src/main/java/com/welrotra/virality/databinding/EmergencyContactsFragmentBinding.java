/*
 * Binds the emergency contacts screen layout, rooted at a LinearLayout, to typed fields: a close
 * icon, a scroll view, a continue button, three email input layouts with their edit texts, an
 * Epoxy profile list, and the title and description texts. inflate builds the tree and hands it to
 * bind. bind finds each child by id in declaration order and throws NullPointerException naming
 * the first id it cannot find. The constructor is private and reached only from bind, so a
 * returned binding never holds a null view.
 */
package com.welrotra.virality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.welrotra.blocks.buttons.Button;
import com.welrotra.blocks.textfields.TextInputEditText;
import com.welrotra.blocks.textfields.TextInputLayout;
import com.welrotra.virality.R;

public final class EmergencyContactsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView containerClose;

  @NonNull
  public final ScrollView contentScrollview;

  /**
   * This is the Button from com.welrotra.blocks.buttons, not android.widget.Button, so bind casts
   * the continue_button view to that class.
   */
  @NonNull
  public final Button continueButton;

  /**
   * The edit texts and layouts are matched only by their numeric suffix. bind looks each one up
   * independently from the root, so nothing here checks that edittext1 actually sits inside
   * layout1.
   */
  @NonNull
  public final TextInputEditText emergencyContactsEmailEdittext1;

  @NonNull
  public final TextInputEditText emergencyContactsEmailEdittext2;

  @NonNull
  public final TextInputEditText emergencyContactsEmailEdittext3;

  @NonNull
  public final TextInputLayout emergencyContactsEmailLayout1;

  @NonNull
  public final TextInputLayout emergencyContactsEmailLayout2;

  @NonNull
  public final TextInputLayout emergencyContactsEmailLayout3;

  /**
   * This is an EpoxyRecyclerView, so the view under emergency_contacts_profile_list must be of
   * that class or the cast in bind fails.
   */
  @NonNull
  public final EpoxyRecyclerView emergencyContactsProfileList;

  @NonNull
  public final TextView pageDescription;

  @NonNull
  public final TextView pageTitle;

  private EmergencyContactsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView containerClose, @NonNull ScrollView contentScrollview,
      @NonNull Button continueButton, @NonNull TextInputEditText emergencyContactsEmailEdittext1,
      @NonNull TextInputEditText emergencyContactsEmailEdittext2,
      @NonNull TextInputEditText emergencyContactsEmailEdittext3,
      @NonNull TextInputLayout emergencyContactsEmailLayout1,
      @NonNull TextInputLayout emergencyContactsEmailLayout2,
      @NonNull TextInputLayout emergencyContactsEmailLayout3,
      @NonNull EpoxyRecyclerView emergencyContactsProfileList, @NonNull TextView pageDescription,
      @NonNull TextView pageTitle) {
    this.rootView = rootView;
    this.containerClose = containerClose;
    this.contentScrollview = contentScrollview;
    this.continueButton = continueButton;
    this.emergencyContactsEmailEdittext1 = emergencyContactsEmailEdittext1;
    this.emergencyContactsEmailEdittext2 = emergencyContactsEmailEdittext2;
    this.emergencyContactsEmailEdittext3 = emergencyContactsEmailEdittext3;
    this.emergencyContactsEmailLayout1 = emergencyContactsEmailLayout1;
    this.emergencyContactsEmailLayout2 = emergencyContactsEmailLayout2;
    this.emergencyContactsEmailLayout3 = emergencyContactsEmailLayout3;
    this.emergencyContactsProfileList = emergencyContactsProfileList;
    this.pageDescription = pageDescription;
    this.pageTitle = pageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root produced by inflate or passed to bind; every field above was
    // found by searching under it.
    return rootView;
  }

  @NonNull
  public static EmergencyContactsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmergencyContactsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the root, not the parent, comes back. The one-argument
    // inflate reaches this path with a null parent and attachToParent false.
    View root = inflater.inflate(R.layout.emergency_contacts_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmergencyContactsFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // findViewById searches the root and all its descendants. The checks run top to bottom and
      // stop at the first miss. For example, with container_close and content_scrollview present
      // but continue_button absent, id ends as continue_button and the nine later ids are never
      // tried.
      id = R.id.container_close;
      ImageView containerClose = (ImageView) rootView.findViewById(id);
      if (containerClose == null) {
        break missingId;
      }

      id = R.id.content_scrollview;
      ScrollView contentScrollview = (ScrollView) rootView.findViewById(id);
      if (contentScrollview == null) {
        break missingId;
      }

      id = R.id.continue_button;
      Button continueButton = (Button) rootView.findViewById(id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.emergency_contacts_email_edittext1;
      // A view found under this id that is not a TextInputEditText from
      // com.welrotra.blocks.textfields throws ClassCastException, not the missing-view error.
      TextInputEditText emergencyContactsEmailEdittext1 = (TextInputEditText) rootView.findViewById(id);
      if (emergencyContactsEmailEdittext1 == null) {
        break missingId;
      }

      id = R.id.emergency_contacts_email_edittext2;
      TextInputEditText emergencyContactsEmailEdittext2 = (TextInputEditText) rootView.findViewById(id);
      if (emergencyContactsEmailEdittext2 == null) {
        break missingId;
      }

      id = R.id.emergency_contacts_email_edittext3;
      TextInputEditText emergencyContactsEmailEdittext3 = (TextInputEditText) rootView.findViewById(id);
      if (emergencyContactsEmailEdittext3 == null) {
        break missingId;
      }

      id = R.id.emergency_contacts_email_layout1;
      // The layouts are looked up after all three edit texts, so a missing edit text is reported
      // before any missing layout.
      TextInputLayout emergencyContactsEmailLayout1 = (TextInputLayout) rootView.findViewById(id);
      if (emergencyContactsEmailLayout1 == null) {
        break missingId;
      }

      id = R.id.emergency_contacts_email_layout2;
      TextInputLayout emergencyContactsEmailLayout2 = (TextInputLayout) rootView.findViewById(id);
      if (emergencyContactsEmailLayout2 == null) {
        break missingId;
      }

      id = R.id.emergency_contacts_email_layout3;
      TextInputLayout emergencyContactsEmailLayout3 = (TextInputLayout) rootView.findViewById(id);
      if (emergencyContactsEmailLayout3 == null) {
        break missingId;
      }

      id = R.id.emergency_contacts_profile_list;
      EpoxyRecyclerView emergencyContactsProfileList = (EpoxyRecyclerView) rootView.findViewById(id);
      if (emergencyContactsProfileList == null) {
        break missingId;
      }

      id = R.id.page_description;
      TextView pageDescription = (TextView) rootView.findViewById(id);
      if (pageDescription == null) {
        break missingId;
      }

      id = R.id.page_title;
      TextView pageTitle = (TextView) rootView.findViewById(id);
      if (pageTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found, so a wrong root type
      // surfaces as ClassCastException here rather than at the start.
      return new EmergencyContactsFragmentBinding((LinearLayout) rootView, containerClose,
          contentScrollview, continueButton, emergencyContactsEmailEdittext1,
          emergencyContactsEmailEdittext2, emergencyContactsEmailEdittext3,
          emergencyContactsEmailLayout1, emergencyContactsEmailLayout2,
          emergencyContactsEmailLayout3, emergencyContactsProfileList, pageDescription, pageTitle);
    }
    // Reaching here means a lookup broke out, and id names that view's resource in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
