package com.welrotra.fragment

import com.welrotra.blocks.alerts.Toast
import com.welrotra.feed.R

/**
 * ShowNotificationsErrorToast
 *
 * Shows the user groups notifications error toast.
 *
 * @property fragment the fragment the toast is shown from
 *
 */
internal class ShowNotificationsErrorToast(
    private val fragment: FeedRecyclerFragment
) : () -> Unit {
    /**
     * requireContext throws if the fragment is detached, so invoke this only while attached.
     */
    override fun invoke() {
        Toast(
            fragment.requireContext(),
            fragment.getString(R.string.user_groups_notifications_error_toast)
        ).show()
    }
}
