/*
 * Gives typed access to the placeholder row of the user-listing section, whose root is a
 * ShimmerFrameLayout. Inflating goes through bind, which looks up six required children one after
 * another and fails on the first that is absent. Every reference is final and set only by the
 * private constructor, so a binding exists only when all six views were found.
 */
package com.welrotra.classifieds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welrotra.classifieds.R;

@SuppressWarnings("PMD")
public final class ClassifiedUserlistingSectionShimmerItemBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final AppCompatImageView classifiedItemActionMenu;

  @NonNull
  public final View classifiedItemCTA;

  @NonNull
  public final TextView classifiedItemPrice;

  @NonNull
  public final TextView classifiedItemStatus;

  @NonNull
  public final TextView classifiedItemTitle;

  @NonNull
  public final FrameLayout cover;

  private ClassifiedUserlistingSectionShimmerItemBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull AppCompatImageView classifiedItemActionMenu, @NonNull View classifiedItemCTA,
      @NonNull TextView classifiedItemPrice, @NonNull TextView classifiedItemStatus,
      @NonNull TextView classifiedItemTitle, @NonNull FrameLayout cover) {
    this.rootView = rootView;
    this.classifiedItemActionMenu = classifiedItemActionMenu;
    this.classifiedItemCTA = classifiedItemCTA;
    this.classifiedItemPrice = classifiedItemPrice;
    this.classifiedItemStatus = classifiedItemStatus;
    this.classifiedItemTitle = classifiedItemTitle;
    this.cover = cover;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassifiedUserlistingSectionShimmerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the caller adds the returned root
    // to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassifiedUserlistingSectionShimmerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent for layout params only; the explicit addView below does the
    // attaching and fails if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.classified_userlisting_section_shimmer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassifiedUserlistingSectionShimmerItemBinding bind(@NonNull View rootView) {
    // id of the view currently being looked up, reported if it is missing
    int id;
    // Each lookup stores its id before searching, so when the block breaks early, id still holds
    // the id of the missing view.
    missingId: {
      id = R.id.classifiedItemActionMenu;
      // findViewById casts to the declared type, so a view of the wrong class under this id throws
      // ClassCastException instead of being reported as missing.
      AppCompatImageView classifiedItemActionMenu = rootView.findViewById(id);
      if (classifiedItemActionMenu == null) {
        break missingId;
      }

      id = R.id.classifiedItemCTA;
      View classifiedItemCTA = rootView.findViewById(id);
      if (classifiedItemCTA == null) {
        break missingId;
      }

      id = R.id.classifiedItemPrice;
      TextView classifiedItemPrice = rootView.findViewById(id);
      if (classifiedItemPrice == null) {
        break missingId;
      }

      id = R.id.classifiedItemStatus;
      TextView classifiedItemStatus = rootView.findViewById(id);
      if (classifiedItemStatus == null) {
        break missingId;
      }

      id = R.id.classifiedItemTitle;
      TextView classifiedItemTitle = rootView.findViewById(id);
      if (classifiedItemTitle == null) {
        break missingId;
      }

      id = R.id.cover;
      FrameLayout cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ShimmerFrameLayout.
      return new ClassifiedUserlistingSectionShimmerItemBinding((ShimmerFrameLayout) rootView,
          classifiedItemActionMenu, classifiedItemCTA, classifiedItemPrice, classifiedItemStatus,
          classifiedItemTitle, cover);
    }
    // Builds the error text from the resource name of the id that failed, for example ending in
    // id/cover when the cover view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
