/*
 * Binds one contact row: a circular avatar, a name, an optional description and an optional invite
 * button. The button is drawn by a StyledButtonPresenter, and `inviteSent` picks both its
 * displayed state and the state model whose action is sent to tracking. Epoxy visibility events
 * for the row call `toggleElevation` when the row goes invisible and `trackingCallback` on a full
 * impression. The lambdas and the tracker are lateinit, so the controller must set them before the
 * row is bound or becomes visible.
 */
package com.welrotra.contactupload.epoxy

import android.view.View
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.VisibilityState
import com.welrotra.blocks.avatarandreactions.Avatar
import com.welrotra.blocks.buttons.StyledButtonPresenter
import com.welrotra.blocks.image.Shape
import com.welrotra.blocks.spacing.Spacing
import com.welrotra.blocks.viewbinding.ViewBindingEpoxyModelWithHolder
import com.welrotra.blocks.viewbinding.ViewBindingHolder
import com.welrotra.contactupload.R
import com.welrotra.contactupload.databinding.ContactRowBinding
import com.welrotra.core.extension.view.dpToPx
import com.welrotra.newsfeed.tracking.StandardActionTracking
import com.welrotra.styledbutton.StyledButtonModel
import com.welrotra.styledbutton.StyledButtonStateModel
import com.welrotra.styledbutton.StyledButtonStateType

@Suppress("MagicNumber")
@EpoxyModelClass
abstract class ContactProfileEpoxyModel :
    ViewBindingEpoxyModelWithHolder<ContactRowBinding>() {

    @EpoxyAttribute
    var avatarUrl: String? = null

    /**
     * Lateinit, so reading it in bind throws if the builder never set it.
     */
    @EpoxyAttribute
    lateinit var fullNameText: CharSequence

    @EpoxyAttribute
    var descriptionText: CharSequence? = null

    @EpoxyAttribute
    var inviteSent: Boolean = false

    @EpoxyAttribute
    var inviteButtonModel: StyledButtonModel? = null

    /**
     * DoNotHash keeps these lambdas and the tracker out of equals/hashCode, so fresh instances on
     * each build don't force a rebind on their own.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var toggleElevation: () -> Unit

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var trackingCallback: () -> Unit

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var inviteButtonClickAction: (View) -> Unit

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var standardActionTracking: StandardActionTracking

    override fun ContactRowBinding.bind() {
        avatar.apply {
            shape = Shape.CIRCULAR
            // A null URL falls back to the bundled no-photo placeholder.
            avatarUrl?.let { setProfilePhoto(it) } ?: setProfilePhoto(R.drawable.avatar_round_no_photo)
        }
        name.text = fullNameText
        description.text = descriptionText
        description.isVisible = descriptionText != null
        // When there is no button model the button is hidden and renderButton does nothing.
        inviteButton.isVisible = inviteButtonModel != null
        renderButton()
    }

    private fun ContactRowBinding.renderButton() {
        inviteButtonModel?.let { model ->
            val currentState = if (inviteSent) StyledButtonStateType.ACTION_COMPLETE else StyledButtonStateType.UNCLICKED
            val stateModel = if (inviteSent) model.actionCompleteState else model.loadingState
            val trackImpressionCallback: (() -> Unit)? = {
                trackButtonEvent(stateModel)
            }
            StyledButtonPresenter(
                styledButtonModel = model,
                wrapperView = inviteButton,
                context = inviteButton.context,
                epoxyId = "invite_button_${id()}",
                margin = Spacing(
                    left = 0,
                    top = 10.dpToPx(),
                    right = 15.dpToPx(),
                    bottom = 10.dpToPx()
                ),
                fullWidth = false,
                currentState = currentState,
                clickListener = View.OnClickListener(inviteButtonClickAction),
                trackingEvent = trackImpressionCallback
            ).renderButton()
        }
    }

    /**
     * Nothing is tracked when the state model or its action is null.
     */
    private fun trackButtonEvent(currentStateModel: StyledButtonStateModel?) {
        (currentStateModel?.action)?.let {
            standardActionTracking.trackAction(it)
        }
    }

    override fun ContactRowBinding.unbind() {
        // Only the avatar is reset; the text views and the button are overwritten on the next
        // bind.
        avatar.reset()
    }

    override fun ContactRowBinding.onVisibilityStateChanged(
        visibilityState: Int,
        holder: ViewBindingHolder
    ) {
        // All other visibility states are ignored.
        when (visibilityState) {
            VisibilityState.INVISIBLE -> toggleElevation()
            VisibilityState.FULL_IMPRESSION_VISIBLE -> trackingCallback()
        }
    }

    override fun getDefaultLayout(): Int = R.layout.contact_row
}
