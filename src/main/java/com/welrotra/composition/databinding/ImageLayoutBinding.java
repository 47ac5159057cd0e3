/*
 * Gives typed access to the image_layout layout: its LinearLayout root and one title TextView.
 * inflate creates the root and passes it to bind, which looks up the title by id and throws if it
 * is absent, so a returned binding always has both references set.
 */
package com.welrotra.composition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.composition.R;

public final class ImageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the id image_layout_title within the root during bind.
   */
  @NonNull
  public final TextView imageLayoutTitle;

  private ImageLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView imageLayoutTitle) {
    this.rootView = rootView;
    this.imageLayoutTitle = imageLayoutTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_layout, parent, false);
    if (attachToParent) {
      // The add comes after an inflate with attach false; a true attachToParent with a null parent
      // fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.image_layout_title;
      TextView imageLayoutTitle = rootView.findViewById(id);
      if (imageLayoutTitle == null) {
        break missingId;
      }

      return new ImageLayoutBinding((LinearLayout) rootView, imageLayoutTitle);
    }
    // Reached only when the title lookup failed; the message carries the resource name of
    // image_layout_title rather than its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
