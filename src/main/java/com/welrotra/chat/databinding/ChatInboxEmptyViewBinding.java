/*
 * Binds the chat_inbox_empty_view layout. inflate builds the view tree, and bind wires its message
 * text view into a final field, throwing if that view is absent. The root LinearLayout also serves
 * as emptyMessageContainer.
 */
package com.welrotra.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.chat.R;

public final class ChatInboxEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyMessage;

  @NonNull
  public final LinearLayout emptyMessageContainer;

  private ChatInboxEmptyViewBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyMessage,
      @NonNull LinearLayout emptyMessageContainer) {
    this.rootView = rootView;
    this.emptyMessage = emptyMessage;
    this.emptyMessageContainer = emptyMessageContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatInboxEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatInboxEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root rather than the parent.
    // The parent, when given, only supplies layout parameters, and attachToParent adds the root
    // afterwards.
    View root = inflater.inflate(R.layout.chat_inbox_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatInboxEmptyViewBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.emptyMessage;
      TextView emptyMessage = rootView.findViewById(id);
      if (emptyMessage == null) {
        break missingId;
      }

      // The container needs no lookup because it is the root cast to LinearLayout, so a root of
      // another type throws ClassCastException instead of the missing-view error.
      LinearLayout emptyMessageContainer = (LinearLayout) rootView;

      return new ChatInboxEmptyViewBinding((LinearLayout) rootView, emptyMessage,
          emptyMessageContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
