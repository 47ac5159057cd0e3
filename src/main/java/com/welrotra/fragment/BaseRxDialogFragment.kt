package com.welrotra.fragment

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.uber.autodispose.lifecycle.CorrespondingEventsFunction
import com.uber.autodispose.lifecycle.LifecycleScopeProvider
import com.welrotra.core.util.rxjava.FragmentEvent
import dagger.android.support.DaggerDialogFragment
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * Base of the app's dialog fragments: Dagger injects it in onAttach, and it is a scope for
 * com.uber:autodispose that ends a stream at the counterpart of the event it was bound in.
 */
abstract class BaseRxDialogFragment : DaggerDialogFragment(), LifecycleScopeProvider<FragmentEvent> {

    private val lifecycleEvents: BehaviorSubject<FragmentEvent> = BehaviorSubject.create()

    /**
     * The activity this dialog is attached to, or null before attach and after detach.
     */
    val lifecycleActivity: FragmentActivity?
        get() = activity

    override fun lifecycle(): Observable<FragmentEvent> = lifecycleEvents.hide()

    override fun correspondingEvents(): CorrespondingEventsFunction<FragmentEvent> =
        FragmentEvent.CORRESPONDING_EVENTS

    override fun peekLifecycle(): FragmentEvent? = lifecycleEvents.value

    override fun onAttach(context: Context) {
        super.onAttach(context)
        lifecycleEvents.onNext(FragmentEvent.ATTACH)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleEvents.onNext(FragmentEvent.CREATE)
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycleEvents.onNext(FragmentEvent.CREATE_VIEW)
    }

    override fun onStart() {
        super.onStart()
        lifecycleEvents.onNext(FragmentEvent.START)
    }

    override fun onResume() {
        super.onResume()
        lifecycleEvents.onNext(FragmentEvent.RESUME)
    }

    override fun onPause() {
        lifecycleEvents.onNext(FragmentEvent.PAUSE)
        super.onPause()
    }

    override fun onStop() {
        lifecycleEvents.onNext(FragmentEvent.STOP)
        super.onStop()
    }

    override fun onDestroyView() {
        lifecycleEvents.onNext(FragmentEvent.DESTROY_VIEW)
        super.onDestroyView()
    }

    override fun onDestroy() {
        lifecycleEvents.onNext(FragmentEvent.DESTROY)
        super.onDestroy()
    }

    override fun onDetach() {
        lifecycleEvents.onNext(FragmentEvent.DETACH)
        super.onDetach()
    }
}
