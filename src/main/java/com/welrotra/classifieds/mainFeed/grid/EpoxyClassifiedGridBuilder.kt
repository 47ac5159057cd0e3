/*
 * Turns a feed of hideable classifieds and ads into Epoxy models and adds them, in list order, to
 * the collector given at construction. buildClassifiedGridModels drops hidden entries, picks a
 * model type from each entry's runtime type, and hands every model the shared Glide requests and
 * the listener for that type. It can also add loading placeholders after the last entry.
 * buildSellerClassifiedGridModels builds only classified tiles, for a seller's listings. The three
 * classified blocks fill the same tile fields through ClassifiedEpoxyModel's companion helpers, so
 * a change to one tile field usually needs the same change in all three.
 */
package com.welrotra.classifieds.mainFeed.grid

import android.content.Context
import android.text.SpannableStringBuilder
import com.airbnb.epoxy.ModelCollector
import com.airbnb.epoxy.VisibilityState
import com.welrotra.classifieds.impressionTracking.AdEpoxyListener
import com.welrotra.classifieds.mainFeed.grid.ClassifiedEpoxyModel.Companion.photoPadding
import com.welrotra.classifieds.mainFeed.grid.ClassifiedEpoxyModel.Companion.photoUrl
import com.welrotra.classifieds.mainFeed.grid.ClassifiedEpoxyModel.Companion.priceDistance
import com.welrotra.classifieds.mainFeed.grid.ClassifiedEpoxyModel.Companion.titleContentDescription
import com.welrotra.classifieds.mainFeed.grid.ClassifiedEpoxyModel.Companion.titleTextColor
import com.welrotra.classifieds.model.AsyncAd
import com.welrotra.classifieds.model.ClassifiedItem
import com.welrotra.classifieds.model.ClassifiedModel
import com.welrotra.classifieds.model.ClassifiedModelItem
import com.welrotra.classifieds.model.ClassifiedOrAd
import com.welrotra.classifieds.model.EbayAd
import com.welrotra.classifieds.model.GamOrFlurryAd
import com.welrotra.classifieds.model.NamplusAd
import com.welrotra.classifieds.util.getDiscountedByPrice
import com.welrotra.classifieds.view.Hideable
import com.welrotra.core.view.image.GlideRequests

/**
 * Keeps no state but the collector; each build call only appends models, so calling both build
 * methods in one block adds both sets in call order.
 */
