/*
 * Shows a one-time feature-introduction prompt for an AllAudienceNUXStateModel next to a given
 * view, choosing between two presentations. When the model's content has pages, a
 * HeavyNuxBottomSheetViewModel drives a bottom sheet whose emitted events are turned into the
 * caller's dismiss callbacks. Otherwise a coachmark overlay is built from Epoxy models: a title, a
 * description and a row of two buttons. In both paths tracking and the caller's callbacks receive
 * the model's contendId or the learn-more URL.
 */
package com.welrotra.composition.utils

import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import com.welrotra.blocks.bottomsheet.BaseBottomSheet
import com.welrotra.blocks.bottomsheet.BaseBottomSheetConfig
import com.welrotra.blocks.bottomsheet.BottomSheetViewModel
import com.welrotra.blocks.buttons.ButtonEpoxyModel_
import com.welrotra.blocks.buttons.getStyle
import com.welrotra.blocks.spacing.Spacing
import com.welrotra.blocks.text.TextEpoxyModel_
import com.welrotra.blocks.text.render
import com.welrotra.blocks.tooltips.CoachmarkUtil
import com.welrotra.blocks.viewgroups.linearLayout
import com.welrotra.composition.viewmodel.HeavyNuxBottomSheetViewModel
import com.welrotra.core.extension.view.dpToPx
import com.welrotra.core.extension.view.getParentActivity
import com.welrotra.feedmodel.AllAudienceNUXStateModel
import com.welrotra.navigation.DeeplinkNavigator
import com.welrotra.newsfeed.tracking.StandardActionTracking

/**
 * Callers supply navigation, tracking and three callbacks; coachMarkDismissAction may be null, in
 * which case cancel and overlay dismissal notify nobody.
 */
fun AllAudienceNUXStateModel.showNewScopeCoachmark(
    view: View,
    parentFragmentManager: FragmentManager,
    deepLinkNavigator: DeeplinkNavigator,
    standardActionTracking: StandardActionTracking,
    learnMoreButtonClickAction: (String?) -> Unit,
    dismissButtonClickAction: (String?) -> Unit,
    coachMarkDismissAction: (() -> Unit)? = null
) {
    // Nothing is shown unless the anchor view is visible, the model is enabled and content exists,
    // so every later step may assume content is non-null.
    if (view.visibility != View.VISIBLE || !isEnabled || content == null) {
        return
    }
    // Captured once so both presentation paths pass the same id to dismissButtonClickAction.
    val contentId = contendId
    val content = this.content!!
    val title = content.coachmarkTitle
    val description = content.coachmarkDescription
    val learnMore = content.coachmarkLearnMore
    val coachmarkDismiss = content.coachmarkDismiss

    // With pages the heavy NUX bottom sheet is shown, otherwise a simple coachmark overlay
    if (!content.pages.isNullOrEmpty()) {
        val viewModel = HeavyNuxBottomSheetViewModel(
            content.pages!!,
            deepLinkNavigator,
            standardActionTracking
        )
        // The config names the view model class and also carries the instance built above through
        // vm.
        val bottomSheetConfig =
            BaseBottomSheetConfig(HeavyNuxBottomSheetViewModel::class.java).also {
                it.vm = viewModel
            }
        val bottomSheet = BaseBottomSheet.newInstance(
            bottomSheetConfig
        )
        // Events are observed with the parent activity as lifecycle owner; if no activity is
        // found, the sheet still shows but no callbacks fire from it.
        view.getParentActivity()?.also {
            viewModel.emittedEvents.observe(it) {
                // Only these two result types are handled; any other emitted result is ignored
                // here.
                when (it.result) {
                    is HeavyNuxBottomSheetViewModel.Dismiss -> {
                        // An explicit dismiss reports the id first and then closes the sheet
                        // itself.
                        dismissButtonClickAction(contentId)
                        bottomSheet.dismiss()
                    }

                    is BottomSheetViewModel.CancelResult -> {
                        // A cancel only runs the optional callback and does not report the content
                        // id.
                        coachMarkDismissAction?.invoke()
                    }
                }
            }
        }

        bottomSheet.show(
            parentFragmentManager,
            "AllAudienceHeavyNux"
        )
    } else {
        // The content lambda receives the overlay's dismiss function and returns the builder that
        // lays out the coachmark.
        CoachmarkUtil.showCoachmarkOverlay(
            activity = view.getParentActivity(),
            targetView = view,
            invisibleTarget = false,
            dismissAction = coachMarkDismissAction
        ) { dismiss ->
            {
                linearLayout {

                    // These string ids keep each Epoxy model distinct within the overlay.
                    id("container")
                    orientation(LinearLayout.VERTICAL)
                    layoutGravity(Gravity.END)

                    add(
                        TextEpoxyModel_().apply {
                            id("coachmark title")
                            text(title.render(view.context, null))
                            padding(Spacing(2.dpToPx()))
                        }
                    )

                    add(
                        TextEpoxyModel_().apply {
                            id("coachmark description")
                            text(description.render(view.context, null))
                            padding(Spacing(2.dpToPx()))
                        }
                    )

                    linearLayout {
                        id("horizontal container")
                        orientation(LinearLayout.HORIZONTAL)

                        add(
                            ButtonEpoxyModel_().apply {
                                id("learn more text button")
                                text(learnMore.unClickedState.content.text)
                                type(learnMore.unClickedState.type.getStyle())
                                variant(learnMore.unClickedState.variant.getStyle())
                                size(learnMore.unClickedState.size.getStyle())

                                // The click does nothing when the learn-more action has no URL;
                                // otherwise the action read again from the live content is tracked
                                // before the URL is passed on.
                                onClickListener {
                                    learnMore.unClickedState.action?.url?.let { url ->
                                        this@showNewScopeCoachmark.content?.coachmarkLearnMore?.unClickedState?.action?.let {
                                            standardActionTracking.trackAction(it)
                                        }
                                        learnMoreButtonClickAction(url)
                                    }
                                }
                            }
                        )

                        add(
                            ButtonEpoxyModel_().apply {
                                id("dismiss button")
                                text(coachmarkDismiss.unClickedState.content.text)
                                type(coachmarkDismiss.unClickedState.type.getStyle())
                                variant(coachmarkDismiss.unClickedState.variant.getStyle())
                                size(coachmarkDismiss.unClickedState.size.getStyle())

                                // Tracking happens only when an action exists, but the callback
                                // and overlay dismissal always run, in that order.
                                onClickListener {
                                    coachmarkDismiss.unClickedState.action?.let {
                                        standardActionTracking.trackAction(it)
                                    }
                                    dismissButtonClickAction(contentId)
                                    dismiss.invoke()
                                }
                            }
                        )
                    }
                }
            }
        }
    }
}
