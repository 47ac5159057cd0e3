/*
 * Binds the layout_browse_all_listings layout, a CardView root holding an ImageView, a Button and
 * a prompt text view. inflate inflates the layout and passes the root to bind, which resolves the
 * three IDs in order and returns a binding only when all are present. The Button is the
 * com.welrotra.blocks.buttons type, so a view of another class under that ID fails with
 * ClassCastException at the assignment.
 */
package com.welrotra.classifieds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.buttons.Button;
import com.welrotra.classifieds.R;

public final class LayoutBrowseAllListingsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView browseMoreBg;

  @NonNull
  public final Button browseMoreCta;

  @NonNull
  public final AppCompatTextView browseMorePrompt;

  private LayoutBrowseAllListingsBinding(@NonNull CardView rootView,
      @NonNull ImageView browseMoreBg, @NonNull Button browseMoreCta,
      @NonNull AppCompatTextView browseMorePrompt) {
    this.rootView = rootView;
    this.browseMoreBg = browseMoreBg;
    this.browseMoreCta = browseMoreCta;
    this.browseMorePrompt = browseMorePrompt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBrowseAllListingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent with no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBrowseAllListingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the CardView root rather than parent. When attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.layout_browse_all_listings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBrowseAllListingsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that is reported.
    int id;
    // The order is browse_more_bg, browse_more_cta, browse_more_prompt. If only the last two are
    // missing, browse_more_cta is reported.
    missingId: {
      id = R.id.browse_more_bg;
      ImageView browseMoreBg = rootView.findViewById(id);
      if (browseMoreBg == null) {
        break missingId;
      }

      id = R.id.browse_more_cta;
      Button browseMoreCta = rootView.findViewById(id);
      if (browseMoreCta == null) {
        break missingId;
      }

      id = R.id.browse_more_prompt;
      AppCompatTextView browseMorePrompt = rootView.findViewById(id);
      if (browseMorePrompt == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CardView.
      return new LayoutBrowseAllListingsBinding((CardView) rootView, browseMoreBg, browseMoreCta,
          browseMorePrompt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
