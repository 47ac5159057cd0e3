/*
 * Holds typed references to the views of classified_chat_preview, whose root is a CardView. bind
 * looks up six required children in a fixed order and returns a binding only when all six are
 * found. Otherwise it stops at the first absent id and throws a NullPointerException naming it.
 * inflate only creates the view tree, optionally adds it to a parent, and then hands it to bind.
 */
package com.welrotra.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.welrotra.core.R;

public final class ClassifiedChatPreviewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView charityIndicator;

  @NonNull
  public final TextView classifiedItemPrice;

  @NonNull
  public final TextView classifiedItemStatus;

  @NonNull
  public final AppCompatImageView classifiedItemThumbnail;

  @NonNull
  public final TextView classifiedItemTitle;

  @NonNull
  public final FrameLayout cover;

  private ClassifiedChatPreviewBinding(@NonNull CardView rootView,
      @NonNull ImageView charityIndicator, @NonNull TextView classifiedItemPrice,
      @NonNull TextView classifiedItemStatus,
      @NonNull AppCompatImageView classifiedItemThumbnail, @NonNull TextView classifiedItemTitle,
      @NonNull FrameLayout cover) {
    this.rootView = rootView;
    this.charityIndicator = charityIndicator;
    this.classifiedItemPrice = classifiedItemPrice;
    this.classifiedItemStatus = classifiedItemStatus;
    this.classifiedItemThumbnail = classifiedItemThumbnail;
    this.classifiedItemTitle = classifiedItemTitle;
    this.cover = cover;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassifiedChatPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassifiedChatPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToParent is false gives the root the right layout params but
    // keeps it unattached. addView then attaches it only when the caller asks for that.
    View root = inflater.inflate(R.layout.classified_chat_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassifiedChatPreviewBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it holds exactly the id whose lookup
    // returned null.
    int id;
    missingId: {
      // Lookups run in the order charity_indicator, classifiedItemPrice, classifiedItemStatus,
      // classifiedItemThumbnail, classifiedItemTitle, cover, and that order decides which name is
      // reported when several are missing.
      id = R.id.charity_indicator;
      ImageView charityIndicator = rootView.findViewById(id);
      if (charityIndicator == null) {
        break missingId;
      }

      id = R.id.classifiedItemPrice;
      TextView classifiedItemPrice = rootView.findViewById(id);
      if (classifiedItemPrice == null) {
        break missingId;
      }

      id = R.id.classifiedItemStatus;
      TextView classifiedItemStatus = rootView.findViewById(id);
      if (classifiedItemStatus == null) {
        break missingId;
      }

      id = R.id.classifiedItemThumbnail;
      // The thumbnail is typed as AppCompatImageView, so the view with this id must be that class
      // or a subclass, or the assignment throws ClassCastException.
      AppCompatImageView classifiedItemThumbnail = rootView.findViewById(id);
      if (classifiedItemThumbnail == null) {
        break missingId;
      }

      id = R.id.classifiedItemTitle;
      TextView classifiedItemTitle = rootView.findViewById(id);
      if (classifiedItemTitle == null) {
        break missingId;
      }

      id = R.id.cover;
      FrameLayout cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; getRoot() returns this same view.
      return new ClassifiedChatPreviewBinding((CardView) rootView, charityIndicator,
          classifiedItemPrice, classifiedItemStatus, classifiedItemThumbnail, classifiedItemTitle,
          cover);
    }
    // For example, if only cover is absent, the first five lookups succeed, id ends at R.id.cover,
    // and the exception message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
