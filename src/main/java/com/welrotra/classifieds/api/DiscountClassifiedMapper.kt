/*
 * Turns a discount-to-promote mutation response into a classified model: the returned feed item
 * fragment is converted, then only its classified part is kept.
 */
package com.welrotra.classifieds.api

import com.welrotra.apollo.DiscountClassifiedToPromoteMutation
import com.welrotra.classifieds.model.ClassifiedModel

import io.reactivex.functions.Function

object DiscountClassifiedMapper : Function<DiscountClassifiedToPromoteMutation.Data, ClassifiedModel> {
  override fun apply(it: DiscountClassifiedToPromoteMutation.Data): ClassifiedModel =
      it.discountClassifiedToPromote.classifiedFeedItem.fragments
          .classifiedFeedItemFragment
          .toModel()
          .classifiedModel
}
