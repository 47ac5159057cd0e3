/*
 * Wraps the text layout, whose root view is itself the TextView, so getRoot and modelText return
 * the same object. Both inflate overloads end in bind, which wraps that root.
 */
package com.welrotra.blocks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.R;

public final class TextBinding implements ViewBinding {
  private final TextView rootView;

  @NonNull
  public final TextView modelText;

  private TextBinding(@NonNull TextView rootView, @NonNull TextView modelText) {
    this.rootView = rootView;
    this.modelText = modelText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for that
    // parent and still return the inflated root rather than the parent. The root is attached by
    // hand below.
    View root = inflater.inflate(R.layout.text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given view is not a TextView.
    TextView modelText = (TextView) rootView;

    return new TextBinding((TextView) rootView, modelText);
  }
}
