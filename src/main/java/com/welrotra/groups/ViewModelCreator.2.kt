/*
 * Supplies an activity-scoped MvRx view model for a fragment. It asks MvRxViewModelProvider for an
 * instance of the given class with NoState, keyed by the factory's string, then subscribes the
 * fragment so that each state change triggers postInvalidate.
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

internal class ViewModelCreator(
    private val fragment: Fragment,
    private val viewModelClass: KClass<*>,
    private val keyFactory: () -> String
) : () -> BaseMvRxViewModel<NoState> {
    override fun invoke(): BaseMvRxViewModel<NoState> {
        // The cast is unchecked, so viewModelClass must name a BaseMvRxViewModel<NoState>
        // subclass.
        @Suppress("UNCHECKED_CAST")
        val viewModel = MvRxViewModelProvider.get(
            viewModelClass.java as Class<BaseMvRxViewModel<NoState>>,
            NoState::class.java,
            ActivityViewModelContext(
                fragment.requireActivity(),
                fragment._fragmentArgsProvider()
            ),
            keyFactory()
        )

        // The fragment must implement MvRxView; otherwise this cast throws when a state arrives.
        viewModel.subscribe(fragment) {
            (fragment as MvRxView).postInvalidate()
        }

        return viewModel
    }
}
