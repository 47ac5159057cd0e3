package com.welrotra.core.util.rxjava

import com.welrotra.timber.getLogger
import io.reactivex.CompletableObserver
import io.reactivex.disposables.Disposable

/**
 * A [CompletableObserver] whose callbacks all have a default: subclasses override the ones they
 * need. An error that a subclass does not handle is logged.
 */
abstract class BaseCompletableObserver : CompletableObserver {
    override fun onSubscribe(d: Disposable) {}

    override fun onComplete() {}

    override fun onError(e: Throwable) {
        getLogger().e(e, "Unhandled error in ${javaClass.name}")
    }
}
