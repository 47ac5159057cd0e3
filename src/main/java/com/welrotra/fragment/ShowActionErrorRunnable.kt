package com.welrotra.fragment

/**
 * ShowActionErrorRunnable
 *
 * Shows the action error toast of the fragment.
 *
 * @property fragment
 *
 */
internal class ShowActionErrorRunnable(private val fragment: FeedRecyclerFragment) : Runnable {

    /**
     * A Runnable so it can be passed to runOnUiThread.
     */
    override fun run() {
        fragment.showActionErrorToast()
    }
}
