/*
 * Ties the views of the fragment_email_consent layout to typed fields. The inflate overloads build
 * the tree and pass its root to bind. bind finds the body, header, OK button and scroll view by id
 * and wraps them with the root. A missing view makes bind throw rather than return a partial
 * object.
 */
package com.welrotra.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.buttons.Button;
import com.welrotra.core.view.LinkableTextView;
import com.welrotra.feed.R;

public final class FragmentEmailConsentBinding implements ViewBinding {
  /**
   * Set from the view handed to bind after a cast to ConstraintLayout, so a root of any other type
   * fails with ClassCastException before construction.
   */
  private final ConstraintLayout rootView;

  public final LinkableTextView body;

  public final TextView header;

  public final Button okButton;

  public final ScrollView scrollview;

  private FragmentEmailConsentBinding(ConstraintLayout rootView, LinkableTextView body,
      TextView header, Button okButton, ScrollView scrollview) {
    this.rootView = rootView;
    this.body = body;
    this.header = header;
    this.okButton = okButton;
    this.scrollview = scrollview;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailConsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater derive layout params from parent without
    // adding the view. Attaching is done below, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_email_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailConsentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is stored before each lookup so that, after a break, it names exactly the view that
      // was not found.
      id = R.id.body;
      LinkableTextView body = rootView.findViewById(id);
      if (body == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ok_button;
      Button okButton = rootView.findViewById(id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = rootView.findViewById(id);
      if (scrollview == null) {
        break missingId;
      }

      return new FragmentEmailConsentBinding((ConstraintLayout) rootView, body, header, okButton,
          scrollview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
