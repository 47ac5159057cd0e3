/*
 * Supplies an MvRx view model on demand: each call gets or creates the given class, scoped to the
 * fragment's activity under the keyFactory key, and subscribes the fragment so each state change
 * posts an invalidate.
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

class FragmentViewModelFactory(
    private val fragment: Fragment,
    private val viewModelClass: KClass<out BaseMvRxViewModel<NoState>>,
    private val keyFactory: () -> String
) : () -> BaseMvRxViewModel<NoState> {
    override fun invoke(): BaseMvRxViewModel<NoState> {
        // The fragment must implement MvRxView, or the cast in the subscriber fails; each call to
        // invoke adds one more subscription.
        return MvRxViewModelProvider.get(
            viewModelClass.java,
            NoState::class.java,
            ActivityViewModelContext(fragment.requireActivity(), fragment._fragmentArgsProvider()),
            keyFactory()
        ).also { viewModel -> viewModel.subscribe(fragment) { (fragment as MvRxView).postInvalidate() } }
    }
}
