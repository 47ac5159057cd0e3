/*
 * Binds the rollup author byline layout, whose whole content is a single Row. bind makes no child
 * lookups: it casts the given root to Row and stores it both as the root and as rollupBylineRow,
 * so both refer to the same view.
 */
package com.welrotra.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.rows.Row;
import com.welrotra.feed.R;

public final class RollupAuthorBylineBinding implements ViewBinding {
  @NonNull
  private final Row rootView;

  @NonNull
  public final Row rollupBylineRow;

  private RollupAuthorBylineBinding(@NonNull Row rootView, @NonNull Row rollupBylineRow) {
    this.rootView = rootView;
    this.rollupBylineRow = rollupBylineRow;
  }

  @Override
  @NonNull
  public Row getRoot() {
    return rootView;
  }

  @NonNull
  public static RollupAuthorBylineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RollupAuthorBylineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; the Row is attached in the next step when
    // requested.
    View root = inflater.inflate(R.layout.rollup_author_byline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RollupAuthorBylineBinding bind(@NonNull View rootView) {
    // The NonNull annotation is not enforced at run time, so a null root is rejected here with a
    // NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a Row fails with a ClassCastException; no id-based error path exists in
    // this class.
    Row rollupBylineRow = (Row) rootView;

    return new RollupAuthorBylineBinding((Row) rootView, rollupBylineRow);
  }
}
