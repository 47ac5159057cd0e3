/*
 * Bridges a Completable result to two plain callbacks. Success runs the notifications-off
 * callback, and any error runs the error callback without passing on the throwable.
 */
package com.welrotra.groups

import com.welrotra.core.util.rxjava.BaseCompletableObserver

class NotificationsOffObserver(
  private val notificationsOffCallback: () -> Unit,
  private val errorCallback: () -> Unit
) : BaseCompletableObserver() {
  override fun onComplete() {
    notificationsOffCallback()
  }

  override fun onError(e: Throwable) {
    errorCallback()
  }
}
