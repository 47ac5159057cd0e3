/*
 * Binds the inline_message layout, which is inflated straight into a caller's parent instead of
 * under a root of its own. inflate adds the layout's children to the parent and then hands the
 * parent to bind, so getRoot returns that parent. bind finds the action button and message text by
 * id and builds the binding only when both exist.
 */
package com.welrotra.blocks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.R;
import com.welrotra.blocks.buttons.Button;

import java.util.Objects;

public final class InlineMessageBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView messageView;

  private InlineMessageBinding(@NonNull View rootView, @NonNull Button actionButton,
      @NonNull TextView messageView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.messageView = messageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InlineMessageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent this overload attaches the content to it, so the views are then
    // searched for under parent itself.
    inflater.inflate(R.layout.inline_message, parent);
    return bind(parent);
  }

  @NonNull
  public static InlineMessageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is named in the exception.
    int id;
    // id holds the id of the lookup that ran last, so after a break it names the missing view; a
    // found button with no message_view reports message_view.
    missingId: {
      id = R.id.action_button;
      Button actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.message_view;
      TextView messageView = rootView.findViewById(id);
      if (messageView == null) {
        break missingId;
      }

      return new InlineMessageBinding(rootView, actionButton, messageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
