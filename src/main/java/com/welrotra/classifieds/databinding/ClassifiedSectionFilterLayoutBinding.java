/*
 * Wraps the views of the classified_section_filter_layout resource so callers reach its four
 * Buttons and three AppCompatToggleButtons through typed final fields instead of repeated lookups.
 * Both inflate overloads end in bind, which finds each child by id, stops at the first one absent,
 * and only then builds the holder, whose root is the HorizontalScrollView.
 */
package com.welrotra.classifieds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.buttons.Button;
import com.welrotra.classifieds.R;

@SuppressWarnings("all")
public final class ClassifiedSectionFilterLayoutBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which narrows the ViewBinding return type to
   * HorizontalScrollView.
   */
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final Button categoryFilter;

  @NonNull
  public final AppCompatToggleButton discountedFilter;

  @NonNull
  public final Button distanceFilter;

  @NonNull
  public final AppCompatToggleButton freeFilter;

  @NonNull
  public final Button searchTerm;

  @NonNull
  public final AppCompatToggleButton sellForGoodFilter;

  @NonNull
  public final Button sort;

  /**
   * Private so that every instance comes from bind, which has already checked each argument for
   * null.
   */
  private ClassifiedSectionFilterLayoutBinding(@NonNull HorizontalScrollView rootView,
      @NonNull Button categoryFilter, @NonNull AppCompatToggleButton discountedFilter,
      @NonNull Button distanceFilter, @NonNull AppCompatToggleButton freeFilter,
      @NonNull Button searchTerm, @NonNull AppCompatToggleButton sellForGoodFilter,
      @NonNull Button sort) {
    this.rootView = rootView;
    this.categoryFilter = categoryFilter;
    this.discountedFilter = discountedFilter;
    this.distanceFilter = distanceFilter;
    this.freeFilter = freeFilter;
    this.searchTerm = searchTerm;
    this.sellForGoodFilter = sellForGoodFilter;
    this.sort = sort;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassifiedSectionFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the root's own
    // layout attributes are dropped and the caller must set params when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassifiedSectionFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here: with true the inflater would return parent, and bind
    // would then run on parent instead of the new root; parent is still passed so layout params
    // are built for the root.
    View root = inflater.inflate(R.layout.classified_section_filter_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassifiedSectionFilterLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the first missing
    // view in this fixed order; e.g. with categoryFilter and discountedFilter present but
    // distanceFilter absent, id ends as R.id.distanceFilter and the later four are never looked
    // up.
    missingId: {
      id = R.id.categoryFilter;
      Button categoryFilter = rootView.findViewById(id);
      if (categoryFilter == null) {
        break missingId;
      }

      id = R.id.discountedFilter;
      AppCompatToggleButton discountedFilter = rootView.findViewById(id);
      if (discountedFilter == null) {
        break missingId;
      }

      id = R.id.distanceFilter;
      Button distanceFilter = rootView.findViewById(id);
      if (distanceFilter == null) {
        break missingId;
      }

      id = R.id.freeFilter;
      AppCompatToggleButton freeFilter = rootView.findViewById(id);
      if (freeFilter == null) {
        break missingId;
      }

      id = R.id.searchTerm;
      Button searchTerm = rootView.findViewById(id);
      if (searchTerm == null) {
        break missingId;
      }

      id = R.id.sell_for_good_filter;
      AppCompatToggleButton sellForGoodFilter = rootView.findViewById(id);
      if (sellForGoodFilter == null) {
        break missingId;
      }

      id = R.id.sort;
      Button sort = rootView.findViewById(id);
      if (sort == null) {
        break missingId;
      }

      // The cast requires the layout root to be a HorizontalScrollView; any other root type throws
      // ClassCastException here.
      return new ClassifiedSectionFilterLayoutBinding((HorizontalScrollView) rootView, categoryFilter,
          discountedFilter, distanceFilter, freeFilter, searchTerm, sellForGoodFilter, sort);
    }
    // getResourceName gives a package:type/entry string, so the message shows the view's resource
    // name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
