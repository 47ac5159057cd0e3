/*
 * Binds the composer_bottom_bar_layout, a ConstraintLayout with an add-media LinearLayout, a photo
 * icon and a photo label. inflate creates the view and hands it to bind. bind finds the three
 * children by id in order and throws for the first one absent. It then uses the root both as
 * getRoot's view and as composerBottomBar.
 */
package com.welrotra.composition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.composition.R;

public final class ComposerBottomBarLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addMediaAttachment;

  @NonNull
  public final ImageView addPhotoIcon;

  @NonNull
  public final TextView addPhotoLabel;

  /**
   * This field is not looked up by id. bind assigns the root here, so this field and getRoot refer
   * to one view.
   */
  @NonNull
  public final ConstraintLayout composerBottomBar;

  private ComposerBottomBarLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addMediaAttachment, @NonNull ImageView addPhotoIcon,
      @NonNull TextView addPhotoLabel, @NonNull ConstraintLayout composerBottomBar) {
    this.rootView = rootView;
    this.addMediaAttachment = addMediaAttachment;
    this.addPhotoIcon = addPhotoIcon;
    this.addPhotoLabel = addPhotoLabel;
    this.composerBottomBar = composerBottomBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComposerBottomBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComposerBottomBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but never attaches. The manual addView below runs
    // only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.composer_bottom_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComposerBottomBarLayoutBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so that, after a break, it names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.add_media_attachment;
      LinearLayout addMediaAttachment = rootView.findViewById(id);
      if (addMediaAttachment == null) {
        break missingId;
      }

      id = R.id.add_photo_icon;
      ImageView addPhotoIcon = rootView.findViewById(id);
      if (addPhotoIcon == null) {
        break missingId;
      }

      id = R.id.add_photo_label;
      TextView addPhotoLabel = rootView.findViewById(id);
      if (addPhotoLabel == null) {
        break missingId;
      }

      // This cast, like the one below, throws ClassCastException if the root is not a
      // ConstraintLayout. It runs only after all three children are found.
      ConstraintLayout composerBottomBar = (ConstraintLayout) rootView;

      return new ComposerBottomBarLayoutBinding((ConstraintLayout) rootView, addMediaAttachment,
          addPhotoIcon, addPhotoLabel, composerBottomBar);
    }
    // For example, with add_photo_label absent, id is R.id.add_photo_label, and getResourceName
    // turns it into the full name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
