/*
 * Binds the profile_progress_bar layout: a LinearLayout root containing a progress-bar container,
 * a ProgressBar, and two views typed as Button. Either inflate overload inflates the layout,
 * attaches it to the parent only on request, and hands the root to bind. bind resolves the four
 * children in declaration order, stops at the first one absent and throws with that id's name.
 * Otherwise it wraps the root and children in one holder of final fields.
 */
package com.welrotra.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.buttons.Button;
import com.welrotra.profile.R;

public final class ProfileProgressBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutProfileCompletionProgressBar;

  @NonNull
  public final ProgressBar progressBarProfileCompletion;

  /**
   * Typed as the Button class imported from the blocks package, so the layout's view with this id
   * must be that type or a subclass.
   */
  @NonNull
  public final Button textViewCompleteProfile;

  @NonNull
  public final Button textViewMessage;

  private ProfileProgressBarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayoutProfileCompletionProgressBar,
      @NonNull ProgressBar progressBarProfileCompletion,
      @NonNull Button textViewCompleteProfile, @NonNull Button textViewMessage) {
    this.rootView = rootView;
    this.linearLayoutProfileCompletionProgressBar = linearLayoutProfileCompletionProgressBar;
    this.progressBarProfileCompletion = progressBarProfileCompletion;
    this.textViewCompleteProfile = textViewCompleteProfile;
    this.textViewMessage = textViewMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated fresh on each call, so two calls return two independent bindings over
    // separate view trees.
    View root = inflater.inflate(R.layout.profile_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileProgressBarBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.linearLayoutProfileCompletionProgressBar;
      LinearLayout linearLayoutProfileCompletionProgressBar = rootView.findViewById(id);
      if (linearLayoutProfileCompletionProgressBar == null) {
        break missingId;
      }

      id = R.id.progressBarProfileCompletion;
      ProgressBar progressBarProfileCompletion = rootView.findViewById(id);
      if (progressBarProfileCompletion == null) {
        break missingId;
      }

      id = R.id.textViewCompleteProfile;
      // findViewById is generic, so the target type comes from this declaration. A view of another
      // type under this id fails here with ClassCastException, not with the missing-view error.
      Button textViewCompleteProfile = rootView.findViewById(id);
      if (textViewCompleteProfile == null) {
        break missingId;
      }

      id = R.id.textViewMessage;
      Button textViewMessage = rootView.findViewById(id);
      if (textViewMessage == null) {
        break missingId;
      }

      return new ProfileProgressBarBinding((LinearLayout) rootView,
          linearLayoutProfileCompletionProgressBar, progressBarProfileCompletion,
          textViewCompleteProfile, textViewMessage);
    }
    // Only the first missing id reaches this point; for example, R.id.progressBarProfileCompletion
    // if the container was found but the progress bar was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
