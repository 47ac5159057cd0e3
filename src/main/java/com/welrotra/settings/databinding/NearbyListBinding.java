/*
 * Gives typed access to the nearby_list layout: a loading frame, a list and two count text views
 * under a LinearLayout root. Callers inflate through either inflate overload, which ends in bind,
 * or call bind on an existing tree. bind looks the four views up in order and throws on the first
 * one that is absent, naming its resource. Otherwise the fields stay fixed for the life of the
 * binding.
 */
package com.welrotra.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.settings.R;

public final class NearbyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutLoading;

  /**
   * Found under the platform's android.R.id.list rather than an id of this module, so the layout
   * must give its ListView that id.
   */
  @NonNull
  public final ListView list;

  @NonNull
  public final TextView textViewSelectedMemberCount;

  @NonNull
  public final TextView textViewSelectedNeighborhoodCount;

  private NearbyListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayoutLoading, @NonNull ListView list,
      @NonNull TextView textViewSelectedMemberCount,
      @NonNull TextView textViewSelectedNeighborhoodCount) {
    this.rootView = rootView;
    this.frameLayoutLoading = frameLayoutLoading;
    this.list = list;
    this.textViewSelectedMemberCount = textViewSelectedMemberCount;
    this.textViewSelectedNeighborhoodCount = textViewSelectedNeighborhoodCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NearbyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NearbyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below so the inflated root, not
    // the parent, reaches bind.
    View root = inflater.inflate(R.layout.nearby_list, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NearbyListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // If both the loading frame and the list were missing, the message would name only
      // frameLayoutLoading, because the lookups stop at the first null.
      id = R.id.frameLayoutLoading;
      FrameLayout frameLayoutLoading = rootView.findViewById(id);
      if (frameLayoutLoading == null) {
        break missingId;
      }

      id = android.R.id.list;
      ListView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.textViewSelectedMemberCount;
      TextView textViewSelectedMemberCount = rootView.findViewById(id);
      if (textViewSelectedMemberCount == null) {
        break missingId;
      }

      id = R.id.textViewSelectedNeighborhoodCount;
      TextView textViewSelectedNeighborhoodCount = rootView.findViewById(id);
      if (textViewSelectedNeighborhoodCount == null) {
        break missingId;
      }

      // Throws ClassCastException when the layout's root is not a LinearLayout.
      return new NearbyListBinding((LinearLayout) rootView, frameLayoutLoading, list,
          textViewSelectedMemberCount, textViewSelectedNeighborhoodCount);
    }
    // id still holds the id that failed, and getResourceName gives its full name for the message;
    // a missing list would be reported as android:id/list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
