/*
 * Holds the views of the nux_founding_member_layout screen: a LinearLayout root with a content
 * frame, a title, yes and no rows, two RadioButtons and two buttons of the blocks Button class.
 * inflate builds the layout and passes its root to bind, which can also be called on an existing
 * view tree. bind finds all eight children by id and throws on the first missing one, so every
 * field of a returned binding is non-null.
 */
package com.welrotra.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.buttons.Button;
import com.welrotra.feed.R;

public final class NuxFoundingMemberLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * Both buttons are the com.welrotra.blocks Button class, not android.widget.Button.
   */
  @NonNull
  public final Button learnMore;

  @NonNull
  public final LinearLayout linearLayoutNo;

  @NonNull
  public final LinearLayout linearLayoutYes;

  @NonNull
  public final RadioButton noRadioButton;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final RadioButton yesRadioButton;

  /**
   * Private; only bind calls it, after every lookup has returned non-null.
   */
  private NuxFoundingMemberLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull Button learnMore,
      @NonNull LinearLayout linearLayoutNo, @NonNull LinearLayout linearLayoutYes,
      @NonNull RadioButton noRadioButton, @NonNull Button submitButton, @NonNull TextView title,
      @NonNull RadioButton yesRadioButton) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.learnMore = learnMore;
    this.linearLayoutNo = linearLayoutNo;
    this.linearLayoutYes = linearLayoutYes;
    this.noRadioButton = noRadioButton;
    this.submitButton = submitButton;
    this.title = title;
    this.yesRadioButton = yesRadioButton;
  }

  /**
   * Same object as getRoot, typed as LinearLayout.
   */
  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, leaving placement of the root to the caller.
   */
  @NonNull
  public static NuxFoundingMemberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NuxFoundingMemberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so LayoutInflater can build layout params from the root's layout_
    // attributes; attaching is done by addView below.
    View root = inflater.inflate(R.layout.nux_founding_member_layout, parent, false);
    // Needs a non-null parent when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NuxFoundingMemberLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and the first null breaks out with id naming that view, e.g. a
    // layout without both title and yesRadioButton reports title.
    missingId: {
      id = R.id.contentFrame;
      FrameLayout contentFrame = rootView.findViewById(id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.learnMore;
      // Assigning to the blocks Button casts the found view, so a view of any other class under
      // this id throws ClassCastException.
      Button learnMore = rootView.findViewById(id);
      if (learnMore == null) {
        break missingId;
      }

      id = R.id.linearLayoutNo;
      LinearLayout linearLayoutNo = rootView.findViewById(id);
      if (linearLayoutNo == null) {
        break missingId;
      }

      id = R.id.linearLayoutYes;
      LinearLayout linearLayoutYes = rootView.findViewById(id);
      if (linearLayoutYes == null) {
        break missingId;
      }

      id = R.id.noRadioButton;
      RadioButton noRadioButton = rootView.findViewById(id);
      if (noRadioButton == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yesRadioButton;
      RadioButton yesRadioButton = rootView.findViewById(id);
      if (yesRadioButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new NuxFoundingMemberLayoutBinding((LinearLayout) rootView, contentFrame, learnMore,
          linearLayoutNo, linearLayoutYes, noRadioButton, submitButton, title, yesRadioButton);
    }
    // Builds the message from the full resource name of the missing id, such as one ending in
    // id/submitButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
