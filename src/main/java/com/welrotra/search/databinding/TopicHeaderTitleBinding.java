/*
 * Binds the topic_header_title layout, a CardView root with an action Button, an NDImageCircle
 * avatar and a title text. inflate builds the tree unattached, attaches it only on request, and
 * passes the root to bind. bind looks up the three children in order and throws, naming the first
 * missing id, before any instance is created.
 */
package com.welrotra.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.buttons.Button;
import com.welrotra.core.view.image.NDImageCircle;
import com.welrotra.search.R;

public final class TopicHeaderTitleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button action;

  /**
   * The view with the avatar id must be an NDImageCircle, otherwise the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final NDImageCircle avatar;

  @NonNull
  public final TextView title;

  private TopicHeaderTitleBinding(@NonNull CardView rootView, @NonNull Button action,
      @NonNull NDImageCircle avatar, @NonNull TextView title) {
    this.rootView = rootView;
    this.action = action;
    this.avatar = avatar;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicHeaderTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicHeaderTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root; parent only shapes layout params, and
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.topic_header_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicHeaderTitleBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    // If action and title are both missing, the message names action, the first id checked.
    missingId: {
      id = R.id.action;
      Button action = rootView.findViewById(id);
      if (action == null) {
        break missingId;
      }

      id = R.id.avatar;
      NDImageCircle avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a CardView fails this cast, but only after all three lookups pass.
      return new TopicHeaderTitleBinding((CardView) rootView, action, avatar, title);
    }
    // id is the id assigned just before the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
