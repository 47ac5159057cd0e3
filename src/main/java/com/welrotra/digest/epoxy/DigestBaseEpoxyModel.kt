/*
 * Base for digest rows bound through DigestRowBinding. bind wires the row click and then calls the
 * render steps in a fixed order for subclasses to fill in; unbind detaches the root click and
 * paragraph animation listeners. The shared helpers renderDescription, renderPostImage and
 * renderReactionBar do the common view work, so a subclass's render override can hand its item's
 * fields to them. Every attribute is marked DoNotHash, so none of them enters Epoxy's equals or
 * hashCode, and a change to one of them alone does not make a diff see the row as changed.
 */
package com.welrotra.digest.epoxy

import android.animation.Animator
import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.VisibilityState
import com.bumptech.glide.Glide
import com.welrotra.analytic.Tracking
import com.welrotra.blocks.avatarandreactions.RichReactionActionBar
import com.welrotra.blocks.viewbinding.ViewBindingEpoxyModelWithHolder
import com.welrotra.blocks.viewbinding.ViewBindingHolder
import com.welrotra.config.AppConfigurationStore
import com.welrotra.core.util.ResourceFetcher
import com.welrotra.core.view.EllipsizingExpandableParagraph
import com.welrotra.digest.R
import com.welrotra.digest.databinding.DigestRowBinding
import com.welrotra.digest.tracking.DigestTrackingCallback
import com.welrotra.navigation.DeeplinkNavigator
import com.welrotra.networking.digest.model.DigestItem
import com.welrotra.reactions.ReactionModel

/**
 * A digest row (post, comment or ad): renders its parts in order and leaves each part's content to
 * the subclass.
 */
abstract class DigestBaseEpoxyModel : ViewBindingEpoxyModelWithHolder<DigestRowBinding>() {

    /**
     * lateinit: reading one of these before its setter has run throws
     * UninitializedPropertyAccessException.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) lateinit var tracking: Tracking

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) lateinit var fragmentManager: FragmentManager

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) lateinit var resourceFetcher: ResourceFetcher

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) lateinit var deeplinkNavigator: DeeplinkNavigator

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) lateinit var appConfigurationStore: AppConfigurationStore

    @JvmField
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var itemClickListener: View.OnClickListener? = null

    @JvmField
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var commentClickListener: View.OnClickListener? = null

    @JvmField
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var shareClickListener: View.OnClickListener? = null

    @JvmField
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var trackingCallback: DigestTrackingCallback? = null

    @JvmField
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var expandableParagraphAnimationListener: Animator.AnimatorListener? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var onReactAction: ((ReactionModel, Boolean) -> Unit)? = null

    override fun getDefaultLayout() = R.layout.digest_row

    override fun DigestRowBinding.bind() {
        // This is set on every bind, so a null listener also clears one left on the recycled view
        // by an earlier row.
        root.setOnClickListener(itemClickListener)
        renderAdLoading()
        renderTitle()
        renderGeoTag()
        renderDescription()
        renderPostImage()
        renderReactionBar()
    }

    override fun DigestRowBinding.unbind() {
        root.setOnClickListener(null)
        // Detaches the listener that renderDescription attached, so the recycled view's animations
        // no longer report to this row's listener.
        descriptionTextView.setAnimationListener(null)
    }

    override fun DigestRowBinding.onVisibilityStateChanged(visibilityState: Int, holder: ViewBindingHolder) {
        // Every change to VISIBLE calls trackView again, and other states are ignored. A null
        // callback means no tracking.
        if (visibilityState == VisibilityState.VISIBLE) trackingCallback?.trackView()
    }

    /** Only ad rows wait for content; the others hide the shimmer. */
    open fun DigestRowBinding.renderAdLoading() {
        loadingShimmerParentView.isVisible = false
    }

    abstract fun DigestRowBinding.renderTitle()

    open fun DigestRowBinding.renderGeoTag() {
        // By default the geo tag is hidden; a subclass that has one overrides this to show it.
        geoTagDigest.isVisible = false
    }

    abstract fun DigestRowBinding.renderDescription()

    abstract fun DigestRowBinding.renderPostImage()

    abstract fun DigestRowBinding.renderReactionBar()

    /** The thumbnail's size (a dimen resource), by whether the row has an image. */
    open fun getMinImageViewSize(hasImage: Boolean): Int = R.dimen.digest_min_image_view_size

    /**
     * Shows the subject and body as one expandable paragraph; an expanded row shows all of it.
     */
    fun renderDescription(
        descriptionTextView: EllipsizingExpandableParagraph,
        isExpanded: Boolean,
        hasImage: Boolean,
        subject: String?,
        body: String?,
    ) {
        // Blank or null parts are dropped before joining. For example, subject "Hi" and body "  "
        // give "Hi", subject null and body "B" give "B", and both set give "Hi\nB".
        val text = listOfNotNull(subject?.takeIf { it.isNotBlank() }, body?.takeIf { it.isNotBlank() })
            .joinToString("\n")
        // A row with an image but no text keeps the empty paragraph visible; renderPostImage sets
        // its minHeight.
        descriptionTextView.isVisible = text.isNotEmpty() || hasImage
        descriptionTextView.text = text
        descriptionTextView.setAnimationListener(expandableParagraphAnimationListener)
        // The expanded state is applied last, once the text and the animation listener are in
        // place.
        descriptionTextView.setExpanded(isExpanded)
    }

    /**
     * A collapsed row shows its first image as a thumbnail; an expanded one shows the photo
     * carousel instead.
     */
    @Suppress("LongParameterList")
    fun renderPostImage(
        subject: String?,
        imageUrls: List<String>?,
        isExpanded: Boolean,
        context: Context,
        descriptionTextView: EllipsizingExpandableParagraph,
        photoCarouselView: View,
        thumbContentImageView: ImageView,
    ) {
        // A null list and an empty list both count as having no image.
        val hasImage = !imageUrls.isNullOrEmpty()
        // With an image, exactly one of the carousel and the thumbnail shows, chosen by
        // isExpanded. With no image, both are hidden.
        photoCarouselView.isVisible = hasImage && isExpanded
        thumbContentImageView.isVisible = hasImage && !isExpanded
        // The same size is used for both width and height, so the thumbnail is square. The default
        // getMinImageViewSize returns one dimen whatever hasImage is.
        val size = context.resources.getDimensionPixelSize(getMinImageViewSize(hasImage))
        // The layout params are assigned back so the view takes the new size.
        thumbContentImageView.layoutParams = thumbContentImageView.layoutParams.apply {
            width = size
            height = size
        }
        thumbContentImageView.contentDescription = subject
        if (hasImage && !isExpanded) {
            // hasImage guarantees the list is non-null and non-empty, so first() has an element.
            // Only that first URL is loaded into the thumbnail.
            Glide.with(context).load(imageUrls!!.first()).into(thumbContentImageView)
        }
        // While the thumbnail shows, the paragraph is at least as tall as it. Otherwise the value
        // is reset to 0, so a recycled view drops an earlier minimum.
        descriptionTextView.minHeight = if (hasImage && !isExpanded) size else 0
    }

    /** Shows the bar; a click on it opens the comments, as a click on the comment count does. */
    fun renderReactionBar(richReactionsActionBar: RichReactionActionBar, item: DigestItem) {
        richReactionsActionBar.isVisible = true
        // A null commentClickListener also clears a listener left on the recycled bar.
        richReactionsActionBar.setOnClickListener(commentClickListener)
    }
}
