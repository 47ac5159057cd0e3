/*
 * A demo screen that wires buttons in its layout to show the alert components: inline messages,
 * several toast variants, and an alert header and banner built in code. Once the view exists, the
 * binding's setup extension attaches the click listeners. Every toast button builds and shows a
 * new Toast on each click. The inline messages, the first banner and the banner built in code
 * share one listener, which itself shows a toast.
 */
package com.welrotra.blocksdemo

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.welrotra.blocks.alerts.AlertBanner
import com.welrotra.blocks.alerts.AlertHeader
import com.welrotra.blocks.alerts.Toast
import com.welrotra.blocks.text.drawableRes
import com.welrotra.blocks.viewbinding.viewBinding
import com.welrotra.blocksdemo.databinding.FragmentBlocksAlertsMessagesBinding
import com.welrotra.styledText.StandardIcon

class BlocksAlertsMessagesFragment : Fragment(R.layout.fragment_blocks_alerts_messages) {
    /**
     * Binds against the layout passed to the Fragment constructor, so it can only be used once
     * that layout has been inflated.
     */
    private val binding by viewBinding(FragmentBlocksAlertsMessagesBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs here because the binding needs the created view.
        binding.setupActions()
    }

    /**
     * Written as an extension on the binding so that views can be referenced without a prefix; it
     * returns the receiver, but the caller ignores the result.
     */
    private fun FragmentBlocksAlertsMessagesBinding.setupActions(): FragmentBlocksAlertsMessagesBinding {
        // One listener instance is reused by the action inline message and both banners; each
        // click creates and shows a new toast.
        val clickListener = View.OnClickListener {
            Toast(requireContext(), text = "Clicked.").show()
        }

        // InlineMessage
        buttonLargeAction.setOnClickListener {
            inlineMessageAction
                .setAction(clickListener)
                .show()
        }
        buttonInlineMessage.setOnClickListener { inlineMessage.show() }

        // Toast
        buttonSimpleToast.setOnClickListener {
            Toast(requireContext(), "Simple toast")
                .show()
        }

        buttonSimpleToastIcon.setOnClickListener {
            Toast(
                requireContext(),
                "Simple toast with icon",
                startDrawableRes = StandardIcon.BLOCKS_AGENCY_FILLED.drawableRes
            )
                .show()
        }

        buttonSimpleToastSubtitle.setOnClickListener {
            Toast(
                requireContext(),
                text = "Simple toast with a subtitle",
                subtitle = "This is a subtitle",
            )
                .show()
        }

        buttonErrorToastIcon.setOnClickListener {
            Toast(
                requireContext(),
                "Error toast with icon",
                type = Toast.ToastType.ERROR,
            )
                .show()
        }

        // The lambda's view is the clicked button, which is handed to setAction; only an icon is
        // given, with no action callback.
        buttonActionToastClose.setOnClickListener { view ->
            Toast(requireContext(), "Action toast with close icon")
                .setAction(view, drawableRes = StandardIcon.BLOCKS_CLOSE_SMALL.drawableRes)
                .show()
        }

        // The text action is given an empty callback, so tapping it triggers no extra work here.
        buttonActionToastText.setOnClickListener { view ->
            Toast(requireContext(), "Action toast with text")
                .setAction(view, text = "Action") { /* no-op */ }
                .show()
        }

        buttonActionToastIcon.setOnClickListener { view ->
            Toast(
                requireContext(),
                "Action toast with an icon",
                subtitle = "And a subtitle",
            )
                .setAction(view, drawableRes = StandardIcon.BLOCKS_DISCLOSURE_ROUND.drawableRes)
                .show()
        }

        // INDEFINITE duration combined with an action, so the toast does not time out on its own.
        buttonAlertToast.setOnClickListener { view ->
            Toast(
                requireContext(),
                "Error toast with action",
                type = Toast.ToastType.ERROR,
                duration = Toast.Duration.INDEFINITE,
            )
                .apply {
                    // apply keeps the Toast as the receiver, so show is called on the toast no
                    // matter what setAction returns.
                    setAction(view, text = "Action") { /* no-op */ }
                }
                .show()
        }

        buttonAlertMultiline.setOnClickListener { view ->
            Toast(
                requireContext(),
                "This is a toast alert message with multiple lines of text.",
                type = Toast.ToastType.ERROR,
            )
                .apply {
                    setAction(view, text = "Action") { /* no-op */ }
                }
                .show()
        }

        // InlineMessage
        buttonInlineMessage.setOnClickListener { inlineMessage.show() }
        // A view holds only one click listener, so these calls replace the ones set above with the
        // same behaviour.
        buttonLargeAction.setOnClickListener {
            inlineMessageAction
                .setAction(clickListener)
                .show()
        }

        // AlertHeader
        context?.let { safeContext ->
            val alertHeader = AlertHeader.make(
                context = safeContext,
                alertType = AlertHeader.URGENT,
                alertText = "Programmatically created alert.",
            )
            // Inserts the header just after alertHeaderGeneral; if that view is not a child,
            // indexOfChild gives -1, and -1 + 1 = 0 puts the header first.
            messagesSection.addView(
                alertHeader,
                messagesSection.indexOfChild(alertHeaderGeneral) + 1,
            )
        }

        // AlertBanner
        banner1.setIconAction(listener = clickListener)

        context?.let { safeContext ->
            val alertBanner = AlertBanner.make(
                context = safeContext,
                startText = "This is a post from",
                endText = "Local Agency",
                drawableResId = R.drawable.blocks_icon_shield,
                drawableColor = R.color.green_30,
                drawableGravity = AlertBanner.GRAVITY_MIDDLE,
            )
                .setIconAction(listener = clickListener)
            // With no index given, the banner is appended after every existing child, including
            // the header inserted above.
            messagesSection.addView(alertBanner)
        }

        // Returns the same binding so the call could be chained.
        return this
    }
}
