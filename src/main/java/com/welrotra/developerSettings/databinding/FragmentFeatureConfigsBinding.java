/*
 * Binds the views of the fragment_feature_configs layout to typed final fields so callers can use
 * them without their own lookups. A caller either inflates the layout through one of the two
 * inflate methods, which hand the new view to bind, or passes an already inflated view straight to
 * bind. bind casts the root to ConstraintLayout, then looks up ten child views by ID in a fixed
 * order and throws on the first one it cannot find, so a binding it returns holds no null view.
 * The fields are set once in the private constructor and never change.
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

public final class FragmentFeatureConfigsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root once and passes that one reference in both
   * constructor positions.
   */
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

  /**
   * Meets the ViewBinding contract by delegating to this class's own getRootView below, which
   * returns the stored root typed as ConstraintLayout; it is not View.getRootView.
   */
  @Override
  @NonNull
  public View getRoot() {
    return getRootView();
  }

  private FragmentFeatureConfigsBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container, @NonNull EpoxyRecyclerView epoxyRecyclerView, @NonNull View headerBg, @NonNull TextView headerLocal, @NonNull TextView headerServer, @NonNull TextView headerTitle, @NonNull ImageView icBack, @NonNull ImageView icSettings, @NonNull ProgressBar progressBar, @NonNull SearchView searchView, @NonNull Toolbar toolbar) {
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

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  /**
   * With a null parent, the layout root gets no LayoutParams from a parent, so its layout_
   * attributes have no effect until it is added to one.
   */
  @NonNull
  public static FragmentFeatureConfigsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeatureConfigsBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToRoot) {
    // The inflater is always told not to attach, because attaching would make it return the parent
    // instead of the layout root that bind needs. The parent is still passed so the root gets
    // LayoutParams built from its layout_ attributes. When attachToRoot is true, parent must be
    // non-null for the addView below.
    View view = inflater.inflate(R.layout.fragment_feature_configs, parent, false);
    if (attachToRoot) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static FragmentFeatureConfigsBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of another type fails with ClassCastException,
    // not the missing-ID message.
    ConstraintLayout container = (ConstraintLayout) rootView;
    // Holds the ID of the lookup in progress, so the throw after the labeled block can name
    // exactly the one that failed.
    int id;
    // Each null result breaks out of this block to the throw; reaching the return means all ten
    // lookups succeeded.
    missingId: {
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

      return new FragmentFeatureConfigsBinding((ConstraintLayout) rootView, container, epoxyRecyclerView, headerBg, headerLocal, headerServer, headerTitle, icBack, icSettings, progressBar, searchView, toolbar);
    }
    // Example: if epoxy_recycler_view and header_bg are found but header_local is not, id still
    // holds R.id.header_local, and the message ends with that resource's full name in the form
    // package:id/header_local.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
