/*
 * Binds the post photo content layout, exposing a ViewPager2 for paging through photos and a
 * LinearLayout container for page dots. bind checks the dots container first and the pager second,
 * returning a binding only when both exist; otherwise it throws a NullPointerException naming the
 * missing one.
 */
package com.welrotra.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.welrotra.media.R;

public final class PostPhotoContentLayout2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout pageDotsContainer;

  @NonNull
  public final ViewPager2 photoViewPager;

  private PostPhotoContentLayout2Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout pageDotsContainer, @NonNull ViewPager2 photoViewPager) {
    this.rootView = rootView;
    this.pageDotsContainer = pageDotsContainer;
    this.photoViewPager = photoViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostPhotoContentLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostPhotoContentLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; a true attachToParent adds the root afterward and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.post_photo_content_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostPhotoContentLayout2Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.page_dots_container;
      LinearLayout pageDotsContainer = rootView.findViewById(id);
      if (pageDotsContainer == null) {
        break missingId;
      }

      id = R.id.photo_view_pager;
      ViewPager2 photoViewPager = rootView.findViewById(id);
      if (photoViewPager == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a different root type throws
      // ClassCastException even after both children were found.
      return new PostPhotoContentLayout2Binding((ConstraintLayout) rootView, pageDotsContainer,
          photoViewPager);
    }
    // If both children are missing, only page_dots_container is reported, because the lookup stops
    // at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
