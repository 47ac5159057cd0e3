/*
 * Binds the chat_message_item_incoming layout to typed fields for the participant name, animated
 * ellipsis, name and photo rows, a placeholder, the avatar and the message text. inflate creates
 * the tree detached, optionally adds it to the parent, and calls bind. bind resolves all seven
 * children by id in declaration order and throws on the first one absent. The root is held as a
 * LinearLayout.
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

import com.welrotra.blocks.avatarandreactions.Avatar;
import com.welrotra.chat.R;
import com.welrotra.view.misc.NDAnimatedEllipsis;

public final class ChatMessageItemIncomingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chatParticipantName;

  @NonNull
  public final NDAnimatedEllipsis ellipsisIndicator;

  @NonNull
  public final LinearLayout nameRow;

  @NonNull
  public final LinearLayout photoRow;

  /**
   * Typed as a plain View, so any widget with this id satisfies the lookup.
   */
  @NonNull
  public final View placeholder;

  @NonNull
  public final Avatar profilePhoto;

  @NonNull
  public final TextView textViewMessage;

  private ChatMessageItemIncomingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chatParticipantName, @NonNull NDAnimatedEllipsis ellipsisIndicator,
      @NonNull LinearLayout nameRow, @NonNull LinearLayout photoRow, @NonNull View placeholder,
      @NonNull Avatar profilePhoto, @NonNull TextView textViewMessage) {
    this.rootView = rootView;
    this.chatParticipantName = chatParticipantName;
    this.ellipsisIndicator = ellipsisIndicator;
    this.nameRow = nameRow;
    this.photoRow = photoRow;
    this.placeholder = placeholder;
    this.profilePhoto = profilePhoto;
    this.textViewMessage = textViewMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMessageItemIncomingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMessageItemIncomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root rather than the parent, so bind
    // searches the right tree. The parent, if any, only supplies layout parameters.
    View root = inflater.inflate(R.layout.chat_message_item_incoming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMessageItemIncomingBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Each step stores the id before looking it up, so on a break id names the missing view. For
    // example, if only profilePhoto is absent, the five earlier lookups pass and the error names
    // profilePhoto.
    missingId: {
      id = R.id.chatParticipantName;
      TextView chatParticipantName = rootView.findViewById(id);
      if (chatParticipantName == null) {
        break missingId;
      }

      id = R.id.ellipsisIndicator;
      // findViewById casts to the declared type, so a view with this id but another class throws
      // ClassCastException here instead of the missing-view error.
      NDAnimatedEllipsis ellipsisIndicator = rootView.findViewById(id);
      if (ellipsisIndicator == null) {
        break missingId;
      }

      id = R.id.nameRow;
      LinearLayout nameRow = rootView.findViewById(id);
      if (nameRow == null) {
        break missingId;
      }

      id = R.id.photoRow;
      LinearLayout photoRow = rootView.findViewById(id);
      if (photoRow == null) {
        break missingId;
      }

      id = R.id.placeholder;
      View placeholder = rootView.findViewById(id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.profilePhoto;
      Avatar profilePhoto = rootView.findViewById(id);
      if (profilePhoto == null) {
        break missingId;
      }

      id = R.id.textViewMessage;
      TextView textViewMessage = rootView.findViewById(id);
      if (textViewMessage == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast requires the root to be a
      // LinearLayout.
      return new ChatMessageItemIncomingBinding((LinearLayout) rootView, chatParticipantName,
          ellipsisIndicator, nameRow, photoRow, placeholder, profilePhoto, textViewMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
