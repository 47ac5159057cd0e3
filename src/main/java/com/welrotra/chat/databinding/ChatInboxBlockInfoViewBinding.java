/*
 * Binds the views of the chat_inbox_block_info_view layout to typed fields. inflate creates the
 * view tree and hands it to bind, which looks up each required child by id and fails fast if one
 * is missing. The root must be a ConstraintLayout, and it doubles as unblockIndicatorRoot, so both
 * fields refer to the same object.
 */
package com.welrotra.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.buttons.Button;
import com.welrotra.chat.R;

public final class ChatInboxBlockInfoViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button unblockBtn;

  @NonNull
  public final ConstraintLayout unblockIndicatorRoot;

  @NonNull
  public final TextView unblockInfo;

  @NonNull
  public final TextView unblockTitle;

  private ChatInboxBlockInfoViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button unblockBtn, @NonNull ConstraintLayout unblockIndicatorRoot,
      @NonNull TextView unblockInfo, @NonNull TextView unblockTitle) {
    this.rootView = rootView;
    this.unblockBtn = unblockBtn;
    this.unblockIndicatorRoot = unblockIndicatorRoot;
    this.unblockInfo = unblockInfo;
    this.unblockTitle = unblockTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatInboxBlockInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatInboxBlockInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. attachToRoot is false so the inflater
    // returns the layout's own root, which bind needs, and the view is attached by hand afterwards
    // when asked.
    View root = inflater.inflate(R.layout.chat_inbox_block_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatInboxBlockInfoViewBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Each failed lookup leaves id at the id it tried, so the error after the block names the
    // first missing view and later views are not checked.
    missingId: {
      id = R.id.unblock_btn;
      Button unblockBtn = rootView.findViewById(id);
      if (unblockBtn == null) {
        break missingId;
      }

      // Taken from the root instead of a lookup, so this step can never fail. The cast requires
      // the inflated root to be a ConstraintLayout.
      ConstraintLayout unblockIndicatorRoot = (ConstraintLayout) rootView;

      id = R.id.unblock_info;
      TextView unblockInfo = rootView.findViewById(id);
      if (unblockInfo == null) {
        break missingId;
      }

      id = R.id.unblock_title;
      TextView unblockTitle = rootView.findViewById(id);
      if (unblockTitle == null) {
        break missingId;
      }

      return new ChatInboxBlockInfoViewBinding((ConstraintLayout) rootView, unblockBtn,
          unblockIndicatorRoot, unblockInfo, unblockTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
