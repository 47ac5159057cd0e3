/*
 * Holds typed references to the views of finds_nav_intro_layout, whose root is a ConstraintLayout.
 * bind looks up the browse button, the intro text and the decline text, in that order, and builds
 * the binding only when all three are found. The first id it cannot find stops the search and is
 * named in a NullPointerException.
 */
package com.welrotra.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.buttons.Button;
import com.welrotra.core.R;

public final class FindsNavIntroLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button browseNow;

  @NonNull
  public final TextView introText;

  @NonNull
  public final TextView notRightNow;

  private FindsNavIntroLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button browseNow, @NonNull TextView introText, @NonNull TextView notRightNow) {
    this.rootView = rootView;
    this.browseNow = browseNow;
    this.introText = introText;
    this.notRightNow = notRightNow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindsNavIntroLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindsNavIntroLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept false here so the returned view is the layout root; attaching to the
    // parent is a separate step on the next lines.
    View root = inflater.inflate(R.layout.finds_nav_intro_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindsNavIntroLayoutBinding bind(@NonNull View rootView) {
    // id follows each lookup in turn, so the code after the block knows which view was not found.
    int id;
    missingId: {
      id = R.id.browse_now;
      // browse_now must be the Button class imported here; a view of another class with this id
      // throws ClassCastException rather than leading to the missing-id error.
      Button browseNow = rootView.findViewById(id);
      if (browseNow == null) {
        break missingId;
      }

      id = R.id.intro_text;
      TextView introText = rootView.findViewById(id);
      if (introText == null) {
        break missingId;
      }

      id = R.id.not_right_now;
      TextView notRightNow = rootView.findViewById(id);
      if (notRightNow == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to work; the three children are stored
      // exactly as they were found.
      return new FindsNavIntroLayoutBinding((ConstraintLayout) rootView, browseNow, introText,
          notRightNow);
    }
    // For example, if not_right_now is absent, browse_now and intro_text are found first, and the
    // message ends with the full resource name of R.id.not_right_now.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
