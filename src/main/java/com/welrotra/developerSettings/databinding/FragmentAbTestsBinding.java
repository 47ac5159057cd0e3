/*
 * Binds the fragment_ab_tests layout to typed fields. inflate creates the view tree and hands its
 * root to bind, which checks that each required child exists and then builds the binding. getRoot
 * returns the ConstraintLayout root for the caller to install. Every field is final and set once,
 * so a binding reflects the view tree present at bind time.
 */
package com.welrotra.developerSettings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.welrotra.developerSettings.R;

/**
 * Holds eleven public view references besides the private root; container and rootView point at
 * the same ConstraintLayout.
 */
public final class FragmentAbTestsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final EpoxyRecyclerView epoxyRecyclerView;

  @NonNull
  public final View headerBg;

  @NonNull
  public final TextView headerLocal;

  @NonNull
  public final TextView headerServer;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView icSettings;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final Toolbar toolbar;

  private FragmentAbTestsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull EpoxyRecyclerView epoxyRecyclerView,
      @NonNull View headerBg, @NonNull TextView headerLocal, @NonNull TextView headerServer,
      @NonNull TextView headerTitle, @NonNull ImageView icBack, @NonNull ImageView icSettings,
      @NonNull ProgressBar progressBar, @NonNull SearchView searchView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.epoxyRecyclerView = epoxyRecyclerView;
    this.headerBg = headerBg;
    this.headerLocal = headerLocal;
    this.headerServer = headerServer;
    this.headerTitle = headerTitle;
    this.icBack = icBack;
    this.icSettings = icSettings;
    this.progressBar = progressBar;
    this.searchView = searchView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAbTestsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build layout parameters from, so the
    // root's layout_ attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAbTestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build layout parameters. Attaching is done
    // separately with addView, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_ab_tests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAbTestsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The root itself serves as container, so no lookup is needed. A root that is not a
      // ConstraintLayout throws ClassCastException before any child is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // id is reassigned before each lookup so that, when a break leaves the block, it still holds
      // the id of the missing view. For example, a layout without ic_settings fails after six
      // successful lookups, with id still set to ic_settings.
      id = R.id.epoxy_recycler_view;
      EpoxyRecyclerView epoxyRecyclerView = rootView.findViewById(id);
      if (epoxyRecyclerView == null) {
        break missingId;
      }

      id = R.id.header_bg;
      View headerBg = rootView.findViewById(id);
      if (headerBg == null) {
        break missingId;
      }

      id = R.id.header_local;
      TextView headerLocal = rootView.findViewById(id);
      if (headerLocal == null) {
        break missingId;
      }

      id = R.id.header_server;
      TextView headerServer = rootView.findViewById(id);
      if (headerServer == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = rootView.findViewById(id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageView icBack = rootView.findViewById(id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.ic_settings;
      ImageView icSettings = rootView.findViewById(id);
      if (icSettings == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentAbTestsBinding((ConstraintLayout) rootView, container, epoxyRecyclerView,
          headerBg, headerLocal, headerServer, headerTitle, icBack, icSettings, progressBar,
          searchView, toolbar);
    }
    // Reached only through a break. The resource name has the package:type/entry form, for example
    // one ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
