/*
 * Gates user actions behind account verification. verificationCheck reads the current session from
 * contentStore and either runs the caller's block directly or, when the session has the unverified
 * feed enabled, shows a bottom sheet instead. launch creates and shows the sheet, then installs a
 * render callback that logs a view event tagged with the source and builds an Epoxy layout with a
 * title, a subtitle and two buttons. Verify logs a click, opens the verification flow and
 * dismisses the sheet, while cancel only dismisses. On the sheet path the caller's block is not
 * run.
 */
package com.welrotra.unverifiedFeed

import androidx.fragment.app.FragmentActivity
import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.analytic.StaticTrackingView
import com.welrotra.analytic.Tracking
import com.welrotra.blocks.bottomsheet.BaseMvRxBottomSheet
import com.welrotra.blocks.buttons.Button
import com.welrotra.blocks.buttons.ButtonEpoxyModel_
import com.welrotra.blocks.spacing.Spacing
import com.welrotra.blocks.text.buildText
import com.welrotra.blocks.text.TextEpoxyModel_
import com.welrotra.blocks.viewgroups.linearLayout
import com.welrotra.core.R
import com.welrotra.core.extension.view.dpToPx
import com.welrotra.navigation.VerificationNavigator
import com.welrotra.store.ContentStore
import com.welrotra.styledText.FontType

class VerificationBottomsheetImpl(
    val contentStore: ContentStore,
    private val verificationNavigator: VerificationNavigator,
    private val tracking: Tracking
) : VerificationBottomsheet {

    // Users on the unverified feed get the verification sheet instead of the action.
    override fun verificationCheck(
        fragmentActivity: FragmentActivity?,
        source: VerificationBottomsheetSource,
        verifiedUserBlock: () -> Unit
    ) {
        val currentUserSession = contentStore.currentUserSession
        // A null session compares as not true, so the block runs. When the session is enabled but
        // fragmentActivity is null, nothing runs: neither the sheet nor the block.
        if (currentUserSession?.isUnverifiedFeedEnabled() == true) fragmentActivity?.let {
            launch(it, source)
        } else verifiedUserBlock()
    }

    /**
     * Takes a non-null activity. Its supportFragmentManager hosts the sheet, and the same activity
     * is later handed to verificationNavigator.
     */
    private fun launch(fragmentActivity: FragmentActivity, source: VerificationBottomsheetSource) {
        BaseMvRxBottomSheet.newInstance(true).apply {
            // The tag is the sheet's runtime class string, which starts with "class ", followed by
            // "_bottom_sheet". Both callbacks are assigned after show() is called.
            show(fragmentActivity.supportFragmentManager, "${this::class.java}_bottom_sheet")
            // The view event, e.g. source POST giving "source" to "post", is sent from inside the
            // callback, so it fires whenever the callback runs.
            renderCallback = { bottomSheetInternal, epoxyController, _ ->
                tracking.trackView(
                    StaticTrackingView.UNVERIFIED_FEED_BOTTOMSHEET_VIEW,
                    mapOf("source" to source.source)
                )

                epoxyController.linearLayout {
                    // Epoxy diffs models by id, so these string ids must stay unique within this
                    // controller.
                    id("verification bottomsheet")
                    // 20 dp on every side, converted to pixels.
                    padding(
                        Spacing(
                            left = 20.dpToPx(),
                            top = 20.dpToPx(),
                            right = 20.dpToPx(),
                            bottom = 20.dpToPx()
                        )
                    )

                    // Strings come from the sheet fragment's context, and requireContext throws if
                    // the fragment is not attached while rendering.
                    add(
                        TextEpoxyModel_()
                            .id("verify your account")
                            .text(
                                buildText(
                                    context = bottomSheetInternal.requireContext(), deeplinkNavigator = null,
                                    text = bottomSheetInternal.requireContext()
                                        .getString(R.string.verify_your_account),
                                    font = FontType.SECTION_TITLE
                                )
                            )
                            .padding(
                                Spacing(
                                    bottom = 16.dpToPx()
                                )
                            )
                    )

                    add(
                        TextEpoxyModel_()
                            .id("verify subtitle")
                            .text(
                                buildText(
                                    context = bottomSheetInternal.requireContext(), deeplinkNavigator = null,
                                    text = bottomSheetInternal.requireContext()
                                        .getString(R.string.verification_bottomsheet_subtitle),
                                    font = FontType.BODY
                                )
                            )
                            .padding(
                                Spacing(
                                    bottom = 16.dpToPx()
                                )
                            )
                    )

                    add(
                        ButtonEpoxyModel_()
                            .id("verify")
                            .text(bottomSheetInternal.requireContext().getString(R.string.verify))
                            .type(Button.Type.BRAND)
                            .variant(Button.Variant.FILLED)
                            .size(Button.Size.LARGE)
                            .fullWidth(true)
                            .onClickListener {
                                // The click is tracked before navigating. Navigation uses the
                                // activity passed to launch, not the sheet's own.
                                tracking.trackClick(StaticTrackingAction.UNVERIFIED_FEED_BOTTOMSHEET_VERIFY_CLICK)
                                verificationNavigator.launch(fragmentActivity, false, showIntroduction = false)
                                // Dismissed after navigation starts; the caller's
                                // verifiedUserBlock is not run here.
                                bottomSheetInternal.dismiss()
                            }
                    )

                    add(
                        ButtonEpoxyModel_()
                            .id("cancel")
                            .text(bottomSheetInternal.requireContext().getString(R.string.cancel))
                            .type(Button.Type.BRAND)
                            .variant(Button.Variant.TEXT)
                            .size(Button.Size.LARGE)
                            .fullWidth(true)
                            .onClickListener {
                                // Cancel dismisses without tracking and without running the
                                // caller's action.
                                bottomSheetInternal.dismiss()
                            }
                    )
                }
            }
            // No dismiss handler is set, so closing the sheet triggers nothing further here.
            dismissCallback = null
        }
    }
}
