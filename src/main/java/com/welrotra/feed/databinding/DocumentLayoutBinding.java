/*
 * Binds document_layout, whose root is itself the one bound view. bind casts the root to
 * LinearLayout and stores it twice: as the private root returned by getRoot and as the public
 * linearLayoutNewsFeedDocuments field, so both refer to one object. No child lookup takes place,
 * so the only failures are a null root or a root of another class.
 */
package com.welrotra.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.feed.R;

public final class DocumentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutNewsFeedDocuments;

  private DocumentLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearLayoutNewsFeedDocuments) {
    this.rootView = rootView;
    this.linearLayoutNewsFeedDocuments = linearLayoutNewsFeedDocuments;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.document_layout, parent, false);
    if (attachToParent) {
      // Adding happens before bind, so the view stays in parent even if bind throws.
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static DocumentLayoutBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView, before any cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // There is no findViewById call: the field is the root itself. A root that is not a
    // LinearLayout throws ClassCastException here.
    LinearLayout linearLayoutNewsFeedDocuments = (LinearLayout) rootView;

    return new DocumentLayoutBinding((LinearLayout) rootView, linearLayoutNewsFeedDocuments);
  }
}
