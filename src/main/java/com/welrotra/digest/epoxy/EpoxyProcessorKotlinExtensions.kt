/*
 * Gives ModelCollector one builder-style function per row model type: ad, back button, comment,
 * post and title. Each function creates a new underscore-suffixed model instance and runs the
 * caller's block on it. Only then does it add the model, so the collector always receives it
 * already configured.
 */
package com.welrotra.digest.epoxy

import com.airbnb.epoxy.ModelCollector

@Suppress("IncorrectOperatorName", "unused")
inline fun ModelCollector.ad(modelInitializer: AdEpoxyModelBuilder.() -> Unit) {
  add(AdEpoxyModel_().apply(modelInitializer))
}

@Suppress("IncorrectOperatorName", "unused")
inline fun ModelCollector.backButton(modelInitializer: BackButtonEpoxyModelBuilder.() -> Unit) {
  add(BackButtonEpoxyModel_().apply(modelInitializer))
}

@Suppress("IncorrectOperatorName", "unused")
inline fun ModelCollector.comment(modelInitializer: CommentEpoxyModelBuilder.() -> Unit) {
  add(CommentEpoxyModel_().apply(modelInitializer))
}

@Suppress("IncorrectOperatorName", "unused")
inline fun ModelCollector.post(modelInitializer: PostEpoxyModelBuilder.() -> Unit) {
  add(PostEpoxyModel_().apply(modelInitializer))
}

@Suppress("IncorrectOperatorName", "unused")
inline fun ModelCollector.title(modelInitializer: TitleEpoxyModelBuilder.() -> Unit) {
  add(TitleEpoxyModel_().apply(modelInitializer))
}
