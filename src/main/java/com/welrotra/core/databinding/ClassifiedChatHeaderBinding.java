/*
 * Holds typed references to the views of classified_chat_header, whose root is a FrameLayout.
 * inflate builds the view tree and passes it to bind. bind looks up six required children in a
 * fixed order. It builds the binding only when all six are found, and otherwise throws a
 * NullPointerException naming the first id it could not find.
 */
package com.welrotra.core.databinding;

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

import com.welrotra.blocks.alerts.AlertBanner;
import com.welrotra.blocks.buttons.Button;
import com.welrotra.core.R;

public final class ClassifiedChatHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button classifiedAction;

  @NonNull
  public final LinearLayout classifiedView;

  @NonNull
  public final AlertBanner errorBanner;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView subject;

  private ClassifiedChatHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull Button classifiedAction, @NonNull LinearLayout classifiedView,
      @NonNull AlertBanner errorBanner, @NonNull ImageView photo, @NonNull TextView price,
      @NonNull TextView subject) {
    this.rootView = rootView;
    this.classifiedAction = classifiedAction;
    this.classifiedView = classifiedView;
    this.errorBanner = errorBanner;
    this.photo = photo;
    this.price = price;
    this.subject = subject;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassifiedChatHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassifiedChatHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the result is the header root; attaching, when requested, is a
    // separate addView on the parent.
    View root = inflater.inflate(R.layout.classified_chat_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassifiedChatHeaderBinding bind(@NonNull View rootView) {
    // id records the id being searched for, so that the code after the block can report which view
    // was missing.
    int id;
    missingId: {
      // The lookup order decides which id is reported. If both classifiedAction and photo are
      // missing, only classifiedAction is named, because its break comes first.
      id = R.id.classifiedAction;
      Button classifiedAction = rootView.findViewById(id);
      if (classifiedAction == null) {
        break missingId;
      }

      id = R.id.classified_view;
      LinearLayout classifiedView = rootView.findViewById(id);
      if (classifiedView == null) {
        break missingId;
      }

      id = R.id.error_banner;
      // The id must belong to an AlertBanner; a view of another class at this id throws
      // ClassCastException on assignment instead of leading to the missing-id error.
      AlertBanner errorBanner = rootView.findViewById(id);
      if (errorBanner == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = rootView.findViewById(id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.subject;
      TextView subject = rootView.findViewById(id);
      if (subject == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after every child has been found, so a layout with a
      // wrong root type but missing children reports the missing id first.
      return new ClassifiedChatHeaderBinding((FrameLayout) rootView, classifiedAction,
          classifiedView, errorBanner, photo, price, subject);
    }
    // Runs only after a break: the resource name of id, such as the one for R.id.subject when the
    // subject view is absent, is added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
