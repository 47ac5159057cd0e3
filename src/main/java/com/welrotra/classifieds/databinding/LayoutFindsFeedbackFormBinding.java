/*
 * Holds typed references into the layout_finds_feedback_form tree, whose CardView root carries two
 * project Buttons and a TextView. inflate builds the tree and hands it to bind. bind finds the
 * three children in order and throws naming the first one absent, so a returned holder has every
 * field set.
 */
package com.welrotra.classifieds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.buttons.Button;
import com.welrotra.classifieds.R;

public final class LayoutFindsFeedbackFormBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnMaybeLater;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final TextView textView2;

  private LayoutFindsFeedbackFormBinding(@NonNull CardView rootView,
      @NonNull Button btnMaybeLater, @NonNull Button btnYes, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.btnMaybeLater = btnMaybeLater;
    this.btnYes = btnYes;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFindsFeedbackFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFindsFeedbackFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets parent supply the root's layout params.
    // Attaching is then done explicitly, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_finds_feedback_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFindsFeedbackFormBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookup order only affects the error. If both buttons are missing, the break happens at
    // btn_maybe_later and only that id is reported.
    missingId: {
      id = R.id.btn_maybe_later;
      Button btnMaybeLater = rootView.findViewById(id);
      if (btnMaybeLater == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      Button btnYes = rootView.findViewById(id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      // The cast needs bind to be given a CardView root.
      return new LayoutFindsFeedbackFormBinding((CardView) rootView, btnMaybeLater, btnYes,
          textView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
