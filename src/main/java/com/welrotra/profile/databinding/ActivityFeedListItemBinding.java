/*
 * Inflates activity_feed_list_item and binds its icon, first text line and two spacer views as
 * final fields beside the LinearLayout root. inflate creates the tree and passes it to bind. bind
 * looks up the four children in order and fails on the first one it cannot find.
 */
package com.welrotra.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.profile.R;

public final class ActivityFeedListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView textViewLineOne;

  @NonNull
  public final View viewBottomSpacer;

  @NonNull
  public final View viewTopSpacer;

  private ActivityFeedListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView textViewLineOne, @NonNull View viewBottomSpacer,
      @NonNull View viewTopSpacer) {
    this.rootView = rootView;
    this.icon = icon;
    this.textViewLineOne = textViewLineOne;
    this.viewBottomSpacer = viewBottomSpacer;
    this.viewTopSpacer = viewTopSpacer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees parent only for layout params. Attaching is done manually below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_feed_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID of the lookup in progress, so leaving the block by break keeps the
    // failing ID. For instance, a missing viewBottomSpacer leaves id equal to
    // R.id.viewBottomSpacer, and viewTopSpacer is never searched.
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.textViewLineOne;
      TextView textViewLineOne = rootView.findViewById(id);
      if (textViewLineOne == null) {
        break missingId;
      }

      id = R.id.viewBottomSpacer;
      // The two spacers are typed as plain View, so any view class with that ID is accepted.
      View viewBottomSpacer = rootView.findViewById(id);
      if (viewBottomSpacer == null) {
        break missingId;
      }

      id = R.id.viewTopSpacer;
      View viewTopSpacer = rootView.findViewById(id);
      if (viewTopSpacer == null) {
        break missingId;
      }

      return new ActivityFeedListItemBinding((LinearLayout) rootView, icon, textViewLineOne,
          viewBottomSpacer, viewTopSpacer);
    }
    // The numeric ID is turned into a resource name so the exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
