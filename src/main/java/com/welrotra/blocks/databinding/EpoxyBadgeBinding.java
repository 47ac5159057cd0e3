/*
 * Wraps the epoxy_badge layout, whose root is a Badge with no other bound views, so getRoot is the
 * only access. inflate delegates to the three-argument form, which attaches to parent by hand only
 * when asked and then binds the new view.
 */
package com.welrotra.blocks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.R;
import com.welrotra.blocks.badges.Badge;

public final class EpoxyBadgeBinding implements ViewBinding {
  @NonNull
  private final Badge rootView;

  private EpoxyBadgeBinding(@NonNull Badge rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Badge getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.epoxy_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyBadgeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a Badge fails here with ClassCastException.
    return new EpoxyBadgeBinding((Badge) rootView);
  }
}
