/*
 * A Consumer that takes any Throwable and returns without acting on it.
 */
package com.welrotra.newsfeed.fragments

import io.reactivex.functions.Consumer

private object MainFeedWithViewPagerIgnoreErrorOne : Consumer<Throwable> {
  override fun accept(e: Throwable) = Unit
}
