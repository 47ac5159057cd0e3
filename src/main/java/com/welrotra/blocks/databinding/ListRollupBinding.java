/*
 * Binds the six views of the list_rollup layout, which is inflated directly into a caller-supplied
 * parent. inflate attaches the content to parent and passes parent to bind, so the binding's root
 * is that parent, not a view from the layout. bind finds each view by id in a fixed order and
 * either returns a binding holding all six or throws naming the first one absent.
 */
package com.welrotra.blocks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.welrotra.blocks.R;

import java.util.Objects;

public final class ListRollupBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Barrier ctaBarrier;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final FrameLayout rollupCtaWrapper;

  @NonNull
  public final ImageView rollupOptions;

  @NonNull
  public final TextView rollupSubtitle;

  @NonNull
  public final TextView rollupTitle;

  private ListRollupBinding(@NonNull View rootView, @NonNull Barrier ctaBarrier,
      @NonNull EpoxyRecyclerView recyclerView, @NonNull FrameLayout rollupCtaWrapper,
      @NonNull ImageView rollupOptions, @NonNull TextView rollupSubtitle,
      @NonNull TextView rollupTitle) {
    this.rootView = rootView;
    this.ctaBarrier = ctaBarrier;
    this.recyclerView = recyclerView;
    this.rollupCtaWrapper = rollupCtaWrapper;
    this.rollupOptions = rollupOptions;
    this.rollupSubtitle = rollupSubtitle;
    this.rollupTitle = rollupTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRollupBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Attaches the layout's children to parent; the returned view is ignored because the children
    // are then found under parent.
    inflater.inflate(R.layout.list_rollup, parent);
    return bind(parent);
  }

  @NonNull
  public static ListRollupBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is named in the exception.
    int id;
    // Lookups run in the order below and stop at the first miss, so with both ctaBarrier and
    // recyclerView absent only ctaBarrier is reported.
    missingId: {
      id = R.id.ctaBarrier;
      Barrier ctaBarrier = rootView.findViewById(id);
      if (ctaBarrier == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // findViewById is generic, so a view with this id of another class fails with
      // ClassCastException instead of a null reaching the break.
      EpoxyRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rollupCtaWrapper;
      FrameLayout rollupCtaWrapper = rootView.findViewById(id);
      if (rollupCtaWrapper == null) {
        break missingId;
      }

      id = R.id.rollupOptions;
      ImageView rollupOptions = rootView.findViewById(id);
      if (rollupOptions == null) {
        break missingId;
      }

      id = R.id.rollupSubtitle;
      TextView rollupSubtitle = rootView.findViewById(id);
      if (rollupSubtitle == null) {
        break missingId;
      }

      id = R.id.rollupTitle;
      TextView rollupTitle = rootView.findViewById(id);
      if (rollupTitle == null) {
        break missingId;
      }

      return new ListRollupBinding(rootView, ctaBarrier, recyclerView, rollupCtaWrapper,
          rollupOptions, rollupSubtitle, rollupTitle);
    }
    // getResourceName turns the missing numeric id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
