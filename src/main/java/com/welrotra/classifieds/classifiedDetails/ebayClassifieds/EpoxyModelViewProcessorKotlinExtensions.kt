/*
 * Supplies the ebayItemRow DSL that setImages calls inside withModels to build each carousel row.
 */
package com.welrotra.classifieds.classifiedDetails.ebayClassifieds

import com.airbnb.epoxy.ModelCollector

/**
 * DslModel for [com.welrotra.classifieds.classifiedDetails.ebayClassifieds.EbayItemRow].
 */
public inline fun ModelCollector.ebayItemRow(crossinline modelInitializer: EbayItemRowModelBuilder.() ->
        Unit) {
  // A new model is created for each call; the lambda sets its id and properties before the model
  // is added to the collector.
  val model = EbayItemRowModel_()
  modelInitializer(model)
  add(model)
}
