/*
 * Binds the classified_search_bar layout: a LinearLayout root with a cancel ImageView and a
 * search_phrase EditText. A caller either inflates a new tree or binds an existing one. bind
 * returns only when both views are found; otherwise it throws, naming the missing id.
 */
package com.welrotra.classifieds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.classifieds.R;

public final class ClassifiedSearchBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final EditText searchPhrase;

  private ClassifiedSearchBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancel,
      @NonNull EditText searchPhrase) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.searchPhrase = searchPhrase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassifiedSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassifiedSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached to parent by hand afterwards, so parent may be null only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.classified_search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassifiedSearchBarBinding bind(@NonNull View rootView) {
    int id;
    // cancel is checked first, so if both views are missing the message names only cancel, as
    // "com.welrotra.classifieds:id/cancel".
    missingId: {
      id = R.id.cancel;
      ImageView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.search_phrase;
      EditText searchPhrase = rootView.findViewById(id);
      if (searchPhrase == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ClassifiedSearchBarBinding((LinearLayout) rootView, cancel, searchPhrase);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
