/*
 * Holds the frame layout for the create-media action bar item and its single image child, which
 * bind finds by id. Both inflate overloads build the view tree and pass it to bind, which throws a
 * NullPointerException if the image is absent.
 */
package com.welrotra.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.feed.R;

public final class ActionbarCreateMediaLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView video;

  private ActionbarCreateMediaLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView video) {
    this.rootView = rootView;
    this.video = video;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionbarCreateMediaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionbarCreateMediaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.actionbar_create_media_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionbarCreateMediaLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.video;
      // findViewById searches the root and its descendants, so the image may sit at any depth. A
      // view with this id that is not an ImageView throws ClassCastException on assignment.
      ImageView video = rootView.findViewById(id);
      if (video == null) {
        break missingId;
      }

      // The root type is not checked before this cast, so a root that is not a FrameLayout throws
      // ClassCastException.
      return new ActionbarCreateMediaLayoutBinding((FrameLayout) rootView, video);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
