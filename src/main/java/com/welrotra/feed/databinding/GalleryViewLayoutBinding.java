/*
 * Wraps an inflated gallery_view_layout tree and holds direct references to its named child views,
 * so callers need no repeated lookups. Callers either use one of the two inflate overloads, which
 * both end in bind, or call bind on a view they inflated themselves. bind resolves each view once,
 * in a fixed order, and either returns a fully populated instance or throws. Every public field of
 * a returned binding is therefore non-null. The root must be a ConstraintLayout, because bind
 * casts it.
 */
package com.welrotra.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.feed.R;

public final class GalleryViewLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot, and exposed a second time as containerLayout, since bind passes the same
   * object for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView callToAction;

  /**
   * This is not a child view. It is the root cast to ConstraintLayout, so changes made through it
   * affect getRoot() as well.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final LinearLayout galleryItems;

  @NonNull
  public final HorizontalScrollView galleryItemsContainer;

  @NonNull
  public final TextView galleryViewTitle;

  @NonNull
  public final TextView offersRollUpSubTitle;

  @NonNull
  public final ImageView promoDismiss;

  private GalleryViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView callToAction, @NonNull ConstraintLayout containerLayout,
      @NonNull LinearLayout galleryItems, @NonNull HorizontalScrollView galleryItemsContainer,
      @NonNull TextView galleryViewTitle, @NonNull TextView offersRollUpSubTitle,
      @NonNull ImageView promoDismiss) {
    this.rootView = rootView;
    this.callToAction = callToAction;
    this.containerLayout = containerLayout;
    this.galleryItems = galleryItems;
    this.galleryItemsContainer = galleryItemsContainer;
    this.galleryViewTitle = galleryViewTitle;
    this.offersRollUpSubTitle = offersRollUpSubTitle;
    this.promoDismiss = promoDismiss;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to derive layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, and parent is passed only so the inflater can
    // build matching layout params. Attaching happens on the next lines, before bind, so if bind
    // throws, the view has already been added to parent. If attachToParent is true, parent must be
    // non-null, or addView fails.
    View root = inflater.inflate(R.layout.gallery_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryViewLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.callToAction;
      TextView callToAction = rootView.findViewById(id);
      if (callToAction == null) {
        break missingId;
      }

      // The root doubles as containerLayout. This cast throws ClassCastException for a root that
      // is not a ConstraintLayout, but only after callToAction has been found.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.galleryItems;
      LinearLayout galleryItems = rootView.findViewById(id);
      if (galleryItems == null) {
        break missingId;
      }

      id = R.id.galleryItemsContainer;
      HorizontalScrollView galleryItemsContainer = rootView.findViewById(id);
      if (galleryItemsContainer == null) {
        break missingId;
      }

      id = R.id.galleryViewTitle;
      TextView galleryViewTitle = rootView.findViewById(id);
      if (galleryViewTitle == null) {
        break missingId;
      }

      id = R.id.offersRollUpSubTitle;
      TextView offersRollUpSubTitle = rootView.findViewById(id);
      if (offersRollUpSubTitle == null) {
        break missingId;
      }

      id = R.id.promoDismiss;
      ImageView promoDismiss = rootView.findViewById(id);
      if (promoDismiss == null) {
        break missingId;
      }

      // Reached only after all six findViewById lookups have returned non-null.
      return new GalleryViewLayoutBinding((ConstraintLayout) rootView, callToAction, containerLayout,
          galleryItems, galleryItemsContainer, galleryViewTitle, offersRollUpSubTitle, promoDismiss);
    }
    // id still holds the value assigned just before the failed lookup. For example, if only
    // promoDismiss is absent, the message carries its full package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
