/*
 * Binds a single-image card layout to typed fields: a FrameLayout root, a card, an image, a text
 * view and a button. bind looks up the four children by id in that order, keeping the id being
 * checked in a local, so a null lookup exits the labeled block and the exception can name that
 * id's resource. inflate never attaches during inflation; it adds the root to the parent
 * afterwards when asked.
 */
package com.welrotra.groups.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import com.welrotra.groups.R;

public final class SingleImageSectionItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView singleImageCard;

  @NonNull
  public final ImageView singleImagePhoto;

  @NonNull
  public final TextView singleImageText;

  @NonNull
  public final Button singleImageButton;

  private SingleImageSectionItemBinding(@NonNull FrameLayout rootView, @NonNull CardView singleImageCard, @NonNull ImageView singleImagePhoto, @NonNull TextView singleImageText, @NonNull Button singleImageButton) {
    this.rootView = rootView;
    this.singleImageCard = singleImageCard;
    this.singleImagePhoto = singleImagePhoto;
    this.singleImageText = singleImageText;
    this.singleImageButton = singleImageButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleImageSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleImageSectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.single_image_section_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleImageSectionItemBinding bind(@NonNull View rootView) {
    int id;
    // break missingId leaves this block with id still holding the failed lookup; for example, a
    // layout lacking only the button passes three checks and reports the button's resource name.
    missingId: {
      id = R.id.single_image_card;
      CardView singleImageCard = rootView.findViewById(id);
      if (singleImageCard == null) {
        break missingId;
      }

      id = R.id.single_image_photo;
      ImageView singleImagePhoto = rootView.findViewById(id);
      if (singleImagePhoto == null) {
        break missingId;
      }

      id = R.id.single_image_text;
      TextView singleImageText = rootView.findViewById(id);
      if (singleImageText == null) {
        break missingId;
      }

      id = R.id.single_image_button;
      Button singleImageButton = rootView.findViewById(id);
      if (singleImageButton == null) {
        break missingId;
      }

      return new SingleImageSectionItemBinding((FrameLayout) rootView, singleImageCard, singleImagePhoto, singleImageText, singleImageButton);
    }
    // getResourceName gives the id's full name in package:type/entry form, which makes the message
    // show exactly which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
