/*
 * Kotlin DSL helpers that add Epoxy models to a ModelCollector. Each helper creates the matching
 * underscore model class, applies the caller's block to set its attributes, and then adds it, so
 * attributes must be set inside the block.
 */
package com.welrotra.groups.epoxyModels

import com.airbnb.epoxy.ModelCollector

/**
 * For example, emptyResult { title(...) } sets the title on a new EmptyResultEpoxyModel_ before
 * add is called, because the lateinit attributes must be set before bind.
 */
public fun ModelCollector.emptyResult(modelInitializer: EmptyResultEpoxyModelBuilder.() -> Unit) {
  val model = EmptyResultEpoxyModel_()
  model.modelInitializer()
  add(model)
}

public fun ModelCollector.listItem(modelInitializer: ListItemEpoxyModelBuilder.() -> Unit) {
  val model = ListItemEpoxyModel_()
  model.modelInitializer()
  add(model)
}

public fun ModelCollector.modelTextInputLayout(modelInitializer: ModelTextInputLayoutEpoxyModelBuilder.() -> Unit) {
  val model = ModelTextInputLayoutEpoxyModel_()
  model.modelInitializer()
  add(model)
}

public fun ModelCollector.noGroupsAvailable(modelInitializer: NoGroupsAvailableEpoxyModelBuilder.() -> Unit) {
  val model = NoGroupsAvailableEpoxyModel_()
  model.modelInitializer()
  add(model)
}

public fun ModelCollector.singleImage(modelInitializer: SingleImageEpoxyModelBuilder.() -> Unit) {
  val model = SingleImageEpoxyModel_()
  model.modelInitializer()
  add(model)
}
