/*
 * Binds a first-time description screen: a ConstraintLayout root with a ViewPager2 pager, a next
 * Button and a no-thanks text view. inflate builds the view tree and hands it to bind. bind
 * resolves the three children in order and either returns a full binding or throws a
 * NullPointerException naming the first id not found.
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
import androidx.viewpager2.widget.ViewPager2;

import com.welrotra.blocks.buttons.Button;
import com.welrotra.classifieds.R;

public final class SellForGoodFirstTimeDescriptionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 descriptionPager;

  /**
   * This is the project's own Button type from com.welrotra.blocks.buttons, not
   * android.widget.Button.
   */
  @NonNull
  public final Button next;

  @NonNull
  public final TextView noThanks;

  private SellForGoodFirstTimeDescriptionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 descriptionPager, @NonNull Button next, @NonNull TextView noThanks) {
    this.rootView = rootView;
    this.descriptionPager = descriptionPager;
    this.next = next;
    this.noThanks = noThanks;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SellForGoodFirstTimeDescriptionLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellForGoodFirstTimeDescriptionLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; parent only supplies layout params unless attachToParent asks for the
    // addView below.
    View root = inflater.inflate(R.layout.sell_for_good_first_time_description_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellForGoodFirstTimeDescriptionLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.descriptionPager;
      ViewPager2 descriptionPager = rootView.findViewById(id);
      if (descriptionPager == null) {
        break missingId;
      }

      id = R.id.next;
      // The generic findViewById casts on assignment, so a view with id next that is not this
      // Button type throws ClassCastException instead of breaking out.
      Button next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.no_thanks;
      TextView noThanks = rootView.findViewById(id);
      if (noThanks == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new SellForGoodFirstTimeDescriptionLayoutBinding((ConstraintLayout) rootView,
          descriptionPager, next, noThanks);
    }
    // For example, if descriptionPager and next resolve but no_thanks does not, id is
    // R.id.no_thanks and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
