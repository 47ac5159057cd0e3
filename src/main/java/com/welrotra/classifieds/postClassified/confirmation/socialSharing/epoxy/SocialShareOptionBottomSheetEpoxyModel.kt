/*
 * Holds the whole list of share targets as one item of the outer sheet. On bind it fills its
 * nested RecyclerView with one horizontal item per target and hands the same click listener to
 * each.
 */
package com.welrotra.classifieds.postClassified.confirmation.socialSharing.epoxy

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.welrotra.blocks.viewbinding.ViewBindingEpoxyModelWithHolder
import com.welrotra.classifieds.R
import com.welrotra.classifieds.databinding.SocialSharingBottomSheetOptionsViewBinding
import com.welrotra.classifieds.postClassified.confirmation.socialSharing.SocialShareOption

@EpoxyModelClass
abstract class SocialShareOptionBottomSheetEpoxyModel : ViewBindingEpoxyModelWithHolder<SocialSharingBottomSheetOptionsViewBinding>() {
  @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
  lateinit var listener: SocialShareOptionClickListener

  @EpoxyAttribute
  lateinit var socialShareOption: List<SocialShareOption>

  override fun SocialSharingBottomSheetOptionsViewBinding.bind() {
    optionsEpoxyRecyclerView.withModels {
      socialShareOption.forEach { option ->
        horizontalSocialShareOption {
          // The target's id doubles as the nested model id, so ids are expected to be distinct
          // within the list.
          id(option.id)
          socialShareOption(option)
          listener(listener)
        }
      }
    }
  }

  override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
    // Always 2, whatever totalSpanCount is.
    return 2
  }

  override fun getDefaultLayout(): Int = R.layout.social_sharing_bottom_sheet_options_view
}
