/*
 * Headline item that shows a string resource, defaulting to
 * R.string.social_share_confirmation_title_finalize_donation when no text is set.
 */
package com.welrotra.classifieds.postClassified.confirmation.socialSharing.epoxy

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.welrotra.blocks.viewbinding.ViewBindingEpoxyModelWithHolder
import com.welrotra.classifieds.R
import com.welrotra.classifieds.databinding.PlainHeadlineTextViewBinding

@EpoxyModelClass
abstract class SocialShareViewModelTitle : ViewBindingEpoxyModelWithHolder<PlainHeadlineTextViewBinding>() {
  @EpoxyAttribute
  var text: Int = R.string.social_share_confirmation_title_finalize_donation

  override fun PlainHeadlineTextViewBinding.bind() {
    // setText with an Int treats it as a string resource id, so text must name a string resource.
    modelText.setText(text)
  }
  override fun getDefaultLayout(): Int = R.layout.plain_headline_text_view
}
