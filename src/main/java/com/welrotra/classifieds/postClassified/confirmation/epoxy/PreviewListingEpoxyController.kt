/*
 * Builds the confirmation screen from one ClassifiedModel. The list has three parts in this order:
 * a clickable preview card, a "what's next" header, and one info row for each entry in
 * listingInfo. Clicks on the preview go to the injected PreviewClickListener. All text is resolved
 * through the context passed in.
 */
package com.welrotra.classifieds.postClassified.confirmation.epoxy

import android.content.Context
import android.text.SpannableStringBuilder
import com.airbnb.epoxy.TypedEpoxyController
import com.welrotra.classifieds.R
import com.welrotra.classifieds.model.ClassifiedModel
import com.welrotra.classifieds.util.getPriceString

class PreviewListingEpoxyController(
  private val context: Context,
  private val listener: PreviewClickListener
) : TypedEpoxyController<ClassifiedModel>() {
  /**
   * A fixed list of three rows. The position of each entry becomes that row's Epoxy id, so
   * reordering the list changes the ids.
   */
  private val listingInfo = listOf(
    ConfirmListingPostInfo(R.drawable.ic_baseline_attach_money_24, R.string.info_title_1, R.string.sell_for_good_payment_description),
    ConfirmListingPostInfo(R.drawable.ic_baseline_playlist_add_check_24, R.string.info_title_2, R.string.sell_for_good_sold_description),
    ConfirmListingPostInfo(R.drawable.ic_baseline_send_24, R.string.sell_for_good_receipt_title, R.string.description_sell_for_good_receipt),
  )

  /**
   * Runs whenever new data is handed to this TypedEpoxyController, and rebuilds all models from
   * that one classified.
   */
  override fun buildModels(classifiedModel: ClassifiedModel) {
    previewListing {
      id(classifiedModel.id)
      classifiedId(classifiedModel.id)
      title(classifiedModel.title)
      // Assumes there is at least one photo. first() throws NoSuchElementException on an empty
      // list.
      imageUrl(classifiedModel.photos.first().url)
      listener(listener)
      // When getPriceString returns null, the localized no_price text is wrapped in a
      // SpannableStringBuilder so it fits the price attribute's type.
      price(classifiedModel.getPriceString(context) ?: SpannableStringBuilder(context.getString(R.string.no_price)))
    }

    classifiedListingInfoTitle {
      // The class name works as a stable id because only one header model is ever added.
      id(ClassifiedListingInfoTitleEpoxyModel::class.java.name)
      title(context.getString(R.string.whats_next))
    }

    listingInfo.forEachIndexed { idx, confirmListingPostInfo ->
      classifiedListingInfo {
        // The ids are 0, 1 and 2, one for each listingInfo entry, and they stay the same between
        // builds.
        id(idx)
        title(context.getString(confirmListingPostInfo.title))
        icon(confirmListingPostInfo.icon)
        description(context.getString(confirmListingPostInfo.desc))
      }
    }
  }
}
