package com.welrotra.classifieds.postClassified.confirmation.socialSharing.epoxy

import com.airbnb.epoxy.ModelCollector

// Epoxy Kotlin extensions for the HorizontalSocialShareOptionEpoxyModel
fun ModelCollector.horizontalSocialShareOption(modelInitializer: HorizontalSocialShareOptionEpoxyModelBuilder.() -> Unit) = add(
  HorizontalSocialShareOptionEpoxyModel_().apply(modelInitializer)
)

// Epoxy Kotlin extensions for the SocialShareOptionBottomSheetEpoxyModel
fun ModelCollector.socialShareOptionBottomSheet(modelInitializer: SocialShareOptionBottomSheetEpoxyModelBuilder.() -> Unit) = add(
  SocialShareOptionBottomSheetEpoxyModel_().apply(modelInitializer)
)

// Epoxy Kotlin extensions for the SocialShareViewModelTitle
fun ModelCollector.socialShareViewModelTitle(modelInitializer: SocialShareViewModelTitleBuilder.() -> Unit) = add(
  SocialShareViewModelTitle_().apply(modelInitializer)
)

// Epoxy Kotlin extensions for the VerticalSocialShareOptionEpoxyModel
fun ModelCollector.verticalSocialShareOption(modelInitializer: VerticalSocialShareOptionEpoxyModelBuilder.() -> Unit) = add(
  VerticalSocialShareOptionEpoxyModel_().apply(modelInitializer)
)
