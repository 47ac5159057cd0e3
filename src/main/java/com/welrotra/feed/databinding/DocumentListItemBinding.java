/*
 * Binds document_list_item, whose root is a single TextView that is also the only bound view. bind
 * casts the root to TextView and stores the same object both as the private root behind getRoot
 * and as textViewNewsFeedDocument. With no child lookups, bind fails only on a null root, with a
 * NullPointerException, or on a root of another class, with a ClassCastException.
 */
package com.welrotra.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.feed.R;

public final class DocumentListItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textViewNewsFeedDocument;

  private DocumentListItemBinding(@NonNull TextView rootView,
      @NonNull TextView textViewNewsFeedDocument) {
    this.rootView = rootView;
    this.textViewNewsFeedDocument = textViewNewsFeedDocument;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it below.
    View root = inflater.inflate(R.layout.document_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentListItemBinding bind(@NonNull View rootView) {
    // Checks for null before the cast, so a null root reports the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The root is the view being bound, so no id lookup can fail. A root that is not a TextView
    // throws ClassCastException on this cast.
    TextView textViewNewsFeedDocument = (TextView) rootView;

    return new DocumentListItemBinding((TextView) rootView, textViewNewsFeedDocument);
  }
}
