/*
 * Holds references to the views of the post-creation layout: cancel and next buttons, a content
 * frame, a controls row and a progress panel with its message text. Either inflate overload builds
 * the layout and passes it to bind. bind resolves the six children by id in a fixed order and
 * throws naming the first one missing. None of the six fields is the root itself, so the root
 * LinearLayout is reachable only through getRoot.
 */
package com.welrotra.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.buttons.Button;
import com.welrotra.feed.R;

public final class CreatePostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonNext;

  /**
   * Only the frame is held here; views placed inside it later are not bound.
   */
  @NonNull
  public final FrameLayout frameLayoutContent;

  @NonNull
  public final LinearLayout linearLayoutControls;

  @NonNull
  public final LinearLayout linearLayoutPostProgressBar;

  @NonNull
  public final TextView textViewProgressBarMessage;

  private CreatePostBinding(@NonNull LinearLayout rootView, @NonNull Button buttonCancel,
      @NonNull Button buttonNext, @NonNull FrameLayout frameLayoutContent,
      @NonNull LinearLayout linearLayoutControls,
      @NonNull LinearLayout linearLayoutPostProgressBar,
      @NonNull TextView textViewProgressBarMessage) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonNext = buttonNext;
    this.frameLayoutContent = frameLayoutContent;
    this.linearLayoutControls = linearLayoutControls;
    this.linearLayoutPostProgressBar = linearLayoutPostProgressBar;
    this.textViewProgressBarMessage = textViewProgressBarMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreatePostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent because addView is called on it directly; with
   * false the root is returned unattached.
   */
  @NonNull
  public static CreatePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.create_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup uses findViewById over the root and its descendants, so a child nested at any
   * depth is found; if two views share an id, the first one reached in that depth-first search is
   * used.
   */
  @NonNull
  public static CreatePostBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.buttonCancel;
      Button buttonCancel = rootView.findViewById(id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonNext;
      Button buttonNext = rootView.findViewById(id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.frameLayoutContent;
      FrameLayout frameLayoutContent = rootView.findViewById(id);
      if (frameLayoutContent == null) {
        break missingId;
      }

      id = R.id.linearLayoutControls;
      LinearLayout linearLayoutControls = rootView.findViewById(id);
      if (linearLayoutControls == null) {
        break missingId;
      }

      id = R.id.linearLayoutPostProgressBar;
      LinearLayout linearLayoutPostProgressBar = rootView.findViewById(id);
      if (linearLayoutPostProgressBar == null) {
        break missingId;
      }

      id = R.id.textViewProgressBarMessage;
      TextView textViewProgressBarMessage = rootView.findViewById(id);
      if (textViewProgressBarMessage == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after every lookup has succeeded, so a missing child
      // is reported before a wrong root type would surface as ClassCastException.
      return new CreatePostBinding((LinearLayout) rootView, buttonCancel, buttonNext,
          frameLayoutContent, linearLayoutControls, linearLayoutPostProgressBar,
          textViewProgressBarMessage);
    }
    // If both buttonNext and textViewProgressBarMessage were absent, the message names buttonNext
    // because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
