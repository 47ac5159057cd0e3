package com.welrotra.navigation

/**
 * Useful for all entry points that eventually lead to a user doing community related activity.
 * Eg: Viewing Home Feed, taping on a post, taping on the comment button on a post....etc.
 */
interface GoodNeighborPledgeNavigator {
    /**
     * Throws NotImplementedError unless overridden. data is Any, so an implementation must check
     * its type.
     */
    fun maybeLaunchGoodNeighborPledge(data: Any) {
      throw NotImplementedError()
    }
}
