/*
 * Binds the repost attachment layout: a FrameLayout root holding an Epoxy recycler view, a click
 * overlay, a text view for the reason a repost does not exist, and a ViewStub for photos. bind
 * looks up those four children by id and reuses the root itself as the repostAttachmentLayout
 * field. A missing child ends binding with a NullPointerException naming its id, and both inflate
 * overloads go through bind.
 */
package com.welrotra.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.welrotra.feed.R;

public final class RepostAttachmentLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EpoxyRecyclerView authorDescriptionLayout;

  @NonNull
  public final View clickOverlay;

  /**
   * The same FrameLayout instance as rootView; bind assigns it without a lookup.
   */
  @NonNull
  public final FrameLayout repostAttachmentLayout;

  @NonNull
  public final TextView repostNotExistReason;

  /**
   * Holds the stub as found at bind time. A ViewStub leaves the view tree once it is inflated, so
   * this lookup can fail if bind runs after that.
   */
  @NonNull
  public final ViewStub repostPhotoLayout;

  private RepostAttachmentLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull EpoxyRecyclerView authorDescriptionLayout, @NonNull View clickOverlay,
      @NonNull FrameLayout repostAttachmentLayout, @NonNull TextView repostNotExistReason,
      @NonNull ViewStub repostPhotoLayout) {
    this.rootView = rootView;
    this.authorDescriptionLayout = authorDescriptionLayout;
    this.clickOverlay = clickOverlay;
    this.repostAttachmentLayout = repostAttachmentLayout;
    this.repostNotExistReason = repostNotExistReason;
    this.repostPhotoLayout = repostPhotoLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RepostAttachmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepostAttachmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; the root is added afterwards, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.repost_attachment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RepostAttachmentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.author_description_layout;
      EpoxyRecyclerView authorDescriptionLayout = rootView.findViewById(id);
      if (authorDescriptionLayout == null) {
        break missingId;
      }

      id = R.id.click_overlay;
      View clickOverlay = rootView.findViewById(id);
      if (clickOverlay == null) {
        break missingId;
      }

      // The root itself serves as this field, so no lookup is made and id is left unchanged. Only
      // the four child lookups can lead to the missing-id error.
      FrameLayout repostAttachmentLayout = (FrameLayout) rootView;

      id = R.id.repost_not_exist_reason;
      TextView repostNotExistReason = rootView.findViewById(id);
      if (repostNotExistReason == null) {
        break missingId;
      }

      id = R.id.repost_photo_layout;
      ViewStub repostPhotoLayout = rootView.findViewById(id);
      if (repostPhotoLayout == null) {
        break missingId;
      }

      // The root is cast to FrameLayout both here and above; a root of another type already fails
      // at the earlier cast with a ClassCastException.
      return new RepostAttachmentLayoutBinding((FrameLayout) rootView, authorDescriptionLayout,
          clickOverlay, repostAttachmentLayout, repostNotExistReason, repostPhotoLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
