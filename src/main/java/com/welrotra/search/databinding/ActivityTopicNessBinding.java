/*
 * Holds typed references to the views of the activity_topic_ness layout: its ConstraintLayout
 * root, a ProgressBar and a RecyclerView. inflate inflates the layout and passes the root to bind.
 * bind finds both children by ID and throws a NullPointerException naming the first missing one.
 */
package com.welrotra.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welrotra.search.R;

public final class ActivityTopicNessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root view itself, cast in bind, so it equals what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout activityTopicNessContainer;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView recyclerview;

  private ActivityTopicNessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityTopicNessContainer, @NonNull ProgressBar loading,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.activityTopicNessContainer = activityTopicNessContainer;
    this.loading = loading;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicNessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicNessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still uses the parent for layout parameters; attaching is done
    // separately, and that step fails with a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_topic_ness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicNessBinding bind(@NonNull View rootView) {
    // The ID of each lookup is kept so a missing view can be named in the exception.
    int id;
    // A failed lookup leaves the labelled block with id set to the missing view's ID.
    missingId: {
      ConstraintLayout activityTopicNessContainer = (ConstraintLayout) rootView;

      // Lookups run in this order, so if both views are missing the exception names loading, not
      // recyclerview.
      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      // The root object is stored twice, as the private root and as activityTopicNessContainer.
      return new ActivityTopicNessBinding((ConstraintLayout) rootView, activityTopicNessContainer,
          loading, recyclerview);
    }
    // getResourceName turns the numeric ID into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
