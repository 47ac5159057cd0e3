/*
 * Binds the business_tagging_business_item layout to typed fields. Its LinearLayout root doubles
 * as the businessItem field, alongside address and name text, a ProgressBar and a yes_prompt text.
 * inflate builds the tree and calls bind, which finds four children by ID and casts the root for
 * the fifth. Any missing child ends bind with a NullPointerException naming it.
 */
package com.welrotra.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.feed.R;

public final class BusinessTaggingBusinessItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView businessAddress;

  @NonNull
  public final LinearLayout businessItem;

  @NonNull
  public final TextView businessName;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView yesPrompt;

  private BusinessTaggingBusinessItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView businessAddress, @NonNull LinearLayout businessItem,
      @NonNull TextView businessName, @NonNull ProgressBar progressBar,
      @NonNull TextView yesPrompt) {
    this.rootView = rootView;
    this.businessAddress = businessAddress;
    this.businessItem = businessItem;
    this.businessName = businessName;
    this.progressBar = progressBar;
    this.yesPrompt = yesPrompt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessTaggingBusinessItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessTaggingBusinessItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below so that root is always the item's own LinearLayout,
    // which bind requires.
    View root = inflater.inflate(R.layout.business_tagging_business_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessTaggingBusinessItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.businessAddress;
      TextView businessAddress = rootView.findViewById(id);
      if (businessAddress == null) {
        break missingId;
      }

      // The root is cast, not searched, so this step cannot trigger a break and leaves id holding
      // R.id.businessAddress until the next lookup.
      LinearLayout businessItem = (LinearLayout) rootView;

      id = R.id.businessName;
      TextView businessName = rootView.findViewById(id);
      if (businessName == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.yes_prompt;
      TextView yesPrompt = rootView.findViewById(id);
      if (yesPrompt == null) {
        break missingId;
      }

      // rootView and businessItem receive the same LinearLayout, so getRoot and businessItem
      // return one object.
      return new BusinessTaggingBusinessItemBinding((LinearLayout) rootView, businessAddress,
          businessItem, businessName, progressBar, yesPrompt);
    }
    // Example: if progressBar is absent, businessAddress and businessName were found, id is
    // R.id.progressBar, and its resource name is put in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
