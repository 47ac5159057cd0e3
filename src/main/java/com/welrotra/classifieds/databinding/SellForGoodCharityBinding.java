/*
 * Binds the charity section layout: a linear-layout root containing an add button, a charity row,
 * a content container, an image, and a shimmer loading container with its information layout. bind
 * checks all six ids in a fixed order and returns a holder only when each one resolves, so callers
 * can use any field without null checks. The inflate overloads and an existing view both reach
 * this same check.
 */
package com.welrotra.classifieds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welrotra.blocks.buttons.Button;
import com.welrotra.blocks.rows.Row;
import com.welrotra.classifieds.R;

public final class SellForGoodCharityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addBtn;

  @NonNull
  public final Row charityRow;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ShimmerFrameLayout loadingContainer;

  @NonNull
  public final LinearLayout loadingInformationLayout;

  private SellForGoodCharityBinding(@NonNull LinearLayout rootView, @NonNull Button addBtn,
      @NonNull Row charityRow, @NonNull LinearLayout contentContainer, @NonNull ImageView icon2,
      @NonNull ShimmerFrameLayout loadingContainer,
      @NonNull LinearLayout loadingInformationLayout) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.charityRow = charityRow;
    this.contentContainer = contentContainer;
    this.icon2 = icon2;
    this.loadingContainer = loadingContainer;
    this.loadingInformationLayout = loadingInformationLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SellForGoodCharityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellForGoodCharityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching is manual, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.sell_for_good_charity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellForGoodCharityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Order matters only for error reporting. When several ids are missing, the first in this
      // sequence is the one named: add_btn before charity_row, and so on.
      id = R.id.add_btn;
      Button addBtn = rootView.findViewById(id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.charity_row;
      Row charityRow = rootView.findViewById(id);
      if (charityRow == null) {
        break missingId;
      }

      id = R.id.content_container;
      LinearLayout contentContainer = rootView.findViewById(id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.icon2;
      ImageView icon2 = rootView.findViewById(id);
      if (icon2 == null) {
        break missingId;
      }

      // The loading container and its information layout are looked up from the root like the
      // rest, so they may sit at any depth.
      id = R.id.loading_container;
      ShimmerFrameLayout loadingContainer = rootView.findViewById(id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.loading_information_layout;
      LinearLayout loadingInformationLayout = rootView.findViewById(id);
      if (loadingInformationLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new SellForGoodCharityBinding((LinearLayout) rootView, addBtn, charityRow,
          contentContainer, icon2, loadingContainer, loadingInformationLayout);
    }
    // For example, if the first four views resolve and loading_container does not, id is
    // R.id.loading_container when control lands here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
