/*
 * Inflates completer_example_tag and binds its single text view as a final field beside the
 * LinearLayout root. inflate builds the tree and calls bind, which fails if the text view is
 * absent.
 */
package com.welrotra.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.profile.R;

public final class CompleterExampleTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewExampleTag;

  private CompleterExampleTagBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewExampleTag) {
    this.rootView = rootView;
    this.textViewExampleTag = textViewExampleTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompleterExampleTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompleterExampleTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. Attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.completer_example_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompleterExampleTagBinding bind(@NonNull View rootView) {
    // With a single child there is no labeled block. A failed lookup throws at once, with the ID
    // resolved to its resource name.
    int id = R.id.textViewExampleTag;
    TextView textViewExampleTag = rootView.findViewById(id);
    if (textViewExampleTag == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The root is cast to LinearLayout, so a different top-level element type throws
    // ClassCastException.
    return new CompleterExampleTagBinding((LinearLayout) rootView, textViewExampleTag);
  }
}
