/*
 * Binds the post geo tag attachment layout, whose FrameLayout root holds a nested geo tag
 * attachment, a feed tag row, a remove icon, a map marker and a minimized icon with its label.
 * bind resolves every child by id, delegating the nested part to GeoTagAttachmentBinding.bind, and
 * returns only once all are present; the first missing id ends the lookup with a
 * NullPointerException naming it.
 */
package com.welrotra.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.media.R;

public final class GeoTagPostAttachmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds a full nested binding rather than a plain view, so the children of the detail tag are
   * reachable through its own fields.
   */
  @NonNull
  public final GeoTagAttachmentBinding detailGeoTag;

  @NonNull
  public final LinearLayout feedGeoTag;

  @NonNull
  public final FrameLayout geoTagAttachmentLayout;

  @NonNull
  public final ImageView geoTagRemove;

  @NonNull
  public final ImageView mapMarker;

  @NonNull
  public final ImageView minimizedIcon;

  @NonNull
  public final TextView minimizedText;

  private GeoTagPostAttachmentBinding(@NonNull FrameLayout rootView,
      @NonNull GeoTagAttachmentBinding detailGeoTag, @NonNull LinearLayout feedGeoTag,
      @NonNull FrameLayout geoTagAttachmentLayout, @NonNull ImageView geoTagRemove,
      @NonNull ImageView mapMarker, @NonNull ImageView minimizedIcon,
      @NonNull TextView minimizedText) {
    this.rootView = rootView;
    this.detailGeoTag = detailGeoTag;
    this.feedGeoTag = feedGeoTag;
    this.geoTagAttachmentLayout = geoTagAttachmentLayout;
    this.geoTagRemove = geoTagRemove;
    this.mapMarker = mapMarker;
    this.minimizedIcon = minimizedIcon;
    this.minimizedText = minimizedText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GeoTagPostAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeoTagPostAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params during inflation; attaching happens
    // afterward and needs a non-null parent.
    View root = inflater.inflate(R.layout.geo_tag_post_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeoTagPostAttachmentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.detail_geo_tag;
      View detailGeoTag = rootView.findViewById(id);
      if (detailGeoTag == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups and throws its own NullPointerException
      // if a child of the detail tag is missing, naming that inner id instead of one from this
      // layout.
      GeoTagAttachmentBinding binding_detailGeoTag = GeoTagAttachmentBinding.bind(detailGeoTag);

      id = R.id.feed_geo_tag;
      LinearLayout feedGeoTag = rootView.findViewById(id);
      if (feedGeoTag == null) {
        break missingId;
      }

      // Same object as the root; the cast throws ClassCastException if the layout root is not a
      // FrameLayout.
      FrameLayout geoTagAttachmentLayout = (FrameLayout) rootView;

      id = R.id.geo_tag_remove;
      ImageView geoTagRemove = rootView.findViewById(id);
      if (geoTagRemove == null) {
        break missingId;
      }

      id = R.id.map_marker;
      ImageView mapMarker = rootView.findViewById(id);
      if (mapMarker == null) {
        break missingId;
      }

      id = R.id.minimized_icon;
      ImageView minimizedIcon = rootView.findViewById(id);
      if (minimizedIcon == null) {
        break missingId;
      }

      id = R.id.minimized_text;
      TextView minimizedText = rootView.findViewById(id);
      if (minimizedText == null) {
        break missingId;
      }

      return new GeoTagPostAttachmentBinding((FrameLayout) rootView, binding_detailGeoTag, feedGeoTag,
          geoTagAttachmentLayout, geoTagRemove, mapMarker, minimizedIcon, minimizedText);
    }
    // id is the last id assigned before the break, so for a missing map_marker the message names
    // map_marker and the minimized views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
