/*
 * Binds the completion splash layout to typed fields: inflate expands the layout and passes its
 * root to bind, which finds the text and the illustration by ID and wraps them with the
 * ConstraintLayout root, throwing if a view is missing.
 */
package com.welrotra.goodneighborpledge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.goodneighborpledge.R;

public final class CompletionSplashBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView completionText;

  public final ImageView illustration;

  private CompletionSplashBinding(ConstraintLayout rootView, TextView completionText,
      ImageView illustration) {
    this.rootView = rootView;
    this.completionText = completionText;
    this.illustration = illustration;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CompletionSplashBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CompletionSplashBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the view is added below, and attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.completion_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CompletionSplashBinding bind(View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.completion_text;
      TextView completionText = rootView.findViewById(id);
      if (completionText == null) {
        break missingId;
      }

      id = R.id.illustration;
      ImageView illustration = rootView.findViewById(id);
      if (illustration == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new CompletionSplashBinding((ConstraintLayout) rootView, completionText,
          illustration);
    }
    // id still holds the ID whose lookup failed, e.g. the illustration's ID when the text was
    // found but the image was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
