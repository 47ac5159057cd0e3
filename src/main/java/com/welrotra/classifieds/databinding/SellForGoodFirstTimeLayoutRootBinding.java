/*
 * Binds the first-time intro screen, whose ConstraintLayout root holds an included description
 * block, a next Button and a no-thanks text. bind finds description_layout first and passes it to
 * SellForGoodFirstTimeLayoutRootDescBinding.bind. That child must therefore itself be a
 * ConstraintLayout carrying description, icon and intro_title. bind then finds the two controls,
 * and any missing id ends in a NullPointerException naming it.
 */
package com.welrotra.classifieds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.buttons.Button;
import com.welrotra.classifieds.R;

public final class SellForGoodFirstTimeLayoutRootBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding, not the raw view, so its description, icon and introTitle are
   * reached through this field.
   */
  @NonNull
  public final SellForGoodFirstTimeLayoutRootDescBinding descriptionLayout;

  @NonNull
  public final Button next;

  @NonNull
  public final TextView noThanks;

  private SellForGoodFirstTimeLayoutRootBinding(@NonNull ConstraintLayout rootView,
      @NonNull SellForGoodFirstTimeLayoutRootDescBinding descriptionLayout, @NonNull Button next,
      @NonNull TextView noThanks) {
    this.rootView = rootView;
    this.descriptionLayout = descriptionLayout;
    this.next = next;
    this.noThanks = noThanks;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SellForGoodFirstTimeLayoutRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellForGoodFirstTimeLayoutRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the root is added to parent below only when attachToParent is true.
    View root = inflater.inflate(R.layout.sell_for_good_first_time_layout_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellForGoodFirstTimeLayoutRootBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.description_layout;
      View descriptionLayout = rootView.findViewById(id);
      if (descriptionLayout == null) {
        break missingId;
      }
      // The nested bind can throw for description, icon or intro_title before next and no_thanks
      // are ever looked up.
      SellForGoodFirstTimeLayoutRootDescBinding binding_descriptionLayout = SellForGoodFirstTimeLayoutRootDescBinding.bind(descriptionLayout);

      id = R.id.next;
      // A next view of another type fails the cast on assignment with ClassCastException, not the
      // null check.
      Button next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.no_thanks;
      TextView noThanks = rootView.findViewById(id);
      if (noThanks == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new SellForGoodFirstTimeLayoutRootBinding((ConstraintLayout) rootView,
          binding_descriptionLayout, next, noThanks);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
