@file:JvmName("RxExtensionsKt")

package com.welrotra.api.common

import android.annotation.SuppressLint
import com.welrotra.timber.NDTimber
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.CompletableSubscribeProxy
import com.uber.autodispose.ObservableSubscribeProxy
import com.uber.autodispose.ScopeProvider
import com.uber.autodispose.SingleSubscribeProxy
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions

/**
 * Shared logger tagged with RxExtensions; subscribeAndForget reports errors through it.
 */
val logger: NDTimber.Tree = NDTimber.Forest.getLogger(RxExtensions::class.java)

/**
 * Observes on main thread and AutoDisposes the Single according to the scope of the
 * supplied provider.
 */
fun <T> Single<T>.autoDisposeOnMainThread(provider: ScopeProvider): SingleSubscribeProxy<T> =
  observeOn(AndroidSchedulers.mainThread())
      .`as`(AutoDispose.autoDisposable(provider))

/**
 * Observes on main thread and AutoDisposes the Observable according to the scope of the
 * supplied provider.
 */
fun <T> Observable<T>.autoDisposeOnMainThread(provider: ScopeProvider): ObservableSubscribeProxy<T> =
  observeOn(AndroidSchedulers.mainThread())
      .`as`(AutoDispose.autoDisposable(provider))

/**
 * Observes on main thread and AutoDisposes the Completable according to the scope of the
 * supplied provider.
 */
fun Completable.autoDisposeOnMainThread(provider: ScopeProvider): CompletableSubscribeProxy =
  observeOn(AndroidSchedulers.mainThread())
      .`as`(AutoDispose.autoDisposable<Any>(provider))

/**
 * Convenience wrapper for [CompletableSubscribeProxy.subscribe] for onError handling.
 */
fun CompletableSubscribeProxy.subscribeOnError(onError: (Throwable) -> Unit): Disposable {
  // Completion is ignored through the empty action; only errors reach the callback.
  return subscribe(Functions.EMPTY_ACTION, Consumer { onError(it) })
}

/**
 * Subscribes and throws away the event. Will log any onError.
 */
@SuppressLint("CheckResult")
fun Completable.subscribeAndForget(errorMessage: () -> String) {
  // The message lambda runs only when an error arrives. The Disposable is dropped, which is why
  // CheckResult is suppressed, so this subscription cannot be cancelled from here.
  subscribe(Functions.EMPTY_ACTION, Consumer { logger.e(it, errorMessage()) })
}
