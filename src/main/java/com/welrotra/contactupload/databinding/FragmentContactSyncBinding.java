/*
 * Binds the fragment_contact_sync layout to typed fields: a background image, title, description
 * and disable-instructions text, and two buttons. bind() finds each child by ID and throws on the
 * first one absent. The exception is container, which is the root view itself rather than a
 * looked-up child.
 */
package com.welrotra.contactupload.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.buttons.Button;
import com.welrotra.contactupload.R;

public final class FragmentContactSyncBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  /**
   * Holds the same object as rootView, so container and getRoot() are interchangeable.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView disableInstructionsText;

  /**
   * Button here is the imported com.welrotra.blocks.buttons.Button, not android.widget.Button. A
   * layout entry of another type would fail the implicit cast of the findViewById result.
   */
  @NonNull
  public final Button notNowButton;

  @NonNull
  public final Button syncNowButton;

  @NonNull
  public final TextView titleText;

  private FragmentContactSyncBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull ConstraintLayout container,
      @NonNull TextView descriptionText, @NonNull TextView disableInstructionsText,
      @NonNull Button notNowButton, @NonNull Button syncNowButton, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.container = container;
    this.descriptionText = descriptionText;
    this.disableInstructionsText = disableInstructionsText;
    this.notNowButton = notNowButton;
    this.syncNowButton = syncNowButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactSyncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the root by hand keeps the inflated root as
    // the value passed to bind(). Passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_contact_sync, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactSyncBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.background_image;
      ImageView backgroundImage = rootView.findViewById(id);
      if (backgroundImage == null) {
        break missingId;
      }

      // The root view itself is the container
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Since container comes from a direct cast, a root that is not a ConstraintLayout throws
      // ClassCastException at that cast, before this and the later lookups run.
      id = R.id.description_text;
      TextView descriptionText = rootView.findViewById(id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.disable_instructions_text;
      TextView disableInstructionsText = rootView.findViewById(id);
      if (disableInstructionsText == null) {
        break missingId;
      }

      id = R.id.not_now_button;
      Button notNowButton = rootView.findViewById(id);
      if (notNowButton == null) {
        break missingId;
      }

      id = R.id.sync_now_button;
      Button syncNowButton = rootView.findViewById(id);
      if (syncNowButton == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as container, so the constructor
      // receives one object for both.
      return new FragmentContactSyncBinding((ConstraintLayout) rootView, backgroundImage, container,
          descriptionText, disableInstructionsText, notNowButton, syncNowButton, titleText);
    }
    // id still holds the ID of the failed lookup; container can never be the one reported, since
    // it has no lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
