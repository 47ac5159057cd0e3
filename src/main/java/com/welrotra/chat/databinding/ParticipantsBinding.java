/*
 * Binds the participants layout, a ScrollView root holding a LinearLayout found by ID and exposed
 * as participantList. Callers get an instance from inflate or bind and add getRoot to the view
 * hierarchy.
 */
package com.welrotra.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.chat.R;

public final class ParticipantsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout participantList;

  private ParticipantsBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout participantList) {
    this.rootView = rootView;
    this.participantList = participantList;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ParticipantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParticipantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, but the view is added to it only through addView, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.participants, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParticipantsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the one required child. If findViewById returns null, the break jumps to the code
      // that throws with this ID's resource name.
      id = R.id.participantList;
      LinearLayout participantList = rootView.findViewById(id);
      if (participantList == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a ScrollView.
      return new ParticipantsBinding((ScrollView) rootView, participantList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
