/*
 * Adds a charity details model to an Epoxy collector after the caller's builder lambda sets it up.
 */
@file:JvmName("EpoxyProcessorKotlinExtensionsKt")

package com.welrotra.classifieds.classifiedDetails.charity

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.charityDetails(modelInitializer: CharityDetailsEpoxyModelBuilder.() -> Unit) {
  val model_ = CharityDetailsEpoxyModel_()
  model_.modelInitializer()
  add(model_)
}
