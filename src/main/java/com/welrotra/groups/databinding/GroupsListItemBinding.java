/*
 * Inflates one row of the groups list and binds eight children under a ConstraintLayout root: an
 * image, three blocks Buttons for join, joined and pending, a subtitle with its image and middot
 * text, and a title. bind looks each up by id in a fixed order and returns only when all eight
 * exist, so all three buttons must be present in the layout whichever one a caller shows. The
 * first child it fails to find stops binding and is named in a thrown NullPointerException.
 */
package com.welrotra.groups.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.buttons.Button;
import com.welrotra.groups.R;

public final class GroupsListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView listItemImage;

  /**
   * One of three separate Button fields for join, joined and pending; each needs its own id in the
   * layout.
   */
  @NonNull
  public final Button listItemJoin;

  @NonNull
  public final Button listItemJoined;

  @NonNull
  public final Button listItemPending;

  @NonNull
  public final TextView listItemSubtitle;

  @NonNull
  public final ImageView listItemSubtitleImage;

  @NonNull
  public final TextView listItemSubtitleMiddot;

  @NonNull
  public final TextView listItemTitle;

  private GroupsListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView listItemImage, @NonNull Button listItemJoin,
      @NonNull Button listItemJoined, @NonNull Button listItemPending,
      @NonNull TextView listItemSubtitle, @NonNull ImageView listItemSubtitleImage,
      @NonNull TextView listItemSubtitleMiddot, @NonNull TextView listItemTitle) {
    this.rootView = rootView;
    this.listItemImage = listItemImage;
    this.listItemJoin = listItemJoin;
    this.listItemJoined = listItemJoined;
    this.listItemPending = listItemPending;
    this.listItemSubtitle = listItemSubtitle;
    this.listItemSubtitleImage = listItemSubtitleImage;
    this.listItemSubtitleMiddot = listItemSubtitleMiddot;
    this.listItemTitle = listItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the row's own root, which bind needs; with
    // attachToParent true, parent is required and the row is added to it.
    View root = inflater.inflate(R.layout.groups_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupsListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Checks run image, join, joined, pending, subtitle, subtitle image, middot, title. For
      // example, a row missing only the pending button passes the first three lookups, breaks at
      // the fourth, and the four after it are never looked up.
      id = R.id.list_item_image;
      ImageView listItemImage = rootView.findViewById(id);
      if (listItemImage == null) {
        break missingId;
      }

      id = R.id.list_item_join;
      Button listItemJoin = rootView.findViewById(id);
      if (listItemJoin == null) {
        break missingId;
      }

      id = R.id.list_item_joined;
      Button listItemJoined = rootView.findViewById(id);
      if (listItemJoined == null) {
        break missingId;
      }

      id = R.id.list_item_pending;
      Button listItemPending = rootView.findViewById(id);
      if (listItemPending == null) {
        break missingId;
      }

      id = R.id.list_item_subtitle;
      TextView listItemSubtitle = rootView.findViewById(id);
      if (listItemSubtitle == null) {
        break missingId;
      }

      id = R.id.list_item_subtitle_image;
      ImageView listItemSubtitleImage = rootView.findViewById(id);
      if (listItemSubtitleImage == null) {
        break missingId;
      }

      // The middot TextView is required even though it sits between the other subtitle pieces;
      // without it binding fails like any other missing view.
      id = R.id.list_item_subtitle_middot;
      TextView listItemSubtitleMiddot = rootView.findViewById(id);
      if (listItemSubtitleMiddot == null) {
        break missingId;
      }

      id = R.id.list_item_title;
      TextView listItemTitle = rootView.findViewById(id);
      if (listItemTitle == null) {
        break missingId;
      }

      // Reached only once all eight lookups return non-null. The cast makes a non-ConstraintLayout
      // root fail with ClassCastException.
      return new GroupsListItemBinding((ConstraintLayout) rootView, listItemImage, listItemJoin,
          listItemJoined, listItemPending, listItemSubtitle, listItemSubtitleImage,
          listItemSubtitleMiddot, listItemTitle);
    }
    // id names just the lookup that broke out, so with several views missing, only the earliest in
    // the order above is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
