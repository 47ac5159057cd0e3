/*
 * Binds the geo tag attachment layout to typed fields, giving callers direct access to its action
 * icon, subtitle and title text, and map thumbnail image. inflate creates the view tree and hands
 * it to bind, which looks up each required child and either builds the binding or throws an
 * exception naming the first view it could not find.
 */
package com.welrotra.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.media.R;

public final class GeoTagAttachmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: the layout's root is the geo tag container itself.
   */
  @NonNull
  public final ConstraintLayout geoTag;

  @NonNull
  public final ImageView geoTagAction;

  @NonNull
  public final TextView geoTagSubtitle;

  @NonNull
  public final TextView geoTagText;

  @NonNull
  public final ImageView mapThumbnailAttachment;

  private GeoTagAttachmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout geoTag, @NonNull ImageView geoTagAction,
      @NonNull TextView geoTagSubtitle, @NonNull TextView geoTagText,
      @NonNull ImageView mapThumbnailAttachment) {
    this.rootView = rootView;
    this.geoTag = geoTag;
    this.geoTagAction = geoTagAction;
    this.geoTagSubtitle = geoTagSubtitle;
    this.geoTagText = geoTagText;
    this.mapThumbnailAttachment = mapThumbnailAttachment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GeoTagAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params derived from a container and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeoTagAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView keeps attaching separate from inflation; when
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.geo_tag_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeoTagAttachmentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    missingId: {
      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException before any child lookup happens.
      ConstraintLayout geoTag = (ConstraintLayout) rootView;

      id = R.id.geo_tag_action;
      ImageView geoTagAction = rootView.findViewById(id);
      if (geoTagAction == null) {
        break missingId;
      }

      id = R.id.geo_tag_subtitle;
      TextView geoTagSubtitle = rootView.findViewById(id);
      if (geoTagSubtitle == null) {
        break missingId;
      }

      id = R.id.geo_tag_text;
      TextView geoTagText = rootView.findViewById(id);
      if (geoTagText == null) {
        break missingId;
      }

      id = R.id.map_thumbnail_attachment;
      ImageView mapThumbnailAttachment = rootView.findViewById(id);
      if (mapThumbnailAttachment == null) {
        break missingId;
      }

      return new GeoTagAttachmentBinding((ConstraintLayout) rootView, geoTag, geoTagAction,
          geoTagSubtitle, geoTagText, mapThumbnailAttachment);
    }
    // id still holds the lookup that failed, so the message names that view; for example, if
    // geo_tag_text is absent the error names geo_tag_text and map_thumbnail_attachment is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
