/*
 * Binds the cause search bar layout: a linear root holding a cancel text, a close button and an
 * editable search field. The inflate overloads produce the root detached, attach it on request and
 * hand it to bind. bind resolves the three children in the order cancel, close, field. The first
 * child not found stops binding, and its resource name goes into the thrown exception.
 */
package com.welrotra.classifieds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.welrotra.classifieds.R;

public final class ClassifiedChooseCauseSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView searchCancel;

  @NonNull
  public final ImageButton searchCloseBtn;

  @NonNull
  public final EditText searchField;

  private ClassifiedChooseCauseSearchBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView searchCancel, @NonNull ImageButton searchCloseBtn,
      @NonNull EditText searchField) {
    this.rootView = rootView;
    this.searchCancel = searchCancel;
    this.searchCloseBtn = searchCloseBtn;
    this.searchField = searchField;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassifiedChooseCauseSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassifiedChooseCauseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it shape layout params without adding the
    // view. The explicit addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.classified_choose_cause_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassifiedChooseCauseSearchBinding bind(@NonNull View rootView) {
    int id;
    // Because id is overwritten just before each lookup, the code after the block always knows
    // which view was missing.
    missingId: {
      id = R.id.search_cancel;
      TextView searchCancel = rootView.findViewById(id);
      if (searchCancel == null) {
        break missingId;
      }

      id = R.id.search_close_btn;
      ImageButton searchCloseBtn = rootView.findViewById(id);
      if (searchCloseBtn == null) {
        break missingId;
      }

      id = R.id.search_field;
      EditText searchField = rootView.findViewById(id);
      if (searchField == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a LinearLayoutCompat.
      return new ClassifiedChooseCauseSearchBinding((LinearLayoutCompat) rootView, searchCancel,
          searchCloseBtn, searchField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
