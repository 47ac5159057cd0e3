/*
 * Gives view models one shared CompositeDisposable and safeSubscribe extensions for Single,
 * Observable and Completable that deliver callbacks on the Android main thread and add each
 * subscription to that container. onCleared disposes the container, which cuts off every
 * subscription made through these helpers when the view model is cleared, so callbacks stop after
 * that point.
 */
package com.welrotra.activity

import androidx.lifecycle.ViewModel
import com.welrotra.core.util.rxjava.BaseCompletableObserver
import com.welrotra.core.util.rxjava.BaseSingleObserver
import com.welrotra.timber.NDTimber
import com.welrotra.timber.getLogger
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

abstract class BaseViewModel : ViewModel() {

    /**
     * After dispose in onCleared, RxJava's CompositeDisposable disposes anything added later at
     * once.
     */
    protected val disposables = CompositeDisposable()
    val logger: NDTimber.Tree = getLogger()

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    /**
     * Both callbacks run on the main thread, and errors go to onError rather than to RxJava's
     * global error handler.
     */
    protected fun <T : Any> Single<T>.safeSubscribe(
        onSuccess: (T) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        disposables += observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = onError,
                onSuccess = onSuccess
            )
    }

    /**
     * Only the observer's onSuccess and onError are used, as method references; the observer
     * itself is never subscribed.
     */
    protected fun <T : Any> Single<T>.safeSubscribe(
        observer: BaseSingleObserver<T>
    ) {
        disposables += observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = observer::onError,
                onSuccess = observer::onSuccess
            )
    }

    /**
     * No onComplete is passed, so completion of the stream has no callback.
     */
    protected fun <T : Any> Observable<T>.safeSubscribe(
        onNext: (T) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        disposables += observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = onError,
                onNext = onNext
            )
    }

    protected fun Completable.safeSubscribe(
        onComplete: () -> Unit,
        onError: (Throwable) -> Unit
    ) {
        disposables += observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = onError,
                onComplete = onComplete
            )
    }

    /**
     * Only onComplete and onError of the observer are forwarded.
     */
    protected fun Completable.safeSubscribe(
        observer: BaseCompletableObserver
    ) {
        disposables += observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = observer::onError,
                onComplete = observer::onComplete
            )
    }
}
