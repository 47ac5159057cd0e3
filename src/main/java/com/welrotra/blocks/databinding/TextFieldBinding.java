/*
 * Wraps the text field layout. Its root is a TextInputLayout, exposed both by getRoot and as
 * textFieldLayout, and holds a TextInputEditText with id text_field. inflate builds the layout and
 * hands the root to bind, which looks up that child and throws a NullPointerException naming it if
 * it is absent.
 */
package com.welrotra.blocks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.R;
import com.welrotra.blocks.textfields.TextInputEditText;
import com.welrotra.blocks.textfields.TextInputLayout;

public final class TextFieldBinding implements ViewBinding {
  private final TextInputLayout rootView;

  @NonNull
  public final TextInputEditText textField;

  @NonNull
  public final TextInputLayout textFieldLayout;

  private TextFieldBinding(@NonNull TextInputLayout rootView,
      @NonNull TextInputEditText textField, @NonNull TextInputLayout textFieldLayout) {
    this.rootView = rootView;
    this.textField = textField;
    this.textFieldLayout = textFieldLayout;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the inflated root, not the parent.
    // Attaching happens separately when requested.
    View root = inflater.inflate(R.layout.text_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextFieldBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block is the only way to reach the error below, and id then holds the
    // view that was not found.
    missingId: {
      TextInputEditText textField = rootView.findViewById(R.id.text_field);
      if (textField == null) {
        id = R.id.text_field;
        break missingId;
      }
      // The layout object is the root itself, cast again, so rootView and textFieldLayout hold the
      // same instance.
      TextInputLayout textFieldLayout = (TextInputLayout) rootView;

      return new TextFieldBinding((TextInputLayout) rootView, textField, textFieldLayout);
    }
    // getResourceName turns the numeric id into its full resource name, so the message says which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
