package com.welrotra.core.util.rxjava

import com.welrotra.timber.getLogger
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/**
 * A [SingleObserver] whose callbacks all have a default: subclasses override the ones they need.
 * An error that a subclass does not handle is logged.
 */
abstract class BaseSingleObserver<T : Any> : SingleObserver<T> {
    override fun onSubscribe(d: Disposable) {}

    override fun onSuccess(t: T) {}

    override fun onError(e: Throwable) {
        getLogger().e(e, "Unhandled error in ${javaClass.name}")
    }
}
