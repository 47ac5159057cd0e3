/*
 * Gives typed access to the six views of the carousel_rollup layout: a barrier, a carousel, and
 * title, subtitle, call-to-action and options views. inflate adds the layout's views directly into
 * the given non-null parent and binds that parent, so the parent becomes the root. bind searches
 * for each ID in a fixed order and stops at the first absent one.
 */
package com.welrotra.blocks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.Carousel;
import com.welrotra.blocks.R;

import java.util.Objects;

public final class CarouselRollupBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Barrier ctaBarrier;

  @NonNull
  public final Carousel recyclerView;

  @NonNull
  public final TextView rollupCta;

  @NonNull
  public final ImageView rollupOptions;

  @NonNull
  public final TextView rollupSubtitle;

  @NonNull
  public final TextView rollupTitle;

  private CarouselRollupBinding(@NonNull View rootView, @NonNull Barrier ctaBarrier,
      @NonNull Carousel recyclerView, @NonNull TextView rollupCta,
      @NonNull ImageView rollupOptions, @NonNull TextView rollupSubtitle,
      @NonNull TextView rollupTitle) {
    this.rootView = rootView;
    this.ctaBarrier = ctaBarrier;
    this.recyclerView = recyclerView;
    this.rollupCta = rollupCta;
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
  public static CarouselRollupBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Without the attach flag, a non-null parent means the inflated views are attached to it, so
    // they are found under parent afterwards.
    inflater.inflate(R.layout.carousel_rollup, parent);
    return bind(parent);
  }

  @NonNull
  public static CarouselRollupBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup; on a failed lookup break leaves the block with id
    // still set. For example, if the carousel is found but rollupCta is not, id holds
    // R.id.rollupCta and the message names that ID; views later in the order are never looked up.
    missingId: {
      id = R.id.ctaBarrier;
      Barrier ctaBarrier = rootView.findViewById(id);
      if (ctaBarrier == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      Carousel recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rollupCta;
      TextView rollupCta = rootView.findViewById(id);
      if (rollupCta == null) {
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

      return new CarouselRollupBinding(rootView, ctaBarrier, recyclerView, rollupCta,
          rollupOptions, rollupSubtitle, rollupTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
