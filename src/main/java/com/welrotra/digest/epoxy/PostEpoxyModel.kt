/*
 * Renders a digest row for a post by overriding the rendering hooks of DigestBaseEpoxyModel with
 * data read from postItem. Some hooks set views of DigestRowBinding directly, and the rest pass
 * post fields and target views to the base class's helpers of the same name. postItem is lateinit,
 * so it must be set before any hook runs.
 */
package com.welrotra.digest.epoxy

import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.welrotra.blocks.text.render
import com.welrotra.digest.R
import com.welrotra.digest.databinding.DigestRowBinding
import com.welrotra.networking.digest.model.DigestItem

@EpoxyModelClass
abstract class PostEpoxyModel : DigestBaseEpoxyModel() {

  @EpoxyAttribute
  lateinit var postItem: DigestItem.Post

  override fun getMinImageViewSize(hasImage: Boolean): Int {
    // Posts with images ask for the content-image size; without an image the base class's size
    // applies.
    return if (hasImage) R.dimen.content_image_view_size
    else super.getMinImageViewSize(hasImage)
  }

  override fun DigestRowBinding.renderTitle() {
    titleTextView.isVisible = true
    ctaTextView.isVisible = false

    val title = postItem.categoryTitle
    titleTextView.text = title.render(titleTextView.context, deeplinkNavigator)
  }

  override fun DigestRowBinding.renderGeoTag() {
    val geoTag = postItem.geoTag
    geoTag?.let {
      geoTagDigest.isVisible = true
      geoTagDigest.text = geoTag
    }
  }

  override fun DigestRowBinding.renderDescription() {
    // The image flag is false when imageUrls is null or empty, so both null and [] give false.
    super.renderDescription(
        descriptionTextView,
        postItem.isExpanded,
        !postItem.imageUrls.isNullOrEmpty(),
        postItem.subject,
        postItem.body
    )
  }

  override fun DigestRowBinding.renderPostImage() {
    super.renderPostImage(
        postItem.subject,
        postItem.imageUrls,
        postItem.isExpanded,
        root.context,
        descriptionTextView,
        photoCarouselView.root,
        thumbContentImageView
    )
  }

  override fun DigestRowBinding.renderReactionBar() {
    super.renderReactionBar(richReactionsActionBar, postItem)
  }
}
