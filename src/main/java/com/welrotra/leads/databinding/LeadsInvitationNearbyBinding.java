/*
 * Binds the leads_invitation_nearby layout, whose LinearLayout root holds three Avatar views and a
 * description text, to typed fields. inflate builds the layout and passes it to bind. bind looks
 * up nearby_1, nearby_2, nearby_3 and the description in that order. It returns a binding with all
 * four, or throws naming the first id that is missing.
 */
package com.welrotra.leads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.avatarandreactions.Avatar;
import com.welrotra.leads.R;

/**
 * A view binding for leads_invitation_nearby.xml.
 */
@SuppressWarnings("ALL")
public final class LeadsInvitationNearbyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Avatar nearby1;

  @NonNull
  public final Avatar nearby2;

  @NonNull
  public final Avatar nearby3;

  @NonNull
  public final TextView nearbyDescription;

  private LeadsInvitationNearbyBinding(@NonNull LinearLayout rootView, @NonNull Avatar nearby1,
      @NonNull Avatar nearby2, @NonNull Avatar nearby3, @NonNull TextView nearbyDescription) {
    this.rootView = rootView;
    this.nearby1 = nearby1;
    this.nearby2 = nearby2;
    this.nearby3 = nearby3;
    this.nearbyDescription = nearbyDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeadsInvitationNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeadsInvitationNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is added to it afterwards when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.leads_invitation_nearby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeadsInvitationNearbyBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // id is set before each lookup, so breaking out carries the missing id to the throw. If
    // nearby_2 and nearby_3 are both absent, only nearby_2 is reported, since it is checked first.
    missingId: {
      id = R.id.nearby_1;
      Avatar nearby1 = rootView.findViewById(id);
      if (nearby1 == null) {
        break missingId;
      }

      id = R.id.nearby_2;
      Avatar nearby2 = rootView.findViewById(id);
      if (nearby2 == null) {
        break missingId;
      }

      id = R.id.nearby_3;
      Avatar nearby3 = rootView.findViewById(id);
      if (nearby3 == null) {
        break missingId;
      }

      id = R.id.nearby_description;
      TextView nearbyDescription = rootView.findViewById(id);
      if (nearbyDescription == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root; passing a view of another type to bind throws
      // ClassCastException here.
      return new LeadsInvitationNearbyBinding((LinearLayout) rootView, nearby1, nearby2, nearby3,
          nearbyDescription);
    }
    // Builds a readable message from the resource name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
