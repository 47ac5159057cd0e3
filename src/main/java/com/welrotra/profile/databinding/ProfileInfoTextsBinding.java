/*
 * Wraps the profile_info_texts layout, a LinearLayout root with one inner LinearLayout exposed as
 * linearLayoutInfoText. The inflate overloads inflate the layout and delegate to bind, which finds
 * the inner view once and builds the instance.
 */
package com.welrotra.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.profile.R;

public final class ProfileInfoTextsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutInfoText;

  private ProfileInfoTextsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayoutInfoText) {
    this.rootView = rootView;
    this.linearLayoutInfoText = linearLayoutInfoText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileInfoTextsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileInfoTextsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_info_texts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileInfoTextsBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.linearLayoutInfoText;
      // findViewById searches rootView and its descendants. Null means the id is absent from this
      // hierarchy, which sends control to the throw below.
      LinearLayout linearLayoutInfoText = rootView.findViewById(id);
      if (linearLayoutInfoText == null) {
        break missingId;
      }

      return new ProfileInfoTextsBinding((LinearLayout) rootView, linearLayoutInfoText);
    }
    // Here id still holds the lookup that failed, so the message names it by its resource name
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
