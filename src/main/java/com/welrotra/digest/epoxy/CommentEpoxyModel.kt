/*
 * Renders a digest row for a comment by passing the fields of commentItem to the base model's
 * description, image and reaction-bar helpers. The title label and call-to-action at the top of
 * the shared row are hidden, and the reaction bar stays shown for comments.
 */
package com.welrotra.digest.epoxy

import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.welrotra.digest.databinding.DigestRowBinding
import com.welrotra.networking.digest.model.DigestItem

/**
 * Epoxy model for a comment row in the digest.
 */
@EpoxyModelClass
abstract class CommentEpoxyModel : DigestBaseEpoxyModel() {

    @EpoxyAttribute lateinit var commentItem: DigestItem.Comment

    /**
     * Hide "label" & "ctaButton" at top of comment layout.
     */
    override fun DigestRowBinding.renderTitle() {
        titleTextView.isGone = true
        ctaTextView.isVisible = false
    }

    override fun DigestRowBinding.renderDescription() {
        // The image flag is false when imageUrls is null or empty, and true otherwise.
        super.renderDescription(
            descriptionTextView,
            commentItem.isExpanded,
            !commentItem.imageUrls.isNullOrEmpty(),
            commentItem.subject,
            commentItem.body
        )
    }

    override fun DigestRowBinding.renderPostImage() {
        // The subject and the full URL list are passed through unchanged, along with the expanded
        // state and the views that show the images.
        super.renderPostImage(
            commentItem.subject,
            commentItem.imageUrls,
            commentItem.isExpanded,
            root.context,
            descriptionTextView,
            photoCarouselView.root,
            thumbContentImageView
        )
    }

    override fun DigestRowBinding.renderReactionBar() {
        // Hands the reaction bar view and the whole comment item to the base model to render.
        super.renderReactionBar(richReactionsActionBar, commentItem)
    }
}
