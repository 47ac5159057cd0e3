/*
 * Binds the postcard_message layout, a LinearLayout root holding two TextViews, through the same
 * inflate-then-bind path. Both inflate overloads end in bind, which looks up each child by id and
 * builds the binding only when both are present.
 */
package com.welrotra.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.feed.R;

public final class PostcardMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewMessageBody;

  @NonNull
  public final TextView textViewPageTitle;

  private PostcardMessageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewMessageBody, @NonNull TextView textViewPageTitle) {
    this.rootView = rootView;
    this.textViewMessageBody = textViewMessageBody;
    this.textViewPageTitle = textViewPageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostcardMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostcardMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root, which bind
    // needs. If attachToParent is true and parent is null, the call to addView fails.
    View root = inflater.inflate(R.layout.postcard_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostcardMessageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on a miss, id names the missing view.
    int id;
    // textViewMessageBody is checked before textViewPageTitle, so if both are absent the message
    // names textViewMessageBody.
    missingId: {
      id = R.id.textViewMessageBody;
      TextView textViewMessageBody = rootView.findViewById(id);
      if (textViewMessageBody == null) {
        break missingId;
      }

      id = R.id.textViewPageTitle;
      TextView textViewPageTitle = rootView.findViewById(id);
      if (textViewPageTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after both children are found, and it throws
      // ClassCastException if the layout's root is another type.
      return new PostcardMessageBinding((LinearLayout) rootView, textViewMessageBody,
          textViewPageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
