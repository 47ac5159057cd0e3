/*
 * Binds the NestedScrollView root of R.layout.fragment_describe_classified to twenty fields. Two
 * of them are nested bindings for included layouts; the rest are views such as three
 * AppCompatEditText inputs, a SwitchCompat, two Pill slots, an Epoxy Carousel, and several labels
 * and containers. The inflate overloads hand the inflated root to bind. bind looks up each id in
 * field order, passes the two include roots to their own binding classes, and throws with the
 * resource name of the first id it cannot find. Every field is public final and set only by the
 * private constructor.
 */
package com.welrotra.classifieds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.Carousel;
import com.welrotra.blocks.pill.Pill;
import com.welrotra.classifieds.R;

public final class FragmentDescribeClassifiedBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView audienceChevron;

  @NonNull
  public final TextView audienceLabel;

  @NonNull
  public final ImageView categoryChevron;

  @NonNull
  public final TextView categoryLabel;

  @NonNull
  public final TextView classifiedAudience;

  @NonNull
  public final TextView classifiedCategory;

  @NonNull
  public final ConstraintLayout classifiedRange;

  @NonNull
  public final AppCompatEditText descriptionDetails;

  @NonNull
  public final TextView donationAmount;

  @NonNull
  public final LinearLayout donationStatus;

  @NonNull
  public final TextView dragDropNotice;

  @NonNull
  public final SwitchCompat freeSwitch;

  @NonNull
  public final ConstraintLayout itemCategory;

  /**
   * A binding for an included layout rather than a plain view. It is built from the view found
   * under R.id.partial_donation, and the views inside the include are reached through its fields.
   */
  @NonNull
  public final LayoutPartialDonationBinding partialDonation;

  /**
   * Built the same way, from the view found under R.id.paypal_connected_info.
   */
  @NonNull
  public final SellForGoodConnectToPaypalNewBinding paypalConnectedInfo;

  /**
   * Both Pill slots are required; bind fails if either predicted_category_01 or
   * predicted_category_02 is absent from the layout.
   */
  @NonNull
  public final Pill predictedCategory01;

  @NonNull
  public final Pill predictedCategory02;

  @NonNull
  public final AppCompatEditText price;

  @NonNull
  public final Carousel selectedPhoto;

  @NonNull
  public final AppCompatEditText title;

  /**
   * Called only from bind after all eighteen lookups and both nested binds have completed, so
   * every argument is non-null.
   */
  private FragmentDescribeClassifiedBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView audienceChevron, @NonNull TextView audienceLabel,
      @NonNull ImageView categoryChevron, @NonNull TextView categoryLabel,
      @NonNull TextView classifiedAudience, @NonNull TextView classifiedCategory,
      @NonNull ConstraintLayout classifiedRange, @NonNull AppCompatEditText descriptionDetails,
      @NonNull TextView donationAmount, @NonNull LinearLayout donationStatus,
      @NonNull TextView dragDropNotice, @NonNull SwitchCompat freeSwitch,
      @NonNull ConstraintLayout itemCategory, @NonNull LayoutPartialDonationBinding partialDonation,
      @NonNull SellForGoodConnectToPaypalNewBinding paypalConnectedInfo,
      @NonNull Pill predictedCategory01, @NonNull Pill predictedCategory02,
      @NonNull AppCompatEditText price, @NonNull Carousel selectedPhoto,
      @NonNull AppCompatEditText title) {
    this.rootView = rootView;
    this.audienceChevron = audienceChevron;
    this.audienceLabel = audienceLabel;
    this.categoryChevron = categoryChevron;
    this.categoryLabel = categoryLabel;
    this.classifiedAudience = classifiedAudience;
    this.classifiedCategory = classifiedCategory;
    this.classifiedRange = classifiedRange;
    this.descriptionDetails = descriptionDetails;
    this.donationAmount = donationAmount;
    this.donationStatus = donationStatus;
    this.dragDropNotice = dragDropNotice;
    this.freeSwitch = freeSwitch;
    this.itemCategory = itemCategory;
    this.partialDonation = partialDonation;
    this.paypalConnectedInfo = paypalConnectedInfo;
    this.predictedCategory01 = predictedCategory01;
    this.predictedCategory02 = predictedCategory02;
    this.price = price;
    this.selectedPhoto = selectedPhoto;
    this.title = title;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the root typed as NestedScrollView, the same type bind cast it to.
    return rootView;
  }

  @NonNull
  public static FragmentDescribeClassifiedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDescribeClassifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root, not the parent. When
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_describe_classified, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDescribeClassifiedBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.audience_chevron;
      // The R.id names below mix snake_case and camelCase, for example classifiedAudience next to
      // audience_label. They are used as they stand; if the layout gives a view a different id,
      // the lookup returns null and bind throws.
      ImageView audienceChevron = rootView.findViewById(id);
      if (audienceChevron == null) {
        break missingId;
      }

      id = R.id.audience_label;
      TextView audienceLabel = rootView.findViewById(id);
      if (audienceLabel == null) {
        break missingId;
      }

      id = R.id.category_chevron;
      ImageView categoryChevron = rootView.findViewById(id);
      if (categoryChevron == null) {
        break missingId;
      }

      id = R.id.category_label;
      TextView categoryLabel = rootView.findViewById(id);
      if (categoryLabel == null) {
        break missingId;
      }

      id = R.id.classifiedAudience;
      TextView classifiedAudience = rootView.findViewById(id);
      if (classifiedAudience == null) {
        break missingId;
      }

      id = R.id.classifiedCategory;
      TextView classifiedCategory = rootView.findViewById(id);
      if (classifiedCategory == null) {
        break missingId;
      }

      id = R.id.classifiedRange;
      ConstraintLayout classifiedRange = rootView.findViewById(id);
      if (classifiedRange == null) {
        break missingId;
      }

      id = R.id.descriptionDetails;
      AppCompatEditText descriptionDetails = rootView.findViewById(id);
      if (descriptionDetails == null) {
        break missingId;
      }

      id = R.id.donation_amount;
      TextView donationAmount = rootView.findViewById(id);
      if (donationAmount == null) {
        break missingId;
      }

      id = R.id.donation_status;
      LinearLayout donationStatus = rootView.findViewById(id);
      if (donationStatus == null) {
        break missingId;
      }

      id = R.id.dragDropNotice;
      TextView dragDropNotice = rootView.findViewById(id);
      if (dragDropNotice == null) {
        break missingId;
      }

      id = R.id.freeSwitch;
      SwitchCompat freeSwitch = rootView.findViewById(id);
      if (freeSwitch == null) {
        break missingId;
      }

      id = R.id.itemCategory;
      ConstraintLayout itemCategory = rootView.findViewById(id);
      if (itemCategory == null) {
        break missingId;
      }

      id = R.id.partial_donation;
      // Looked up as a plain View because only the nested binding needs its concrete type. If it
      // is missing, the nested bind is never called.
      View partialDonation = rootView.findViewById(id);
      if (partialDonation == null) {
        break missingId;
      }
      // The nested bind runs immediately, so any exception from it surfaces before
      // paypal_connected_info, price, title and the other later ids are checked.
      LayoutPartialDonationBinding binding_partialDonation = LayoutPartialDonationBinding.bind(partialDonation);

      id = R.id.paypal_connected_info;
      View paypalConnectedInfo = rootView.findViewById(id);
      if (paypalConnectedInfo == null) {
        break missingId;
      }
      // Because lookups are ordered, a missing partial_donation is reported even when
      // paypal_connected_info is missing too.
      SellForGoodConnectToPaypalNewBinding binding_paypalConnectedInfo = SellForGoodConnectToPaypalNewBinding.bind(paypalConnectedInfo);

      id = R.id.predicted_category_01;
      Pill predictedCategory01 = rootView.findViewById(id);
      if (predictedCategory01 == null) {
        break missingId;
      }

      id = R.id.predicted_category_02;
      Pill predictedCategory02 = rootView.findViewById(id);
      if (predictedCategory02 == null) {
        break missingId;
      }

      id = R.id.price;
      AppCompatEditText price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.selectedPhoto;
      // Only the Carousel view itself is bound; no models are set on it here.
      Carousel selectedPhoto = rootView.findViewById(id);
      if (selectedPhoto == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatEditText title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Twenty references follow the constructor's parameter order. The nested bindings are passed
      // in place of the include views, so those raw views are not kept as fields.
      return new FragmentDescribeClassifiedBinding((NestedScrollView) rootView, audienceChevron,
          audienceLabel, categoryChevron, categoryLabel, classifiedAudience, classifiedCategory,
          classifiedRange, descriptionDetails, donationAmount, donationStatus, dragDropNotice,
          freeSwitch, itemCategory, binding_partialDonation, binding_paypalConnectedInfo,
          predictedCategory01, predictedCategory02, price, selectedPhoto, title);
    }
    // If only R.id.title is missing, every earlier check passes, id ends as R.id.title, and the
    // message carries that id's package:id/title resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
