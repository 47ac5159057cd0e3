package com.welrotra.reminderpresenter

import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.airbnb.mvrx.UniqueOnly
import com.airbnb.mvrx.viewModel
import com.welrotra.analytic.Tracking
import com.welrotra.api.common.logger
import com.welrotra.blocks.bottomsheet.BaseMvRxBottomSheet
import com.welrotra.blocks.buttons.Button
import com.welrotra.blocks.buttons.ButtonEpoxyModel_
import com.welrotra.blocks.buttons.getStyle
import com.welrotra.blocks.spacing.SpaceEpoxyModel_
import com.welrotra.blocks.spacing.Spacing
import com.welrotra.blocks.text.TextEpoxyModel_
import com.welrotra.core.extension.view.dpToPx
import com.welrotra.reminder.ButtonId
import com.welrotra.reminder.ContentType
import com.welrotra.remindernetworking.model.ReminderContent
import com.welrotra.reminderpresenter.epoxyModel.ReminderEpoxyModel_
import com.welrotra.reminderpresenter.tracking.ReminderTracking
import com.welrotra.reminderpresenter.utils.makeSpannable
import com.welrotra.reminderpresenter.viewmodel.ReminderState
import com.welrotra.reminderpresenter.viewmodel.ReminderViewModel
import com.welrotra.web.Browser

/**
 * This class manages logic that delivers and shows reminder content. Acts as a presenter to
 * host activity.
 */
class ReminderPresenter(
    val tracking: Tracking,
    val browser: Browser
) {
    // region: Properties
    val reminderTracking = ReminderTracking(tracking)

    // region: Event traits
    private var buttonClicked: ButtonId? = null
    private var trackingTags: Map<String, String>? = null
    // endregion

    // Listener, used to inform host activity about user's interaction with reminder
    private var actionListener: ReminderActionListener? = null

    // View model associated with the reminder. Responsible for getting the content.
    private var viewModel: ReminderViewModel? = null
    // endregion

    // region: Methods

    /**
     * Set up presenter with appropriate view model
     */
    fun setupPresenter(activity: FragmentActivity, reminderActionListener: ReminderActionListener) {
        actionListener = reminderActionListener
        // The view model is scoped to the activity, so repeated setup calls on the same activity
        // reuse one instance.
        val model: ReminderViewModel by activity.viewModel()
        viewModel = model
        viewModel?.asyncSubscribe(
            activity,
            ReminderState::reminderContent,
            UniqueOnly("ReminderPresenter${Math.random()}"),
            onFail = {
                logger.w("Failed to get reminder content: ${it.message}")
                handleFail()
            },
            onSuccess = { showBS(activity, it) }
        )
    }

    /**
     * Request reminder content; it is shown once loaded.
     *
     * @param variant reminder variant
     * @param contentType type of content
     */
    fun showReminder(variant: String, contentType: ContentType) {
        // Does nothing if setupPresenter has not run yet. The sheet appears from the
        // subscription's onSuccess, not from this call.
        viewModel?.getReminderContent(variant, contentType)
    }

    /**
     * Track when content has been modified after showing the reminder.
     */
    fun trackContentUpdatedAfterReminder(
        variant: String,
        contentType: ContentType,
        flaggedContent: String,
        submittedContent: String
    ) {
        // Identical text counts as unchanged, so no update event is sent.
        if (flaggedContent != submittedContent) {
            reminderTracking.trackContentUpdatedAfterReminder(
                variant,
                contentType
            )
        }
    }

    /**
     * Reminder content failed to load.
     */
    private fun handleFail() = actionListener?.onFail()

    /**
     * Show new bottom sheet with reminder content and user's available actions.
     */
    private fun showBS(activity: FragmentActivity, reminderContent: ReminderContent?) {
        // A null result shows nothing, tracks no view and never triggers the action listener.
        if (reminderContent == null) return
        // Kept in a field so bsHidden reports events with the tags of the most recently shown
        // reminder.
        trackingTags = reminderContent.trackingTags
        reminderTracking.trackReminderViewed(trackingTags)
        val bs = BaseMvRxBottomSheet.newInstance(true)
        bs.show(activity.supportFragmentManager, "${bs::class.java}_bottom_sheet")
        bs.renderCallback = { bottomSheet, epoxyController, _ ->
            val reminder = ReminderEpoxyModel_()
            reminder.id("reminder")
            reminder.title(reminderContent.title?.makeSpannable(activity, browser))
            reminder.subtitle(
                    reminderContent.description?.makeSpannable(activity, browser, reminderTracking, trackingTags)
            )
            reminder.heroImage(reminderContent.heroImage)
            epoxyController.add(reminder)
            reminderContent.buttons?.forEachIndexed { index, ctaButton ->
                val button = ButtonEpoxyModel_()
                // The index keeps model ids distinct when several buttons share the same text.
                button.id("reminder_button_$index")
                button.text(ctaButton.text)
                button.type(ctaButton.type.getStyle())
                button.variant(ctaButton.variant.getStyle())
                button.size(Button.Size.LARGE)
                button.fullWidth(true)
                button.margin(Spacing(left = 24.dpToPx(), right = 24.dpToPx()))
                button.onClickListener(
                    View.OnClickListener {
                        // Must be set before dismiss(), because the dismiss callback reads
                        // buttonClicked to decide which listener method to call.
                        buttonClicked = ctaButton.id
                        bottomSheet.dismiss()
                    }
                )
                epoxyController.add(button)
            }
            val space = SpaceEpoxyModel_()
            // The two spacer models need different ids because both can sit in the same
            // controller.
            space.id("reminder_space_0")
            space.vertical(R.dimen.nd_space_6)
            epoxyController.add(space)

            val guidelines = reminderContent.guidelines
            if (guidelines != null) {
                val guideLine = TextEpoxyModel_()
                guideLine.id("reminder_guidelines")
                guideLine.text(
                    guidelines.makeSpannable(
                        activity,
                        browser,
                        reminderTracking,
                        trackingTags
                    )
                )
                guideLine.textGravity(Gravity.CENTER)
                epoxyController.add(guideLine)

                val fullBtn = SpaceEpoxyModel_()
                fullBtn.id("reminder_space_1")
                fullBtn.vertical(R.dimen.nd_space_6)
                epoxyController.add(fullBtn)
            }
        }
        bs.dismissCallback = { bsHidden() }
    }

    // Invoked when BS has been hidden
    private fun bsHidden() {
        // Reads the button stored by the click listener. Any other value means the sheet was
        // closed without a button.
        when (buttonClicked) {
            ButtonId.PUBLISH -> {
                reminderTracking.trackPublishClicked(trackingTags)
                actionListener?.onPublishClick()
            }
            ButtonId.EDIT -> {
                reminderTracking.trackEditClicked(trackingTags)
                actionListener?.onEditClick()
            }
            // Dismissed without a button click, treat as EDIT
            else -> actionListener?.onEditClick()
        }
        reminderTracking.trackReminderHidden(trackingTags)

        // Clear button clicked
        buttonClicked = null
    }
    // endregion

    // region: Interfaces
    interface ReminderActionListener {
        /**
         * User has clicked the publish button
         */
        fun onPublishClick()

        /**
         * User has clicked the edit button
         */
        fun onEditClick()

        /**
         * Reminder content failed to load
         */
        fun onFail()
    }
    // endregion
}
