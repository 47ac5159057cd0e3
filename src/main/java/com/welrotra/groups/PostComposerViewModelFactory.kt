/*
 * Builds or retrieves an activity-scoped MvRx view model with NoState, using the caller's key, and
 * wires it to redraw the fragment on each state change.
 */
package com.welrotra.groups

import androidx.fragment.app.Fragment
import com.airbnb.mvrx.ActivityViewModelContext
import com.airbnb.mvrx.BaseMvRxViewModel
import com.airbnb.mvrx.MvRxView
import com.airbnb.mvrx.MvRxViewModelProvider
import com.airbnb.mvrx._fragmentArgsProvider
import com.welrotra.core.mvrx.NoState
import kotlin.reflect.KClass

class PostComposerViewModelFactory(
    private val fragment: Fragment,
    private val viewModelClass: KClass<out BaseMvRxViewModel<NoState>>,
    private val keyFactory: () -> String
) : () -> BaseMvRxViewModel<NoState> {

    /**
     * Because the context is the fragment's activity, callers that use the same key from that
     * activity share one instance.
     */
    override operator fun invoke(): BaseMvRxViewModel<NoState> {
        return MvRxViewModelProvider.get(
            viewModelClass.java,
            NoState::class.java,
            ActivityViewModelContext(fragment.requireActivity(), fragment._fragmentArgsProvider()),
            keyFactory()
        ).apply {
            // The subscription follows the fragment's lifecycle, and the cast throws
            // ClassCastException if the fragment does not implement MvRxView.
            subscribe(fragment) {
                (fragment as MvRxView).postInvalidate()
            }
        }
    }
}
