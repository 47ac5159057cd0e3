package com.welrotra.core.util.rxjava

import com.welrotra.timber.getLogger
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * An [Observer] whose callbacks all have a default: subclasses override the ones they need. An
 * error that a subclass does not handle is logged.
 */
abstract class BaseObserver<T : Any> : Observer<T> {
    override fun onSubscribe(d: Disposable) {}

    override fun onNext(t: T) {}

    override fun onError(e: Throwable) {
        getLogger().e(e, "Unhandled error in ${javaClass.name}")
    }

    override fun onComplete() {}
}
