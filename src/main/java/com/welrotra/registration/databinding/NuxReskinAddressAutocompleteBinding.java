/*
 * Binds the address-autocomplete layout, whose root is a FrameLayout, to typed fields. inflate
 * builds the layout and passes its root to bind, which looks up five required children by id and
 * stores them with the root. Lookups run in a fixed order and stop at the first missing view,
 * which is reported as a NullPointerException naming its resource. A layout missing any of these
 * ids therefore fails here rather than at later use.
 */
package com.welrotra.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.buttons.Button;
import com.welrotra.registration.R;

public final class NuxReskinAddressAutocompleteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView googleBanner;

  @NonNull
  public final Button leftButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchView streetAddress;

  private NuxReskinAddressAutocompleteBinding(@NonNull FrameLayout rootView,
      @NonNull TextView googleBanner, @NonNull Button leftButton, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull SearchView streetAddress) {
    this.rootView = rootView;
    this.googleBanner = googleBanner;
    this.leftButton = leftButton;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.streetAddress = streetAddress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NuxReskinAddressAutocompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NuxReskinAddressAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets its layout params apply while keeping the
    // inflated root as the return value; attaching is done separately below.
    View root = inflater.inflate(R.layout.nux_reskin_address_autocomplete, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NuxReskinAddressAutocompleteBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.googleBanner;
      TextView googleBanner = rootView.findViewById(id);
      if (googleBanner == null) {
        break missingId;
      }

      id = R.id.leftButton;
      Button leftButton = rootView.findViewById(id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.streetAddress;
      SearchView streetAddress = rootView.findViewById(id);
      if (streetAddress == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new NuxReskinAddressAutocompleteBinding((FrameLayout) rootView, googleBanner,
          leftButton, progressBar, recyclerView, streetAddress);
    }
    // id still holds the failed lookup's id. For example, if googleBanner is found but leftButton
    // is not, the message names the leftButton resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
