package com.welrotra.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentActivity
import com.uber.autodispose.lifecycle.CorrespondingEventsFunction
import com.uber.autodispose.lifecycle.LifecycleScopeProvider
import com.welrotra.core.util.rxjava.FragmentEvent
import dagger.android.support.DaggerFragment
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * Base of the app's fragments: Dagger injects it in onAttach, and it is a scope for
 * com.uber:autodispose, so a stream bound with AutoDispose.autoDisposable(this) ends at the
 * counterpart of the event it was bound in.
 */
abstract class LifecycleFragment(@LayoutRes contentLayoutId: Int = 0) :
    DaggerFragment(contentLayoutId), LifecycleScopeProvider<FragmentEvent> {

    private val lifecycleEvents: BehaviorSubject<FragmentEvent> = BehaviorSubject.create()

    /**
     * The activity this fragment is attached to, or null before attach and after detach.
     */
    val lifecycleActivity: FragmentActivity?
        get() = activity

    override fun lifecycle(): Observable<FragmentEvent> = lifecycleEvents.hide()

    override fun correspondingEvents(): CorrespondingEventsFunction<FragmentEvent> =
        FragmentEvent.CORRESPONDING_EVENTS

    override fun peekLifecycle(): FragmentEvent? = lifecycleEvents.value

    /**
     * Moves the focus into the field and shows the soft keyboard for it.
     */
    fun focusEditText(editText: EditText) {
        editText.requestFocus()
        val imm = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Hides the soft keyboard of the host's focused window, if any.
     */
    fun hideKeyboard() {
        val activity = lifecycleActivity ?: return
        val token = (activity.currentFocus ?: view)?.windowToken ?: return
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(token, 0)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        lifecycleEvents.onNext(FragmentEvent.ATTACH)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleEvents.onNext(FragmentEvent.CREATE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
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
