/*
 * Binds the views of the ngc_topic_preference_item layout: a ConstraintLayout root that holds a
 * Switch, an ImageView and a TextView. Either inflate the layout through inflate, which then calls
 * bind, or call bind directly on a root that already exists. bind looks up each child by id and
 * either builds the holder or throws, naming the first id it could not find.
 */
package com.welrotra.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.switches.Switch;
import com.welrotra.settings.R;

/**
 * A view binding for ngc_topic_preference_item.xml.
 */
public final class NgcTopicPreferenceItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the passed view to
   * ConstraintLayout, so a root of another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Switch toggleOptionCurrent;

  @NonNull
  public final ImageView toggleOptionImage;

  @NonNull
  public final TextView toggleOptionTitle;

  private NgcTopicPreferenceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Switch toggleOptionCurrent, @NonNull ImageView toggleOptionImage,
      @NonNull TextView toggleOptionTitle) {
    this.rootView = rootView;
    this.toggleOptionCurrent = toggleOptionCurrent;
    this.toggleOptionImage = toggleOptionImage;
    this.toggleOptionTitle = toggleOptionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NgcTopicPreferenceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NgcTopicPreferenceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use it for layout parameters without attaching;
    // attachment is done separately below, and asking for it needs a non-null parent, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.ngc_topic_preference_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NgcTopicPreferenceItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break out of this labelled block
    // leaves id naming the missing view; for example, if the image is absent, the switch has
    // already been found and id holds R.id.toggle_option_image.
    missingId: {
      id = R.id.toggle_option_current;
      Switch toggleOptionCurrent = rootView.findViewById(id);
      if (toggleOptionCurrent == null) {
        break missingId;
      }

      id = R.id.toggle_option_image;
      ImageView toggleOptionImage = rootView.findViewById(id);
      if (toggleOptionImage == null) {
        break missingId;
      }

      id = R.id.toggle_option_title;
      TextView toggleOptionTitle = rootView.findViewById(id);
      if (toggleOptionTitle == null) {
        break missingId;
      }

      return new NgcTopicPreferenceItemBinding((ConstraintLayout) rootView, toggleOptionCurrent,
          toggleOptionImage, toggleOptionTitle);
    }
    // Turns the numeric id into its resource name so the exception message names the missing view
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
