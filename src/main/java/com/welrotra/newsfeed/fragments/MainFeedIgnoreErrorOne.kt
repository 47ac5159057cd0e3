/*
 * A Consumer that accepts any Throwable and does nothing with it.
 */
package com.welrotra.newsfeed.fragments

import io.reactivex.functions.Consumer

private object MainFeedIgnoreErrorOne : Consumer<Throwable> {
  override fun accept(e: Throwable) {
  }
}
