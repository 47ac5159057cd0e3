/*
 * Binds the post_create_poll_choice layout, a LinearLayout root, to its EditText optionText and
 * ImageView removeOptionButton. inflate inflates detached, adds to the parent only when asked, and
 * returns bind's result. bind looks up optionText, then removeOptionButton, and throws with the
 * resource name of the first missing one.
 */
package com.welrotra.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.feed.R;

public final class PostCreatePollChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText optionText;

  @NonNull
  public final ImageView removeOptionButton;

  private PostCreatePollChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull EditText optionText, @NonNull ImageView removeOptionButton) {
    this.rootView = rootView;
    this.optionText = optionText;
    this.removeOptionButton = removeOptionButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostCreatePollChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostCreatePollChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; with attachToParent true a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.post_create_poll_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostCreatePollChoiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.optionText;
      // Must be an EditText or subclass in the layout; a plain TextView under this id throws
      // ClassCastException on assignment instead of reaching the missing-id path.
      EditText optionText = rootView.findViewById(id);
      if (optionText == null) {
        break missingId;
      }

      id = R.id.removeOptionButton;
      ImageView removeOptionButton = rootView.findViewById(id);
      if (removeOptionButton == null) {
        break missingId;
      }

      return new PostCreatePollChoiceBinding((LinearLayout) rootView, optionText,
          removeOptionButton);
    }
    // id is whichever lookup failed; if both are absent, optionText is reported because it is
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
