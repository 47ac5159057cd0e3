/*
 * Ties the views of the fragment_founding_member layout to typed fields: a title, a description,
 * and cancel and submit buttons under a ConstraintLayout root. The inflate overloads create the
 * tree and pass its root to bind. bind looks up the four ids in order and throws
 * NullPointerException naming the first one it cannot find.
 */
package com.welrotra.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.buttons.Button;
import com.welrotra.feed.R;

public final class FragmentFoundingMemberBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button cancelButton;

  public final TextView pageDescription;

  public final TextView pageTitle;

  public final Button submitButton;

  private FragmentFoundingMemberBinding(ConstraintLayout rootView, Button cancelButton,
      TextView pageDescription, TextView pageTitle, Button submitButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.pageDescription = pageDescription;
    this.pageTitle = pageTitle;
    this.submitButton = submitButton;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFoundingMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent. The returned root is detached and carries no
    // parent-derived layout params, so the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFoundingMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_founding_member, parent, false);
    // The inflate call above never attaches, so this add is the only attach step. It throws if
    // attachToParent is true with a null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFoundingMemberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel_button;
      Button cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.page_description;
      TextView pageDescription = rootView.findViewById(id);
      if (pageDescription == null) {
        break missingId;
      }

      id = R.id.page_title;
      TextView pageTitle = rootView.findViewById(id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.submit_button;
      Button submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The fields keep the references found here and
      // are never re-queried.
      return new FragmentFoundingMemberBinding((ConstraintLayout) rootView, cancelButton,
          pageDescription, pageTitle, submitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
