/*
 * Wraps the category filter layout, which exposes only its root view, so binding needs no child
 * lookups. inflate creates the layout detached, adds it to a parent if asked and passes it to
 * bind, which only rejects a null root.
 */
package com.welrotra.classifieds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.classifieds.R;

public final class ClassifiedCategoryFilterLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ClassifiedCategoryFilterLayoutBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassifiedCategoryFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassifiedCategoryFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes root the layout itself. An attach request with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.classified_category_filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassifiedCategoryFilterLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ClassifiedCategoryFilterLayoutBinding(rootView);
  }
}
