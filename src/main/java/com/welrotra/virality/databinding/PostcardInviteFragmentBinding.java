/*
 * Gives typed access to the postcard invite screen's six required views: two buttons, a title, two
 * description texts and an image inside a ConstraintLayout root. Callers either inflate the layout
 * or pass an existing root to bind, and both routes end in bind, which finds each view by id in a
 * fixed order. The first id not found stops the search and raises a NullPointerException naming
 * that id, so a partly filled binding is never returned.
 */
package com.welrotra.virality.databinding;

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
import com.welrotra.virality.R;

public final class PostcardInviteFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button notNowButton;

  @NonNull
  public final TextView pageDescription;

  @NonNull
  public final TextView pageDescription2;

  @NonNull
  public final ImageView pageImage;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final Button submitButton;

  private PostcardInviteFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button notNowButton, @NonNull TextView pageDescription,
      @NonNull TextView pageDescription2, @NonNull ImageView pageImage,
      @NonNull TextView pageTitle, @NonNull Button submitButton) {
    this.rootView = rootView;
    this.notNowButton = notNowButton;
    this.pageDescription = pageDescription;
    this.pageDescription2 = pageDescription2;
    this.pageImage = pageImage;
    this.pageTitle = pageTitle;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostcardInviteFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostcardInviteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view below keeps inflating and attaching as two steps; a
    // non-null parent still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.postcard_invite_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostcardInviteFragmentBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be reported.
    int id;
    // Lookups run in declaration order, so when several views are absent the reported id is the
    // first in this sequence; a layout lacking both page_title and submit_button reports
    // page_title.
    missingId: {
      id = R.id.not_now_button;
      Button notNowButton = rootView.findViewById(id);
      if (notNowButton == null) {
        break missingId;
      }

      id = R.id.page_description;
      TextView pageDescription = rootView.findViewById(id);
      if (pageDescription == null) {
        break missingId;
      }

      id = R.id.page_description_2;
      TextView pageDescription2 = rootView.findViewById(id);
      if (pageDescription2 == null) {
        break missingId;
      }

      id = R.id.page_image;
      ImageView pageImage = rootView.findViewById(id);
      if (pageImage == null) {
        break missingId;
      }

      id = R.id.page_title;
      TextView pageTitle = rootView.findViewById(id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.submit_button;
      Button submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      return new PostcardInviteFragmentBinding((ConstraintLayout) rootView, notNowButton,
          pageDescription, pageDescription2, pageImage, pageTitle, submitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
