package com.welrotra.groups

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import com.welrotra.core.util.rxjava.BaseCompletableObserver
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

/**
 * Observes the deletion of a group.
 * On completion, waits two seconds and then calls the deleteGroupCallback.
 * On error, we call the errorCallback. We don't have any default errorCallback display logic.
 */
internal class DeleteGroupCompletableObserver(
  val deleteGroupCallback: () -> Unit,
  val errorCallback: () -> Unit,
) : BaseCompletableObserver() {

  /**
   * The timer's Disposable is dropped, so the delay is not tied to any scope and the callback
   * still fires later.
   */
  @SuppressLint("CheckResult")
  override fun onComplete() {
    Completable.timer(2, TimeUnit.SECONDS)
      .observeOn(Schedulers.from(Executor { Handler(Looper.getMainLooper()).post(it) }))
      .subscribe {
        deleteGroupCallback()
      }
  }

  override fun onError(e: Throwable) {
    // Errors call back at once, with no delay.
    errorCallback()
  }
}
