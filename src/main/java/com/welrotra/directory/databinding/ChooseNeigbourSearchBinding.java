/*
 * Gives typed access to the three views of the choose_neigbour_search layout: a cancel label, a
 * close button and a text field, under a LinearLayoutCompat root. inflate() creates the view tree
 * and passes it to bind(), which looks up each child by ID and either returns a binding holding
 * them or throws naming the first missing ID.
 */
package com.welrotra.directory.databinding;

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

import com.welrotra.directory.R;

public final class ChooseNeigbourSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView searchCancel;

  @NonNull
  public final ImageButton searchCloseBtn;

  @NonNull
  public final EditText searchField;

  private ChooseNeigbourSearchBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ChooseNeigbourSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to derive layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseNeigbourSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so its layout params apply while attaching is
    // left to addView below; attachToParent true with a null parent throws NullPointerException
    // there.
    View root = inflater.inflate(R.layout.choose_neigbour_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseNeigbourSearchBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to report its ID.
    int id;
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

      // The root must be a LinearLayoutCompat; any other root class throws ClassCastException here
      // even when all three children are found.
      return new ChooseNeigbourSearchBinding((LinearLayoutCompat) rootView, searchCancel,
          searchCloseBtn, searchField);
    }
    // id still holds the last ID tried, which is the one that failed; a layout lacking
    // search_close_btn, for example, reports that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
