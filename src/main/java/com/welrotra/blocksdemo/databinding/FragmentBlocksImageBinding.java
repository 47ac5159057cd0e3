/*
 * Binds R.layout.fragment_blocks_image, a ScrollView root holding a Button, an Image and a
 * LinearLayout, to typed fields. inflate builds the tree and passes it to bind, which looks the
 * three views up in that order and throws on the first one missing, naming its id; bind can also
 * be called on a tree inflated elsewhere.
 */
package com.welrotra.blocksdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.buttons.Button;
import com.welrotra.blocks.image.Image;
import com.welrotra.blocksdemo.R;

public final class FragmentBlocksImageBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final Image image;

  @NonNull
  public final LinearLayout list;

  private FragmentBlocksImageBinding(@NonNull ScrollView rootView, @NonNull Button button,
      @NonNull Image image, @NonNull LinearLayout list) {
    this.rootView = rootView;
    this.button = button;
    this.image = image;
    this.list = list;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlocksImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlocksImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; the root is added by hand
    // below when attachToParent is set.
    View root = inflater.inflate(R.layout.fragment_blocks_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlocksImageBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    // id holds the id being tried, so the lookup order decides the report. For example, if image
    // and list are both missing, button is found, image breaks out next, and the message names
    // image.
    missingId: {
      id = R.id.button;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.image;
      // findViewById's result is cast on assignment, so a view with this id that is not an Image
      // throws ClassCastException here.
      Image image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.list;
      LinearLayout list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      // Reached only when all three views were found; a root that is not a ScrollView throws
      // ClassCastException here.
      return new FragmentBlocksImageBinding((ScrollView) rootView, button, image, list);
    }
    // getResourceName turns the numeric id of the first missing view into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
