package com.welrotra.core.rx

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

/**
 * Stores a value that is initially empty, but can be reactively updated.
 *
 * Null values are treated as meaning "absent" where
 * non-null values represent meaning "present". There is currently no way to store a null value.
 *
 * Example:
 * ```
 * val counter = RxState(0)
 *
 * val subscription = counter.asObservable()
 *      .subscribe { counter -> }
 *
 * counter.mutate { counter ->
 *     counter + 1
 * }
 * ```
 *
 */
class RxState<T : Any>(initialValue: T? = null) {
    /**
     * Seeded with a default, so the subject always holds a value.
     */
    private val subject = BehaviorSubject.createDefault<Optional<T>>(Optional(initialValue))

    /**
     * Safe to assert: the subject always has a value, though it may be Absent.
     */
    val currentValue: T?
        get() = subject.value!!.value

    fun mutate(reducer: (T) -> T?) {
        // The reducer is skipped while absent, and a null result leaves the value unchanged; only
        // onNext(null) clears it.
        synchronized(this) {
            val nextVersion = currentValue?.let(reducer)
            if (nextVersion != null) {
                safeSubject.onNext(nextVersion.toOptional())
            }
        }
    }

    fun onNext(value: T?) {
        safeSubject.onNext(Optional(value))
    }

    fun isInitialized(): Boolean {
        // Goes back to false after onNext(null).
        return currentValue != null
    }

    fun asObservable(): Observable<Optional<T>> = safeSubject

    /**
     * Serialized so that emissions from several threads are delivered one at a time.
     */
    private val safeSubject: Subject<Optional<T>> = subject.toSerialized()

}
