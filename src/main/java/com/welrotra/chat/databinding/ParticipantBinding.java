/*
 * Wraps the participant layout: it inflates the layout or takes an already inflated root, finds
 * the description and name text views and the Avatar by ID, and keeps them in final fields.
 * Callers get an instance from inflate or bind, read the fields, and put getRoot into the view
 * tree.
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

public final class ParticipantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout participant;

  @NonNull
  public final TextView participantDescription;

  @NonNull
  public final TextView participantName;

  @NonNull
  public final Avatar profilePhoto;

  private ParticipantBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout participant,
      @NonNull TextView participantDescription, @NonNull TextView participantName,
      @NonNull Avatar profilePhoto) {
    this.rootView = rootView;
    this.participant = participant;
    this.participantDescription = participantDescription;
    this.participantName = participantName;
    this.profilePhoto = profilePhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParticipantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. Attaching is left
    // to the addView below, so the view passed to bind is always the layout's own root.
    View root = inflater.inflate(R.layout.participant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParticipantBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID before searching. A break out of this block therefore leaves id
    // naming the first view that was not found, and the exception reports that resource name in
    // package:type/entry form.
    missingId: {
      // The root itself is the participant view, so participant and rootView hold the same object.
      // A root that is not a LinearLayout fails here with a ClassCastException.
      LinearLayout participant = (LinearLayout) rootView;
      id = R.id.participantDescription;
      TextView participantDescription = rootView.findViewById(id);
      if (participantDescription == null) {
        break missingId;
      }

      id = R.id.participantName;
      TextView participantName = rootView.findViewById(id);
      if (participantName == null) {
        break missingId;
      }

      id = R.id.profilePhoto;
      Avatar profilePhoto = rootView.findViewById(id);
      if (profilePhoto == null) {
        break missingId;
      }

      return new ParticipantBinding((LinearLayout) rootView, participant, participantDescription,
          participantName, profilePhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
