/*
 * Binds the ask_a_neighbor_category layout, whose LinearLayout root holds a radio button, two text
 * views, two images, a divider and a Badge. Both inflate overloads end in bind. bind looks up
 * every child by id in a fixed order, then either returns a binding holding all of them or throws
 * on the first one it cannot find. The fields are set once in the constructor and point at the
 * live views, so callers read and change the views through them.
 */
package com.welrotra.composition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.badges.Badge;
import com.welrotra.composition.R;
import com.welrotra.view.misc.NDDividerHorizontal;

public final class AskANeighborCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton askANeighborButton;

  @NonNull
  public final TextView askANeighborDesc;

  @NonNull
  public final NDDividerHorizontal askANeighborDivider;

  @NonNull
  public final ImageView askANeighborImage;

  @NonNull
  public final ImageView askANeighborImageCircle;

  @NonNull
  public final TextView askANeighborTitle;

  @NonNull
  public final Badge newBadge;

  /**
   * optionAskANeighbor is the root itself rather than a child, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout optionAskANeighbor;

  private AskANeighborCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton askANeighborButton, @NonNull TextView askANeighborDesc,
      @NonNull NDDividerHorizontal askANeighborDivider, @NonNull ImageView askANeighborImage,
      @NonNull ImageView askANeighborImageCircle, @NonNull TextView askANeighborTitle,
      @NonNull Badge newBadge, @NonNull LinearLayout optionAskANeighbor) {
    this.rootView = rootView;
    this.askANeighborButton = askANeighborButton;
    this.askANeighborDesc = askANeighborDesc;
    this.askANeighborDivider = askANeighborDivider;
    this.askANeighborImage = askANeighborImage;
    this.askANeighborImageCircle = askANeighborImageCircle;
    this.askANeighborTitle = askANeighborTitle;
    this.newBadge = newBadge;
    this.optionAskANeighbor = optionAskANeighbor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AskANeighborCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AskANeighborCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false gives the root layout params from parent and leaves
    // attachment to the next step. With attachToParent true, parent must not be null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.ask_a_neighbor_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AskANeighborCategoryBinding bind(@NonNull View rootView) {
    // id holds the id of the most recent lookup, so when a break leaves the labeled block it names
    // the view that was missing.
    int id;
    missingId: {
      id = R.id.ask_a_neighbor_button;
      // findViewById searches rootView and its descendants. The result is cast to the declared
      // local type, so a view with this id but of another class fails with ClassCastException
      // rather than a break.
      RadioButton askANeighborButton = rootView.findViewById(id);
      if (askANeighborButton == null) {
        break missingId;
      }

      id = R.id.ask_a_neighbor_desc;
      TextView askANeighborDesc = rootView.findViewById(id);
      if (askANeighborDesc == null) {
        break missingId;
      }

      id = R.id.ask_a_neighbor_divider;
      NDDividerHorizontal askANeighborDivider = rootView.findViewById(id);
      if (askANeighborDivider == null) {
        break missingId;
      }

      id = R.id.ask_a_neighbor_image;
      ImageView askANeighborImage = rootView.findViewById(id);
      if (askANeighborImage == null) {
        break missingId;
      }

      id = R.id.ask_a_neighbor_image_circle;
      ImageView askANeighborImageCircle = rootView.findViewById(id);
      if (askANeighborImageCircle == null) {
        break missingId;
      }

      id = R.id.ask_a_neighbor_title;
      TextView askANeighborTitle = rootView.findViewById(id);
      if (askANeighborTitle == null) {
        break missingId;
      }

      id = R.id.new_badge;
      Badge newBadge = rootView.findViewById(id);
      if (newBadge == null) {
        break missingId;
      }

      // No lookup is needed here. The root must itself be a LinearLayout, or this cast throws
      // ClassCastException.
      LinearLayout optionAskANeighbor = (LinearLayout) rootView;

      return new AskANeighborCategoryBinding((LinearLayout) rootView, askANeighborButton,
          askANeighborDesc, askANeighborDivider, askANeighborImage, askANeighborImageCircle,
          askANeighborTitle, newBadge, optionAskANeighbor);
    }
    // This is reached only through a break. For example, if the description view is absent, id is
    // R.id.ask_a_neighbor_desc and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
