/*
 * Binds the audience_item layout: a ConstraintLayout with an avatar, a selection icon, title,
 * subtitle and edit text, plus two Barrier helpers. Both inflate overloads end in bind. bind
 * resolves each child by id in order and either builds the binding or throws naming the first id
 * not found.
 */
package com.welrotra.composition.databinding;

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

import com.welrotra.composition.R;

public final class AudienceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  /**
   * The Barrier helpers are looked up and required exactly like the visible views, so a layout
   * without them fails to bind.
   */
  @NonNull
  public final Barrier barrierAvatar;

  @NonNull
  public final Barrier barrierSelection;

  /**
   * container is not looked up by id. bind sets it to the root view, so it and getRoot return the
   * same object.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView edit;

  @NonNull
  public final ImageView selectionIcon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private AudienceItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
      @NonNull Barrier barrierAvatar, @NonNull Barrier barrierSelection,
      @NonNull ConstraintLayout container, @NonNull TextView edit, @NonNull ImageView selectionIcon,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.barrierAvatar = barrierAvatar;
    this.barrierSelection = barrierSelection;
    this.container = container;
    this.edit = edit;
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
  public static AudienceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudienceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand afterwards, so with attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.audience_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudienceItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view it tried.
    // The code after the block turns that id into the error message.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.barrier_avatar;
      Barrier barrierAvatar = rootView.findViewById(id);
      if (barrierAvatar == null) {
        break missingId;
      }

      id = R.id.barrier_selection;
      Barrier barrierSelection = rootView.findViewById(id);
      if (barrierSelection == null) {
        break missingId;
      }

      // This cast sits between lookups. If the root is not a ConstraintLayout, it throws
      // ClassCastException before edit is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.edit;
      TextView edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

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

      return new AudienceItemBinding((ConstraintLayout) rootView, avatar, barrierAvatar,
          barrierSelection, container, edit, selectionIcon, subtitle, title);
    }
    // For example, a layout without the title view reaches here with id equal to R.id.title, and
    // the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
