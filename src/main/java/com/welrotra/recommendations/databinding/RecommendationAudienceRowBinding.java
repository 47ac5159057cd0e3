/*
 * Inflates one audience row layout and holds typed references to its avatar, selection icon,
 * title, subtitle and two constraint barriers. bind looks up six children by id in order and
 * throws on the first missing; the container field needs no lookup because it is the root itself,
 * so it and rootView refer to the same ConstraintLayout.
 */
package com.welrotra.recommendations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.recommendations.R;

public final class RecommendationAudienceRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final Barrier barrierAvatar;

  @NonNull
  public final Barrier barrierSelection;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView selectionIcon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private RecommendationAudienceRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatar, @NonNull Barrier barrierAvatar, @NonNull Barrier barrierSelection,
      @NonNull ConstraintLayout container, @NonNull ImageView selectionIcon,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.barrierAvatar = barrierAvatar;
    this.barrierSelection = barrierSelection;
    this.container = container;
    this.selectionIcon = selectionIcon;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendationAudienceRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendationAudienceRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root, not parent, is returned for bind; parent, when
    // given, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.recommendation_audience_row, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendationAudienceRowBinding bind(@NonNull View rootView) {
    // Id of the view being looked up; reported if that view is missing.
    int id;
    // On any failed lookup, control jumps past the constructor with id naming the missing view.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.barrier_avatar;
      // Barriers are ConstraintLayout helpers, but bind still requires them to exist like any
      // other child.
      Barrier barrierAvatar = rootView.findViewById(id);
      if (barrierAvatar == null) {
        break missingId;
      }

      id = R.id.barrier_selection;
      Barrier barrierSelection = rootView.findViewById(id);
      if (barrierSelection == null) {
        break missingId;
      }

      // The container is the root view itself.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // The root cast above runs before this lookup, so a non-ConstraintLayout root throws
      // ClassCastException before selection_icon, subtitle and title are checked.
      id = R.id.selection_icon;
      ImageView selectionIcon = rootView.findViewById(id);
      if (selectionIcon == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // rootView is cast again here; it is the same object already held as container.
      return new RecommendationAudienceRowBinding((ConstraintLayout) rootView, avatar,
          barrierAvatar, barrierSelection, container, selectionIcon, subtitle, title);
    }
    // The message names the view by full resource name, built from the id left by the failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
