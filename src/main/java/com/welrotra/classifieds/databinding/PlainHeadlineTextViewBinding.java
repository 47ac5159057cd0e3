/*
 * Binds a layout that is nothing but a single TextView. The root and modelText are the same
 * object, so bind does no child lookup and can never report a missing view.
 */
package com.welrotra.classifieds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.classifieds.R;

public final class PlainHeadlineTextViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView modelText;

  private PlainHeadlineTextViewBinding(@NonNull TextView rootView, @NonNull TextView modelText) {
    this.rootView = rootView;
    this.modelText = modelText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PlainHeadlineTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlainHeadlineTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.plain_headline_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlainHeadlineTextViewBinding bind(@NonNull View rootView) {
    // Despite the annotation, a null argument is turned into an NPE carrying the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields receive this one cast, so a root of any other type throws ClassCastException
    // here.
    TextView view = (TextView) rootView;
    return new PlainHeadlineTextViewBinding((TextView) rootView, view);
  }
}
