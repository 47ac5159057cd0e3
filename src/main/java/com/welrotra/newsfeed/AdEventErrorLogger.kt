/*
 * Forwards each throwable it receives to the view model's logger at error level, with no extra
 * message.
 */
package com.welrotra.newsfeed

@Suppress("LongParameterList")
internal class AdEventErrorLogger(
    private val viewModel: FeedViewModel
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        viewModel.logger.e(throwable)
    }
}
