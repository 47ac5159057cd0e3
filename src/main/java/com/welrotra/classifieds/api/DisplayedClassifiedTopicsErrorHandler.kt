package com.welrotra.classifieds.api

import io.reactivex.functions.Consumer

/**
 * Discards every error it receives, including a null one.
 */
object DisplayedClassifiedTopicsErrorHandler : Consumer<Throwable> {
  override fun accept(e: Throwable?) {
    // If this is reached, we should ignore the exception (no-op).
  }
}
