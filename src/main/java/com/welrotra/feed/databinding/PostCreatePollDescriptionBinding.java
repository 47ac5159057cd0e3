/*
 * Binds the post_create_poll_description layout, whose root is a ScrollView, to its page title,
 * question and description EditTexts and a choices footnote text view. Both inflate overloads
 * inflate without attaching and finish in bind. bind looks up the four children by id in a fixed
 * order and throws with the first missing one's resource name; the root itself is cast, not looked
 * up.
 */
package com.welrotra.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.feed.R;

public final class PostCreatePollDescriptionBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView pollChoicesFootnote;

  @NonNull
  public final EditText pollDescription;

  @NonNull
  public final EditText pollQuestion;

  @NonNull
  public final TextView textViewPageTitle;

  private PostCreatePollDescriptionBinding(@NonNull ScrollView rootView,
      @NonNull TextView pollChoicesFootnote, @NonNull EditText pollDescription,
      @NonNull EditText pollQuestion, @NonNull TextView textViewPageTitle) {
    this.rootView = rootView;
    this.pollChoicesFootnote = pollChoicesFootnote;
    this.pollDescription = pollDescription;
    this.pollQuestion = pollQuestion;
    this.textViewPageTitle = textViewPageTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PostCreatePollDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostCreatePollDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets it build layout params; addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.post_create_poll_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostCreatePollDescriptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.pollChoicesFootnote;
      // findViewById searches the whole ScrollView subtree, so these views may sit at any depth
      // under it.
      TextView pollChoicesFootnote = rootView.findViewById(id);
      if (pollChoicesFootnote == null) {
        break missingId;
      }

      id = R.id.pollDescription;
      EditText pollDescription = rootView.findViewById(id);
      if (pollDescription == null) {
        break missingId;
      }

      id = R.id.pollQuestion;
      EditText pollQuestion = rootView.findViewById(id);
      if (pollQuestion == null) {
        break missingId;
      }

      id = R.id.textViewPageTitle;
      TextView textViewPageTitle = rootView.findViewById(id);
      if (textViewPageTitle == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed; a root that isn't a ScrollView throws
      // ClassCastException here, not the missing-view exception.
      return new PostCreatePollDescriptionBinding((ScrollView) rootView, pollChoicesFootnote,
          pollDescription, pollQuestion, textViewPageTitle);
    }
    // e.g. a layout lacking pollQuestion and textViewPageTitle reports pollQuestion, the earlier
    // of the two in check order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
