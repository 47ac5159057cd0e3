/*
 * Holds typed references into the back-header layout. bind looks up the required back button under
 * the given root and wraps the root and the button together, or fails if the button is absent.
 */
package com.example.businessonboarding.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.businessonboarding.R;

public final class BackHeaderBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageButton boBackButton;

  private BackHeaderBinding(ConstraintLayout rootView, ImageButton boBackButton) {
    this.rootView = rootView;
    this.boBackButton = boBackButton;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Throws NullPointerException naming the ID when bo_back_button is not found, and the cast
   * throws ClassCastException unless the root is a ConstraintLayout.
   */
  public static BackHeaderBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.bo_back_button;
      ImageButton boBackButton = rootView.findViewById(id);
      if (boBackButton == null) {
        break missingId;
      }

      return new BackHeaderBinding((ConstraintLayout) rootView, boBackButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
