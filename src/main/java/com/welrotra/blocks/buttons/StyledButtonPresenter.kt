/*
 * Holds a StyledButtonModel and draws it into either a wrapper ViewGroup or an EpoxyRecyclerView.
 * The state, navigator and margin it draws with are mutable. changeState, updateNavigator and
 * updateMargin return the presenter so calls can be chained. They only change stored values, so
 * the button shows them only after renderButton is called again.
 */
package com.welrotra.blocks.buttons

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyRecyclerView
import com.welrotra.blocks.epoxyutils.render
import com.welrotra.blocks.spacing.Spacing
import com.welrotra.navigation.DeeplinkNavigator
import com.welrotra.styledbutton.StyledButtonModel
import com.welrotra.styledbutton.StyledButtonStateType

class StyledButtonPresenter(
    private val styledButtonModel: StyledButtonModel,
    private val recyclerView: EpoxyRecyclerView? = null,
    private val wrapperView: ViewGroup? = null,
    private val context: Context,
    private var navigator: DeeplinkNavigator? = null,
    private val epoxyId: String,
    private var margin: Spacing,
    private val fullWidth: Boolean,
    private var currentState: StyledButtonStateType = StyledButtonStateType.UNCLICKED,
    private val clickListener: View.OnClickListener? = null,
    private val trackingEvent: (() -> Unit)? = null,
) {
    fun getCurrentState(): StyledButtonStateType = currentState

    fun renderButton() {
        // When both targets are given, the wrapper view is used. The recycler view is used only
        // when wrapperView is null.
        if (wrapperView != null) {
            wrapperView.render {
                styledButtonModel.render(
                    this,
                    context,
                    clickListener,
                    navigator,
                    fullWidth,
                    margin,
                    currentState,
                    epoxyId,
                    trackingEvent,
                )
            }
        } else {
            // Throws IllegalArgumentException when wrapperView and recyclerView are both null.
            requireNotNull(recyclerView) {
                "Either recyclerView or viewStub must not be null"
            }.withModels {
                // Inside withModels the receiver is the recycler's Epoxy controller, so the button
                // is added there as a model.
                styledButtonModel.render(
                    this,
                    context,
                    clickListener,
                    navigator,
                    fullWidth,
                    margin,
                    currentState,
                    epoxyId,
                    trackingEvent,
                )
            }
        }
    }

    /**
     * Returns this same presenter, so a call such as changeState(state).renderButton() redraws
     * with the new state.
     */
    fun changeState(state: StyledButtonStateType): StyledButtonPresenter {
        currentState = state
        return this
    }

    fun updateNavigator(deeplinkNavigator: DeeplinkNavigator): StyledButtonPresenter {
        navigator = deeplinkNavigator
        return this
    }

    fun updateMargin(spacing: Spacing): StyledButtonPresenter {
        margin = spacing
        return this
    }
}
