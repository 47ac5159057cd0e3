/*
 * Turns a StyledButtonModel into one ButtonEpoxyModel_ and adds it to the given ModelCollector.
 * The caller's currentState picks the state model to render. That state's content, type, variant,
 * size and enabled flag fill the Epoxy attributes through the style converters. A click runs the
 * caller's listener first, then the tracking callback, then opens the state's action url through
 * the deeplink navigator.
 */
package com.welrotra.blocks.buttons

import android.content.Context
import android.net.Uri
import android.view.View

import com.airbnb.epoxy.ModelCollector
import com.welrotra.blocks.color.toColor
import com.welrotra.blocks.spacing.Spacing
import com.welrotra.blocks.text.getDrawableRes
import com.welrotra.navigation.DeeplinkNavigator
import com.welrotra.styledbutton.ButtonVariantModel
import com.welrotra.styledbutton.StyledButtonModel
import com.welrotra.styledbutton.StyledButtonStateType

fun StyledButtonModel.render(
    modelCollector: ModelCollector,
    context: Context,
    clickListener: View.OnClickListener? = null,
    navigator: DeeplinkNavigator? = null,
    fullWidth: Boolean = true,
    margin: Spacing = Spacing(),
    currentState: StyledButtonStateType = StyledButtonStateType.UNCLICKED,
    epoxyId: String = "",
    trackingEvent: (() -> Unit)? = null
) {
    // If the state that currentState picks is null, the function returns without adding any model.
    val state = when (currentState) {
        StyledButtonStateType.UNCLICKED -> unClickedState
        StyledButtonStateType.LOADING -> loadingState
        StyledButtonStateType.ACTION_COMPLETE -> actionCompleteState
    } ?: return

    val epoxyModel = ButtonEpoxyModel_().apply {
        id(epoxyId)
        if (state.content.styledIcon != null) {
            iconRes(state.content.styledIcon?.icon?.getDrawableRes())
            iconTint(state.content.styledIcon?.tint?.let {
                it.toColor(context.resources)
            })
        }
        // Icon-variant buttons get no text, which suits the square, icon-only layout that
        // bindButton gives them.
        if (state.variant != ButtonVariantModel.ICON) {
            text(state.content.text)
        }
        type(state.type.style)
        variant(state.variant.style)
        size(state.size.style)
        margin(margin)
        enabled(state.enabled)
        fullWidth(fullWidth)
        onClickListener {
            // Pass along manually assigned click listener
            clickListener?.onClick(it)

            // Pass tracking click from content model
            trackingEvent?.invoke()

            // If we have an action url, push it to the deeplink navigator
            state.action?.url?.let {
                // With a null navigator or a null intent, nothing is launched, and the earlier
                // callbacks still run.
                navigator?.createDeepLinkIntentWithUri(context, Uri.parse(it))
                    ?.let(context::startActivity)
            }
        }
    }

    modelCollector.add(epoxyModel)
}
