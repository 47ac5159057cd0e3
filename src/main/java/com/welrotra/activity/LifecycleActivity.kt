package com.welrotra.activity

import android.os.Bundle
import androidx.annotation.LayoutRes
import com.uber.autodispose.lifecycle.CorrespondingEventsFunction
import com.uber.autodispose.lifecycle.LifecycleScopeProvider
import dagger.android.support.DaggerAppCompatActivity
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * Base of the app's activities: Dagger injects it in onCreate, and it is a scope for
 * com.uber:autodispose, so a stream bound with AutoDispose.autoDisposable(this) ends at the
 * counterpart of the event it was bound in.
 */
abstract class LifecycleActivity(@LayoutRes contentLayoutId: Int = 0) :
    DaggerAppCompatActivity(contentLayoutId), LifecycleScopeProvider<ActivityEvent> {

    private val lifecycleEvents: BehaviorSubject<ActivityEvent> = BehaviorSubject.create()

    override fun lifecycle(): Observable<ActivityEvent> = lifecycleEvents.hide()

    override fun correspondingEvents(): CorrespondingEventsFunction<ActivityEvent> =
        ActivityEvent.CORRESPONDING_EVENTS

    override fun peekLifecycle(): ActivityEvent? = lifecycleEvents.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleEvents.onNext(ActivityEvent.CREATE)
    }

    override fun onStart() {
        super.onStart()
        lifecycleEvents.onNext(ActivityEvent.START)
    }

    override fun onResume() {
        super.onResume()
        lifecycleEvents.onNext(ActivityEvent.RESUME)
    }

    override fun onPause() {
        lifecycleEvents.onNext(ActivityEvent.PAUSE)
        super.onPause()
    }

    override fun onStop() {
        lifecycleEvents.onNext(ActivityEvent.STOP)
        super.onStop()
    }

    override fun onDestroy() {
        lifecycleEvents.onNext(ActivityEvent.DESTROY)
        super.onDestroy()
    }
}
