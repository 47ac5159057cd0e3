/*
 * Binds a summary row with an avatar, a title and a subtitle, plus an optional note area with a
 * styled button. The avatar is applied only when one is set. The bottom text goes either beside
 * the note button or into the row's subtitle, depending on whether a button model exists. A button
 * click forwards the button's unclicked-state action to the standard action listener. Unbind
 * resets the note area and clears the row, so a recycled view starts empty.
 */
package com.welrotra.moderation.epoxy

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.view.isVisible

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.welrotra.blocks.buttons.StyledButtonPresenter
import com.welrotra.blocks.color.toColor
import com.welrotra.blocks.spacing.Spacing
import com.welrotra.blocks.text.StandardActionListener
import com.welrotra.blocks.text.getDrawableRes
import com.welrotra.blocks.viewbinding.ViewBindingEpoxyModelWithHolder
import com.welrotra.core.extension.view.dpToPx
import com.welrotra.feed.R
import com.welrotra.feed.databinding.ModerationSummaryItemBinding
import com.welrotra.gql.getAvatarShape
import com.welrotra.media.StyledImageModel
import com.welrotra.styledText.StyledIcon
import com.welrotra.styledbutton.StyledButtonModel

@EpoxyModelClass
abstract class ModerationSummaryEpoxyModel : ViewBindingEpoxyModelWithHolder<ModerationSummaryItemBinding>() {

    @EpoxyAttribute var topText: Spannable? = null
    @EpoxyAttribute var bottomText: Spannable? = null
    @EpoxyAttribute var avatarImage: StyledImageModel? = null
    @EpoxyAttribute var avatarBadge: StyledIcon? = null
    @EpoxyAttribute var noteText: Spannable? = null
    @EpoxyAttribute var noteButtonModel: StyledButtonModel? = null
    /**
     * Listeners are left out of the model hash, so a new listener instance alone does not count as
     * a model change.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var clickListener: View.OnClickListener? = null
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var standardActionListener: StandardActionListener? = null

    override fun getDefaultLayout() = R.layout.moderation_summary_item

    override fun ModerationSummaryItemBinding.bind() {
        avatarImage?.let {
            // A missing badge icon falls back to resource id 0.
            summaryRow.setAvatarParams(
                imgUrl = it.image.url,
                avatarShape = it.getAvatarShape(),
                badgeDrawableRes = avatarBadge?.icon?.getDrawableRes() ?: 0,
                badgeDrawableTint = avatarBadge?.tint?.toColor(root.resources)
            )
        }
        summaryRow.setTitleParams(
            text = topText,
        )
        summaryRow.setOnClickListener(clickListener)

        // With a note button the bottom text goes next to the button, otherwise it becomes the row subtitle
        noteButtonModel?.let {
            summaryAction.visibility = View.VISIBLE
            voteButton.text = bottomText
            voteButton.movementMethod = LinkMovementMethod.getInstance()

            StyledButtonPresenter(
                styledButtonModel = it,
                wrapperView = noteButton,
                context = root.context,
                margin = Spacing(bottom = 8.dpToPx()),
                epoxyId = "note_button",
                fullWidth = false,
                clickListener = View.OnClickListener { _ ->
                    it.unClickedState.action?.let { action -> standardActionListener?.onActionClicked(action) }
                }
            ).renderButton()

            // A null or blank note clears and hides the note.
            if (noteText?.isBlank() == false) {
                note.text = noteText
                note.isVisible = true
            } else {
                note.text = null
                note.isVisible = false
            }
        } ?: summaryRow.setSubtitle(bottomText)
    }

    override fun ModerationSummaryItemBinding.unbind() {
        reset()
        summaryRow.clear()
    }

    /**
     * Returns the note area and subtitle to their hidden, empty state for the next bind.
     */
    private fun ModerationSummaryItemBinding.reset() {
        note.text = null
        note.isVisible = false
        summaryAction.visibility = View.GONE
        summaryRow.setSubtitle(null)
    }
}
