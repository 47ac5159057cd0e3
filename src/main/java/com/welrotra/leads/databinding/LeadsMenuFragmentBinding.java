/*
 * Wraps the leads_menu_fragment layout: a recycler view, a nested error binding, a progress bar
 * and a toolbar. bind resolves them by id in order, converting the leads_menu_error view into a
 * LeadsErrorBinding before it continues, and throws with the name of the first id it cannot find.
 * inflate builds the layout and delegates to bind. All fields are final and set once by the
 * private constructor.
 */
package com.welrotra.leads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.welrotra.leads.R;

public final class LeadsMenuFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EpoxyRecyclerView epoxyRecyclerView;

  /**
   * A binding for the included error layout rather than a view; its view is available through that
   * binding's ViewBinding getRoot.
   */
  @NonNull
  public final LeadsErrorBinding leadsMenuError;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final Toolbar toolbar;

  private LeadsMenuFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView epoxyRecyclerView, @NonNull LeadsErrorBinding leadsMenuError,
      @NonNull ProgressBar loading, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.epoxyRecyclerView = epoxyRecyclerView;
    this.leadsMenuError = leadsMenuError;
    this.loading = loading;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeadsMenuFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeadsMenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the addView below attaches, and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.leads_menu_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeadsMenuFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.epoxy_recycler_view;
      EpoxyRecyclerView epoxyRecyclerView = rootView.findViewById(id);
      if (epoxyRecyclerView == null) {
        break missingId;
      }

      id = R.id.leads_menu_error;
      // Looked up as a plain View because it roots an included layout; a failure inside
      // LeadsErrorBinding.bind propagates before loading and toolbar are checked.
      View leadsMenuError = rootView.findViewById(id);
      if (leadsMenuError == null) {
        break missingId;
      }
      LeadsErrorBinding binding_leadsMenuError = LeadsErrorBinding.bind(leadsMenuError);

      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      // The layout's toolbar must be the androidx.appcompat Toolbar class, or this assignment
      // throws ClassCastException.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new LeadsMenuFragmentBinding((ConstraintLayout) rootView, epoxyRecyclerView,
          binding_leadsMenuError, loading, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
