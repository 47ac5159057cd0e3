/*
 * Holds typed references to the views of bottom_status_bar, whose root is a LinearLayout. bind
 * treats the root itself as linearLayoutStatus and then looks up three children in order. The
 * first one it cannot find ends the search and causes a NullPointerException naming that id.
 */
package com.welrotra.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.buttons.Button;
import com.welrotra.core.R;

public final class BottomStatusBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutStatus;

  @NonNull
  public final TextView textViewHeader;

  @NonNull
  public final Button textViewStatusAction;

  @NonNull
  public final TextView textViewStatusText;

  private BottomStatusBarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayoutStatus, @NonNull TextView textViewHeader,
      @NonNull Button textViewStatusAction, @NonNull TextView textViewStatusText) {
    this.rootView = rootView;
    this.linearLayoutStatus = linearLayoutStatus;
    this.textViewHeader = textViewHeader;
    this.textViewStatusAction = textViewStatusAction;
    this.textViewStatusText = textViewStatusText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomStatusBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomStatusBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to the parent only when attachToParent is true, so
    // the returned binding always holds the layout root, never the parent.
    View root = inflater.inflate(R.layout.bottom_status_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomStatusBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // linearLayoutStatus is the root view itself, not a child that is looked up, so it and
      // getRoot() return the same object. The cast throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout linearLayoutStatus = (LinearLayout) rootView;

      id = R.id.textViewHeader;
      TextView textViewHeader = rootView.findViewById(id);
      if (textViewHeader == null) {
        break missingId;
      }

      id = R.id.textViewStatusAction;
      // findViewById is generic, so if the view with this id is a different class than Button, the
      // assignment throws ClassCastException rather than returning null.
      Button textViewStatusAction = rootView.findViewById(id);
      if (textViewStatusAction == null) {
        break missingId;
      }

      id = R.id.textViewStatusText;
      TextView textViewStatusText = rootView.findViewById(id);
      if (textViewStatusText == null) {
        break missingId;
      }

      return new BottomStatusBarBinding((LinearLayout) rootView, linearLayoutStatus, textViewHeader,
          textViewStatusAction, textViewStatusText);
    }
    // For example, if textViewStatusText is absent, the two earlier lookups succeed, id is left at
    // R.id.textViewStatusText, and that name is put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
