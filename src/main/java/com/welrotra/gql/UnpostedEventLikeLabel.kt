package com.welrotra.gql

/**
 * Supplies the like label used when creating an unposted event feed model.
 */
internal object UnpostedEventLikeLabel : () -> String {
    override fun invoke(): String {
        return "Like"
    }
}
