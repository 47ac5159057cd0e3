/*
 * Binds the holder_event layout, a ConstraintLayout root with three TextViews, through inflate or
 * bind; bind fills the final fields only when all three views are present and throws otherwise.
 */
package com.welrotra.developerSettings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.developerSettings.R;

public final class HolderEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView eventDate;

  @NonNull
  public final TextView eventItemName;

  @NonNull
  public final TextView eventParams;

  private HolderEventBinding(@NonNull ConstraintLayout rootView, @NonNull TextView eventDate,
      @NonNull TextView eventItemName, @NonNull TextView eventParams) {
    this.rootView = rootView;
    this.eventDate = eventDate;
    this.eventItemName = eventItemName;
    this.eventParams = eventParams;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, is what bind receives;
    // attaching happens separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderEventBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so a break leaves it naming the view that failed. With
    // event_date present but event_item_name absent, the error names event_item_name and
    // event_params is never searched.
    missingId: {
      id = R.id.event_date;
      TextView eventDate = rootView.findViewById(id);
      if (eventDate == null) {
        break missingId;
      }

      id = R.id.event_item_name;
      TextView eventItemName = rootView.findViewById(id);
      if (eventItemName == null) {
        break missingId;
      }

      id = R.id.event_params;
      TextView eventParams = rootView.findViewById(id);
      if (eventParams == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new HolderEventBinding((ConstraintLayout) rootView, eventDate, eventItemName,
          eventParams);
    }
    // getResourceName gives the package:type/entry form of the id, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
