/*
 * Binds the classified_search_view layout: a LinearLayoutCompat root holding a search EditText, a
 * close ImageButton and a cancel TextView. inflate builds the tree and passes its root to bind.
 * bind resolves the three views by id in the order search_cancel, search_close_btn, search_field.
 * The first one absent stops binding with an exception naming it.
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

public final class ClassifiedSearchViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView searchCancel;

  @NonNull
  public final ImageButton searchCloseBtn;

  @NonNull
  public final EditText searchField;

  /**
   * Private, so instances exist only after bind has found all three views.
   */
  private ClassifiedSearchViewBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ClassifiedSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassifiedSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating under parent only fixes the root's layout params. Attaching is a separate addView
    // call, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.classified_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassifiedSearchViewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so on a break it still holds the id that failed, and the
    // code after the block turns it into a resource name.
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

      // The cast throws ClassCastException unless the root is a LinearLayoutCompat.
      return new ClassifiedSearchViewBinding((LinearLayoutCompat) rootView, searchCancel,
          searchCloseBtn, searchField);
    }
    // For example, if the close button is absent, this gives
    // "com.welrotra.classifieds:id/search_close_btn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
