/*
 * Binds the text input row layout: inflate loads it and passes the root to bind, which needs a
 * FrameLayout root holding a TextInputLayout and a TextInputEditText, looked up by id in that
 * order. When a lookup fails, bind throws a NullPointerException carrying the resource name of the
 * first missing id.
 */
package com.welrotra.groups.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.welrotra.groups.R;

public final class ModelTextInputLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextInputLayout inputTextLayout;

  @NonNull
  public final TextInputEditText inputText;

  private ModelTextInputLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextInputLayout inputTextLayout, @NonNull TextInputEditText inputText) {
    this.rootView = rootView;
    this.inputTextLayout = inputTextLayout;
    this.inputText = inputText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelTextInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelTextInputLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached and then adds the root itself when asked, so the binding's root is always
    // this layout's FrameLayout.
    View root = inflater.inflate(R.layout.model_text_input_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelTextInputLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.input_text_layout;
      TextInputLayout inputTextLayout = rootView.findViewById(id);
      if (inputTextLayout == null) {
        break missingId;
      }

      id = R.id.input_text;
      TextInputEditText inputText = rootView.findViewById(id);
      if (inputText == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so the layout's top view must be a FrameLayout or
      // this cast throws.
      return new ModelTextInputLayoutBinding((FrameLayout) rootView, inputTextLayout, inputText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