class EpoxyClassifiedGridBuilder(
  private val modelCollector: ModelCollector,
) {

  /**
   * Adds at most one model per visible entry, and an entry whose value matches none of the
   * branches adds nothing. The last-item callback is wired only on classified tiles, and a null
   * classifiedGridListener means no call is made.
   */
  @Suppress("LongMethod", "LongParameterList")
  fun buildClassifiedGridModels(
    context: Context,
    classifiedOrAdList: List<Hideable<ClassifiedOrAd>>,
    ebayAdListener: EbayAdListener,
    adEpoxyListener: AdEpoxyListener,
    namplusAdListener: NamplusAdListener,
    classifiedListener: ClassifiedListener,
    glide: GlideRequests,
    showLoading: Boolean = false,
    classifiedGridListener: ClassifiedGridListener? = null,
    isFreeShippingEbayEnabled: Boolean = false,
    showShareIcon: Boolean = false,
  ) {
    // size counts only visible entries, so the last-item check and the loading-placeholder ids use
    // the visible list length.
    val classifiedOrAdVisibleList = classifiedOrAdList.filter { it.isVisible }
    val size = classifiedOrAdVisibleList.size
    // i is the index in the visible list, so the positions passed on have no gaps.
    classifiedOrAdVisibleList.forEachIndexed { i, hideable ->
      if (hideable.isVisible) {
        when (val classifiedOrAd = hideable.value) {
          is ClassifiedModelItem -> {
            val classified = classifiedOrAd.classified
            ClassifiedEpoxyModel_()
              .apply {
                // Epoxy matches models across rebuilds by id, so the same listing should keep the
                // same id; classifiedId passes that same value into the model.
                id(classifiedOrAd.id())
                classifiedId(classifiedOrAd.id())
                photoUrl(ClassifiedEpoxyModel.photoUrl(classified))
                showGradient(classified.photos.isNotEmpty())
                title(SpannableStringBuilder(classified.title))
                priceDistance(ClassifiedEpoxyModel.priceDistance(classified, context))
                titleColor(ClassifiedEpoxyModel.titleTextColor(classified))
                glideRequests(glide)
                titleContentDescription(ClassifiedEpoxyModel.titleContentDescription(classified, context))
                photoPadding(ClassifiedEpoxyModel.photoPadding(classified, context))
                // getDiscountedByPrice runs twice on the same input, and the discount shows only
                // when its text is not empty, so an empty string hides it.
                discountAmount(classified.getDiscountedByPrice(context))
                showDiscount(classified.getDiscountedByPrice(context).isNotEmpty())
                showSellForGoodBadge(classified.charity != null)
                // Only photo-less classifieds get the fixed 500 by 500 override; tiles with photos
                // keep the model's own sizing and get the gradient instead.
                if (classified.photos.isEmpty()) {
                  overrideWidth(500)
                  overrideHeight(500)
                }
              }
              .showShareIcon(showShareIcon)
              .position(i)
              .listener(classifiedListener)
              .onVisibilityStateChanged { _, _, visibilityState ->
                // notify when the last item of the grid is no longer invisible
                if (i == size - 1 && visibilityState != VisibilityState.INVISIBLE) {
                  // Fires only when the final visible entry is a classified; an ad entry in that
                  // slot never triggers it.
                  classifiedGridListener?.onLastItemVisible()
                }
              }
              .let { modelCollector.add(it) }
          }
          is ClassifiedItem -> {
            // Builds the same tile as the branch above, but this type exposes photoUrls and
            // charityId, so the gradient, size and badge checks read those fields.
            val classifiedClassifiedItem = classifiedOrAd.classified
            ClassifiedEpoxyModel_()
              .apply {
                id(classifiedOrAd.id())
                classifiedId(classifiedOrAd.id())
                photoUrl(ClassifiedEpoxyModel.photoUrl(classifiedClassifiedItem))
                showGradient(classifiedClassifiedItem.photoUrls.isNotEmpty())
                title(SpannableStringBuilder(classifiedClassifiedItem.title))
                priceDistance(ClassifiedEpoxyModel.priceDistance(classifiedClassifiedItem, context))
                titleColor(ClassifiedEpoxyModel.titleTextColor(classifiedClassifiedItem))
                glideRequests(glide)
                titleContentDescription(ClassifiedEpoxyModel.titleContentDescription(classifiedClassifiedItem, context))
                photoPadding(ClassifiedEpoxyModel.photoPadding(classifiedClassifiedItem, context))
                discountAmount(classifiedClassifiedItem.getDiscountedByPrice(context))
                showDiscount(classifiedClassifiedItem.getDiscountedByPrice(context).isNotEmpty())
                showSellForGoodBadge(classifiedClassifiedItem.charityId != null)
                if (classifiedClassifiedItem.photoUrls.isEmpty()) {
                  overrideWidth(500)
                  overrideHeight(500)
                }
              }
              .showShareIcon(showShareIcon)
              .position(i)
              .listener(classifiedListener)
              .onVisibilityStateChanged { _, _, visibilityState ->
                // notify when the last item of the grid is no longer invisible
                if (i == size - 1 && visibilityState != VisibilityState.INVISIBLE) {
                  classifiedGridListener?.onLastItemVisible()
                }
              }
              .let { modelCollector.add(it) }
          }
          is EbayAd -> {
            // eBay tiles use the entry id as both the Epoxy id and the tracking id, and take the
            // free-shipping flag from the caller.
            EbayAdEpoxyModel_()
              .id(classifiedOrAd.id())
              .trackingId(classifiedOrAd.id())
              .title(classifiedOrAd.title)
              .price(classifiedOrAd.price)
              .distance(classifiedOrAd.distance)
              .imageUrl(classifiedOrAd.imageUrl)
              .position(i)
              .glideRequests(glide)
              .listener(ebayAdListener)
              .freeShippingEbayEnabled(isFreeShippingEbayEnabled)
              .let { modelCollector.add(it) }
          }
          is AsyncAd -> {
            // Async ad tiles get only identity, position and the shared ad listener; no ad content
            // is passed here.
            AsyncAdEpoxyModel_()
              .id(classifiedOrAd.id())
              .trackingId(classifiedOrAd.id())
              .position(i)
              .listener(adEpoxyListener)
              .let { modelCollector.add(it) }
          }
          is GamOrFlurryAd -> {
            // Shares adEpoxyListener with the async ad branch, and also gets the ad's adContext
            // and the Glide requests.
            GamOrFlurryAdEpoxyModel_()
              .id(classifiedOrAd.id())
              .adContext(classifiedOrAd.adContext)
              .trackingId(classifiedOrAd.id())
              .glideRequests(glide)
              .position(i)
              .listener(adEpoxyListener)
              .let { modelCollector.add(it) }
          }
          is NamplusAd -> {
            // Unlike the other ads, the tracking id comes from the ad's own trackingId rather than
            // id(), and the image comes from canvasImage.
            NamplusAdEpoxyModel_()
              .id(classifiedOrAd.id())
              .trackingId(classifiedOrAd.trackingId)
              .position(i)
              .title(classifiedOrAd.title)
              .imageUrl(classifiedOrAd.canvasImage)
              .price(classifiedOrAd.price)
              .advertiser(classifiedOrAd.advertiser)
              .advertiserLogo(classifiedOrAd.advertiserLogo)
              .listener(namplusAdListener)
              .glideRequests(glide)
              .let { modelCollector.add(it) }
          }
        }
      }
    }
    // The placeholder count depends on whether the visible size is even: 6 visible entries give 2
    // placeholders with ids 6 and 7, and 5 give 1 with id 5. Hidden entries are not counted, so 7
    // entries with one hidden count as 6.
    if (showLoading) {
      if (size % 2 == 0) {
        renderLoadingClassified(2, size)
      } else {
        renderLoadingClassified(1, size)
      }
    }
  }

  /**
   * Builds one tile per listing with no visibility filter, position, last-item callback or
   * placeholders, and sets fromSellerItems on every tile.
   */
  fun buildSellerClassifiedGridModels(
    context: Context,
    sellerListings: List<ClassifiedModel>,
    classifiedListener: ClassifiedListener,
    glide: GlideRequests,
    showShareIcon: Boolean = false,
  ) {
    sellerListings.forEachIndexed { i, classified ->
      ClassifiedEpoxyModel_()
        .apply {
          id(classified.id)
          classifiedId(classified.id)
          photoUrl(ClassifiedEpoxyModel.photoUrl(classified))
          showGradient(classified.photos.isNotEmpty())
          title(SpannableStringBuilder(classified.title))
          titleColor(ClassifiedEpoxyModel.titleTextColor(classified))
          priceDistance(ClassifiedEpoxyModel.priceDistance(classified, context))
          glideRequests(glide)
          fromSellerItems(true)
          titleContentDescription(ClassifiedEpoxyModel.titleContentDescription(classified, context))
          photoPadding(ClassifiedEpoxyModel.photoPadding(classified, context))
          discountAmount(classified.getDiscountedByPrice(context))
          showDiscount(classified.getDiscountedByPrice(context).isNotEmpty())
          showSellForGoodBadge(classified.charity != null)
          if (classified.photos.isEmpty()) {
            overrideWidth(500)
            overrideHeight(500)
          }
        }
        .showShareIcon(showShareIcon)
        .listener(classifiedListener)
        .let { modelCollector.add(it) }
    }
  }

  /**
   * Adds num placeholders with ids size through size + num - 1; with num 2 and size 4, the ids are
   * 4 and 5.
   */
  private fun renderLoadingClassified(num: Int, size: Int) {
    for (i in 0 until num) {
      LoadingClassifiedEpoxyModel_()
        .id(size + i)
        .let { modelCollector.add(it) }
    }
  }
}

/**
 * Runs [builder] on a grid builder that adds its models to [modelCollector], by default this one.
 */
fun ModelCollector.classifiedGrid(
  modelCollector: ModelCollector = this,
  builder: EpoxyClassifiedGridBuilder.() -> Unit,
) {
  // Each call makes a new builder that holds only the collector, so nothing carries over between
  // blocks.
  EpoxyClassifiedGridBuilder(modelCollector).builder()
}
