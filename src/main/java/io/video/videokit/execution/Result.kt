/*
 * Models an outcome as either Success, which carries a non-null value, or Error, which carries a
 * VideoError. It also defines the observer interfaces that receive an outcome. Observers
 * registered without a handler get the shared main-thread handler.
 */
package io.video.videokit.execution

import android.os.Handler
import io.video.videokit.VideoError
import io.video.videokit.internal.PublicApi

@PublicApi
sealed class Result<out T> {
    @PublicApi
    interface Observable<T> {
        fun observe(observer: Observer<T>) {
            observe(defaultHandler(), observer)
        }
        fun observe(handler: Handler?, observer: Observer<T>)
    }

    @PublicApi
    interface Observer<in T> {
        fun onResult(result: Result<T>)
    }

    @PublicApi
    abstract class SuccessObserver<in T : Any> : Observer<T> {
        /**
         * This method is final, so subclasses only ever see successes. An Error result is ignored
         * without any callback.
         */
        final override fun onResult(result: Result<T>) {
            when(result) {
                is Success -> onSuccess(result.result)
                is Error -> {}
            }
        }
        abstract fun onSuccess(result: T)
    }

    @PublicApi
    data class Success<T : Any>(val result: T) : Result<T>()
    @PublicApi
    data class Error(val error: VideoError) : Result<Nothing>()
}
