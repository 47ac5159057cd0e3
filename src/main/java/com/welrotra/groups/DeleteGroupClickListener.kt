/*
 * Deletes a user group when a view is clicked. The repository's delete call for the group's
 * secureId is observed on the main thread, tied to the scope provider's lifetime, and reported to
 * a DeleteGroupCompletableObserver holding both callbacks.
 */
package com.welrotra.groups

import android.view.View
import com.welrotra.blocks.bottomsheet.BaseMvRxBottomSheet
import com.welrotra.libraries.groups.models.UserGroup
import com.welrotra.newsfeed.FeedRepository
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers

internal class DeleteGroupClickListener(
  val feedRepository: FeedRepository,
  val userGroup: UserGroup,
  val scopeProvider: ScopeProvider,
  val sheet: BaseMvRxBottomSheet,
  val deleteGroupCallback: () -> Unit,
  val errorCallback: () -> Unit,
) : View.OnClickListener {

  override fun onClick(view: View?) {
    feedRepository.deleteGroup(userGroup.secureId)
      .observeOn(AndroidSchedulers.mainThread())
      .`as`(AutoDispose.autoDisposable<Any>(scopeProvider))
      .subscribe(
        DeleteGroupCompletableObserver(deleteGroupCallback, errorCallback),
      )
    // The sheet closes right after subscribing, without waiting for the deletion result.
    sheet.dismiss()
  }
}
