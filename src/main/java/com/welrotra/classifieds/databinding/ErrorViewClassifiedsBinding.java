/*
 * Binds an error layout that shows a message and a retry button inside a LinearLayout. Inflate
 * loads the resource and delegates to bind, which finds the message text and the button by id. The
 * message container is not looked up at all: it is the root view itself, so the root field and the
 * container field point to the same object.
 */
package com.welrotra.classifieds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.buttons.Button;
import com.welrotra.classifieds.R;

@SuppressWarnings("PMD")
public final class ErrorViewClassifiedsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyMessage;

  @NonNull
  public final LinearLayout emptyMessageContainer;

  @NonNull
  public final Button tryAgainButton;

  private ErrorViewClassifiedsBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyMessage,
      @NonNull LinearLayout emptyMessageContainer, @NonNull Button tryAgainButton) {
    this.rootView = rootView;
    this.emptyMessage = emptyMessage;
    this.emptyMessageContainer = emptyMessageContainer;
    this.tryAgainButton = tryAgainButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorViewClassifiedsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorViewClassifiedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the addView call below, which requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.error_view_classifieds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorViewClassifiedsBinding bind(@NonNull View rootView) {
    // id of the view currently being looked up, reported if it is missing
    int id;
    // Each lookup sets id first, so breaking out leaves id naming the view that was missing.
    missingId: {
      id = R.id.emptyMessage;
      TextView emptyMessage = rootView.findViewById(id);
      if (emptyMessage == null) {
        break missingId;
      }

      // The container is taken from the root rather than found by id, so it can never be missing;
      // it still requires a LinearLayout root.
      LinearLayout emptyMessageContainer = (LinearLayout) rootView;

      id = R.id.tryAgainButton;
      // A view of some other class under tryAgainButton throws ClassCastException at this
      // assignment instead of taking the missing-view path.
      Button tryAgainButton = rootView.findViewById(id);
      if (tryAgainButton == null) {
        break missingId;
      }

      return new ErrorViewClassifiedsBinding((LinearLayout) rootView, emptyMessage,
          emptyMessageContainer, tryAgainButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message carries the resource name of whichever of the two ids failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
