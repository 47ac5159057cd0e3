/*
 * Binds the ConstraintLayout root of R.layout.fragment_ebay_details to ten required child views.
 * These are four area containers, a close ImageView, an EpoxyRecyclerView, a button from
 * com.welrotra.blocks.buttons, two TextViews and a seller ImageView. The inflate overloads inflate
 * the layout and pass its root to bind. bind resolves the ids in field order and either builds the
 * binding through the private constructor or throws, naming the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.welrotra.blocks.buttons.Button;
import com.welrotra.classifieds.R;

public final class FragmentEbayDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ebayArea1 and ebayArea2 are ConstraintLayouts, while ebayArea3 and ebayArea4 are
   * LinearLayouts. Each lookup in bind is typed to match, so changing a container's class in the
   * layout makes bind throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout ebayArea1;

  @NonNull
  public final ConstraintLayout ebayArea2;

  @NonNull
  public final LinearLayout ebayArea3;

  @NonNull
  public final LinearLayout ebayArea4;

  @NonNull
  public final ImageView ebayClose;

  @NonNull
  public final EpoxyRecyclerView ebayItems;

  @NonNull
  public final Button ebayLandingPage;

  @NonNull
  public final TextView ebaySeller;

  @NonNull
  public final ImageView ebaySellerImage;

  @NonNull
  public final TextView ebayTitle;

  /**
   * Only bind calls this, after all ten lookups found their views, so each stored reference is
   * non-null.
   */
  private FragmentEbayDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ebayArea1, @NonNull ConstraintLayout ebayArea2,
      @NonNull LinearLayout ebayArea3, @NonNull LinearLayout ebayArea4,
      @NonNull ImageView ebayClose, @NonNull EpoxyRecyclerView ebayItems,
      @NonNull Button ebayLandingPage, @NonNull TextView ebaySeller,
      @NonNull ImageView ebaySellerImage, @NonNull TextView ebayTitle) {
    this.rootView = rootView;
    this.ebayArea1 = ebayArea1;
    this.ebayArea2 = ebayArea2;
    this.ebayArea3 = ebayArea3;
    this.ebayArea4 = ebayArea4;
    this.ebayClose = ebayClose;
    this.ebayItems = ebayItems;
    this.ebayLandingPage = ebayLandingPage;
    this.ebaySeller = ebaySeller;
    this.ebaySellerImage = ebaySellerImage;
    this.ebayTitle = ebayTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that was passed to bind, typed as ConstraintLayout through the covariant
    // override of ViewBinding.getRoot.
    return rootView;
  }

  @NonNull
  public static FragmentEbayDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEbayDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the layout root is what bind receives. With attachToParent
    // true, parent must be non-null, and the root is appended as its last child.
    View root = inflater.inflate(R.layout.fragment_ebay_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEbayDetailsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.ebay_area_1;
      // Lookups search rootView and its descendants in this fixed order, so with ebay_area_2 and
      // ebay_title both absent, the error names ebay_area_2.
      ConstraintLayout ebayArea1 = rootView.findViewById(id);
      if (ebayArea1 == null) {
        break missingId;
      }

      id = R.id.ebay_area_2;
      ConstraintLayout ebayArea2 = rootView.findViewById(id);
      if (ebayArea2 == null) {
        break missingId;
      }

      id = R.id.ebay_area_3;
      LinearLayout ebayArea3 = rootView.findViewById(id);
      if (ebayArea3 == null) {
        break missingId;
      }

      id = R.id.ebay_area_4;
      LinearLayout ebayArea4 = rootView.findViewById(id);
      if (ebayArea4 == null) {
        break missingId;
      }

      id = R.id.ebay_close;
      ImageView ebayClose = rootView.findViewById(id);
      if (ebayClose == null) {
        break missingId;
      }

      id = R.id.ebay_items;
      // The recycler is only looked up; this binding sets no adapter, controller or models on it.
      EpoxyRecyclerView ebayItems = rootView.findViewById(id);
      if (ebayItems == null) {
        break missingId;
      }

      id = R.id.ebay_landing_page;
      // Button here is com.welrotra.blocks.buttons.Button, not android.widget.Button. The view
      // under ebay_landing_page must be that class or a subclass, or the assignment throws
      // ClassCastException.
      Button ebayLandingPage = rootView.findViewById(id);
      if (ebayLandingPage == null) {
        break missingId;
      }

      id = R.id.ebay_seller;
      TextView ebaySeller = rootView.findViewById(id);
      if (ebaySeller == null) {
        break missingId;
      }

      id = R.id.ebay_seller_image;
      ImageView ebaySellerImage = rootView.findViewById(id);
      if (ebaySellerImage == null) {
        break missingId;
      }

      id = R.id.ebay_title;
      TextView ebayTitle = rootView.findViewById(id);
      if (ebayTitle == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout root and throws ClassCastException otherwise.
      return new FragmentEbayDetailsBinding((ConstraintLayout) rootView, ebayArea1, ebayArea2,
          ebayArea3, ebayArea4, ebayClose, ebayItems, ebayLandingPage, ebaySeller, ebaySellerImage,
          ebayTitle);
    }
    // Reached only through a break, with id holding the failed lookup's id; getResourceName
    // expands it to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
