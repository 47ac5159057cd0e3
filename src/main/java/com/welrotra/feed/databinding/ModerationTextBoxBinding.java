/*
 * Binds the moderation text box layout, exposing its single EditText as a typed field next to the
 * LinearLayout root. Inflation parses the layout and always routes through bind, which throws a
 * NullPointerException naming the ID if the edit field is absent.
 */
package com.welrotra.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.feed.R;

public final class ModerationTextBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText moderationTextBox;

  private ModerationTextBoxBinding(@NonNull LinearLayout rootView,
      @NonNull EditText moderationTextBox) {
    this.rootView = rootView;
    this.moderationTextBox = moderationTextBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModerationTextBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModerationTextBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here; attaching is done separately so inflate
    // still returns the binding rather than the parent.
    View root = inflater.inflate(R.layout.moderation_text_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModerationTextBoxBinding bind(@NonNull View rootView) {
    int id = R.id.moderation_text_box;
    EditText moderationTextBox = rootView.findViewById(id);
    if (moderationTextBox == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Unchecked cast: the root view passed in must be a LinearLayout.
    return new ModerationTextBoxBinding((LinearLayout) rootView, moderationTextBox);
  }
}
