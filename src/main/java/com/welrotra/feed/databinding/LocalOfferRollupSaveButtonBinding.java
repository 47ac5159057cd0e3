/*
 * Binds local_offer_rollup_save_button, whose entire layout is a single Button from
 * com.welrotra.blocks.buttons, so bind performs no child lookup. The binding holds that one view
 * twice, as the private root and as the public localOfferRollupSaveButton field.
 */
package com.welrotra.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.buttons.Button;
import com.welrotra.feed.R;

public final class LocalOfferRollupSaveButtonBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  @NonNull
  public final Button localOfferRollupSaveButton;

  private LocalOfferRollupSaveButtonBinding(@NonNull Button rootView,
      @NonNull Button localOfferRollupSaveButton) {
    this.rootView = rootView;
    this.localOfferRollupSaveButton = localOfferRollupSaveButton;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static LocalOfferRollupSaveButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocalOfferRollupSaveButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.local_offer_rollup_save_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocalOfferRollupSaveButtonBinding bind(@NonNull View rootView) {
    // Needed because nothing else dereferences rootView: casting null succeeds, so without this
    // check a binding with null fields would be returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as the root, not a child; a root of another class throws ClassCastException
    // here.
    Button localOfferRollupSaveButton = (Button) rootView;

    return new LocalOfferRollupSaveButtonBinding((Button) rootView, localOfferRollupSaveButton);
  }
}
