/*
 * Binds the row layout, inflated straight into a caller's parent: title, subtitle and side label
 * texts, a side box, start and end FrameLayout sections, and four ViewStubs for an action button,
 * action icon, avatar and preview image. inflate attaches the content to parent and binds against
 * parent, so getRoot returns that parent. bind checks ten ids in a fixed order and throws on the
 * first one missing.
 */
package com.welrotra.blocks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.R;

import java.util.Objects;

public final class RowBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * The four stub fields reference the unexpanded ViewStubs; once a stub is inflated it is
   * replaced in its parent, so these fields then point at detached views.
   */
  @NonNull
  public final ViewStub actionButtonStub;

  @NonNull
  public final ViewStub actionIconStub;

  @NonNull
  public final ViewStub avatarStub;

  @NonNull
  public final FrameLayout endSection;

  @NonNull
  public final ViewStub previewImageStub;

  @NonNull
  public final LinearLayout sideBox;

  @NonNull
  public final TextView sideLabel;

  @NonNull
  public final FrameLayout startSection;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private RowBinding(@NonNull View rootView, @NonNull ViewStub actionButtonStub,
      @NonNull ViewStub actionIconStub, @NonNull ViewStub avatarStub,
      @NonNull FrameLayout endSection, @NonNull ViewStub previewImageStub,
      @NonNull LinearLayout sideBox, @NonNull TextView sideLabel,
      @NonNull FrameLayout startSection, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.actionButtonStub = actionButtonStub;
    this.actionIconStub = actionIconStub;
    this.avatarStub = avatarStub;
    this.endSection = endSection;
    this.previewImageStub = previewImageStub;
    this.sideBox = sideBox;
    this.sideLabel = sideLabel;
    this.startSection = startSection;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // parent is required because the two-argument inflate attaches only to a non-null root, and
    // bind then searches parent for the row's views.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.row, parent);
    return bind(parent);
  }

  @NonNull
  public static RowBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is named in the exception.
    int id;
    // Stubs are looked up like any other view, so bind needs them still uninflated: an inflated
    // stub is gone from the tree and its lookup breaks out.
    missingId: {
      id = R.id.action_button_stub;
      ViewStub actionButtonStub = rootView.findViewById(id);
      if (actionButtonStub == null) {
        break missingId;
      }

      id = R.id.action_icon_stub;
      ViewStub actionIconStub = rootView.findViewById(id);
      if (actionIconStub == null) {
        break missingId;
      }

      id = R.id.avatar_stub;
      ViewStub avatarStub = rootView.findViewById(id);
      if (avatarStub == null) {
        break missingId;
      }

      id = R.id.end_section;
      // A view with this id that is not a FrameLayout raises ClassCastException instead of
      // breaking out.
      FrameLayout endSection = rootView.findViewById(id);
      if (endSection == null) {
        break missingId;
      }

      id = R.id.preview_image_stub;
      ViewStub previewImageStub = rootView.findViewById(id);
      if (previewImageStub == null) {
        break missingId;
      }

      id = R.id.side_box;
      LinearLayout sideBox = rootView.findViewById(id);
      if (sideBox == null) {
        break missingId;
      }

      id = R.id.side_label;
      TextView sideLabel = rootView.findViewById(id);
      if (sideLabel == null) {
        break missingId;
      }

      id = R.id.start_section;
      FrameLayout startSection = rootView.findViewById(id);
      if (startSection == null) {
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

      // Reached only when all ten lookups succeed; any null exits the labeled block first.
      return new RowBinding(rootView, actionButtonStub, actionIconStub, avatarStub, endSection,
          previewImageStub, sideBox, sideLabel, startSection, subtitle, title);
    }
    // id still holds the id of the failed lookup, for example side_label when sideBox was found
    // but the label was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
