/*
 * Holds typed references to the views of the holder_header layout: a ConstraintLayout root and one
 * TextView title. inflate builds the layout and passes it to bind, which looks up the title and
 * throws if it is absent.
 */
package com.welrotra.developerSettings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.developerSettings.R;

public final class HolderHeaderBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView headerTitle;

  private HolderHeaderBinding(ConstraintLayout rootView, TextView headerTitle) {
    this.rootView = rootView;
    this.headerTitle = headerTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static HolderHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HolderHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here, because attaching happens below; with
    // attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.holder_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HolderHeaderBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.header_title;
      TextView headerTitle = (TextView) rootView.findViewById(id);
      if (headerTitle == null) {
        break missingId;
      }

      return new HolderHeaderBinding((ConstraintLayout) rootView, headerTitle);
    }
    // id still holds the id that was looked up, so the message names the view as
    // package:id/header_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
