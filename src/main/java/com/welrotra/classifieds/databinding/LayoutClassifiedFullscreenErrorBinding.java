/*
 * Binds layout_classified_fullscreen_error, a ConstraintLayout root with an error text and a retry
 * button, fetching both children by id in bind and failing with a NullPointerException that names
 * whichever is absent first.
 */
package com.welrotra.classifieds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.buttons.Button;
import com.welrotra.classifieds.R;

public final class LayoutClassifiedFullscreenErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errorText;

  /**
   * This is the com.welrotra.blocks Button type, not android.widget.Button. The view with id retry
   * must be that class, or the assignment from findViewById throws ClassCastException.
   */
  @NonNull
  public final Button retry;

  private LayoutClassifiedFullscreenErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView errorText, @NonNull Button retry) {
    this.rootView = rootView;
    this.errorText = errorText;
    this.retry = retry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClassifiedFullscreenErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClassifiedFullscreenErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent only for layout params; attaching is done by hand below so the
    // returned view is always the root.
    View root = inflater.inflate(R.layout.layout_classified_fullscreen_error, parent, false);
    // parent may be null only when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClassifiedFullscreenErrorBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out of the block with its id set.
    int id;
    missingId: {
      // error_text is checked before retry, so when both are missing the message names error_text.
      id = R.id.error_text;
      TextView errorText = rootView.findViewById(id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.retry;
      Button retry = rootView.findViewById(id);
      if (retry == null) {
        break missingId;
      }

      // Reached only when both children were found; the root cast assumes a ConstraintLayout root.
      return new LayoutClassifiedFullscreenErrorBinding((ConstraintLayout) rootView, errorText,
          retry);
    }
    // Resolves the saved id to a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
