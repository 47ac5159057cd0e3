/*
 * Click handler for the confirm button. It asks the feed repository to disable notifications for
 * the group by secureId and observes the result on the main thread. The subscription is bound to
 * the given scope, so it is disposed with that scope. The result goes to NotificationsOffObserver,
 * which runs either the success or the error callback.
 */
package com.welrotra.groups

import android.view.View
import com.welrotra.blocks.bottomsheet.BaseMvRxBottomSheet
import com.welrotra.libraries.groups.models.UserGroup
import com.welrotra.newsfeed.FeedRepository
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers

class TurnOffNotificationsClickListener(
  private val feedRepository: FeedRepository,
  private val userGroup: UserGroup,
  private val scopeProvider: ScopeProvider,
  private val currentSheet: BaseMvRxBottomSheet,
  private val notificationsOffCallback: () -> Unit,
  private val errorCallback: () -> Unit
) : View.OnClickListener {

  override fun onClick(v: View?) {
    feedRepository.toggleUserGroupNotifications(userGroup.secureId, false)
        .observeOn(AndroidSchedulers.mainThread())
        .`as`(AutoDispose.autoDisposable<Any>(scopeProvider))
        .subscribe(NotificationsOffObserver(notificationsOffCallback, errorCallback))
    // The sheet is dismissed right after subscribing, without waiting for the request. The outcome
    // is reported only through the callbacks.
    currentSheet.dismiss()
  }
}
