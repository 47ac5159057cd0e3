/*
 * Binds the message-composing layout: two EditTexts for subject and body, a ProgressBar, and
 * TextViews for the character count and the page title. All of them sit under a ScrollView root.
 * inflate creates the views from the layout and hands the root to bind, which finds each child by
 * ID or throws naming the first one missing.
 */
package com.welrotra.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.chat.R;

public final class PostCreateMessageBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText editTextMessageBody;

  @NonNull
  public final EditText editTextSubject;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textViewCharacterCount;

  @NonNull
  public final TextView textViewPageTitle;

  private PostCreateMessageBinding(@NonNull ScrollView rootView,
      @NonNull EditText editTextMessageBody, @NonNull EditText editTextSubject,
      @NonNull ProgressBar progressBar, @NonNull TextView textViewCharacterCount,
      @NonNull TextView textViewPageTitle) {
    this.rootView = rootView;
    this.editTextMessageBody = editTextMessageBody;
    this.editTextSubject = editTextSubject;
    this.progressBar = progressBar;
    this.textViewCharacterCount = textViewCharacterCount;
    this.textViewPageTitle = textViewPageTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PostCreateMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostCreateMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is attached by the addView below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.post_create_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostCreateMessageBinding bind(@NonNull View rootView) {
    int id;
    // The children are looked up in field order. id always holds the ID of the lookup in progress,
    // so if any findViewById returns null the break leaves id pointing at that view and the
    // exception names it.
    missingId: {
      id = R.id.editTextMessageBody;
      EditText editTextMessageBody = rootView.findViewById(id);
      if (editTextMessageBody == null) {
        break missingId;
      }

      id = R.id.editTextSubject;
      EditText editTextSubject = rootView.findViewById(id);
      if (editTextSubject == null) {
        break missingId;
      }

      // This lookup uses the snake_case layout ID progress_bar, while the field is named
      // progressBar.
      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textViewCharacterCount;
      TextView textViewCharacterCount = rootView.findViewById(id);
      if (textViewCharacterCount == null) {
        break missingId;
      }

      id = R.id.textViewPageTitle;
      TextView textViewPageTitle = rootView.findViewById(id);
      if (textViewPageTitle == null) {
        break missingId;
      }

      // Reached only when all five children were found. The cast throws ClassCastException if the
      // root is not a ScrollView.
      return new PostCreateMessageBinding((ScrollView) rootView, editTextMessageBody,
          editTextSubject, progressBar, textViewCharacterCount, textViewPageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
