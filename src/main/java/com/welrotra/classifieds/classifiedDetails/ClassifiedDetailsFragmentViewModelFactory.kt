/*
 * Creates or fetches the MvRx view model for a fragment, then subscribes the fragment to its state
 * so that each state change invalidates the fragment's view.
 */
package com.welrotra.classifieds.classifiedDetails

import androidx.fragment.app.Fragment
import com.airbnb.mvrx.BaseMvRxViewModel
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MvRxView
import com.airbnb.mvrx.MvRxViewModelProvider
import com.airbnb.mvrx._fragmentArgsProvider
import kotlin.reflect.KClass

class ClassifiedDetailsFragmentViewModelFactory(
    private val thisFragment: Fragment,
    private val viewModelClass: KClass<out BaseMvRxViewModel<ClassifiedDetailsState>>,
    private val viewModelClassInlined: KClass<*>
) : () -> BaseMvRxViewModel<ClassifiedDetailsState> {
    override fun invoke(): BaseMvRxViewModel<ClassifiedDetailsState> {
        // requireActivity throws if the fragment is not attached, so this must run only while it
        // is attached. The stored instance is keyed by viewModelClassInlined's name, not by
        // viewModelClass.
        return MvRxViewModelProvider.get(
            viewModelClass = viewModelClass.java,
            stateClass = ClassifiedDetailsState::class.java,
            viewModelContext = FragmentViewModelContext(
                activity = thisFragment.requireActivity(),
                args = thisFragment._fragmentArgsProvider(),
                fragment = thisFragment
            ),
            key = viewModelClassInlined.java.name
        ).apply {
            // The fragment must implement MvRxView, or this cast throws when a state update
            // arrives.
            subscribe(thisFragment) {
                (thisFragment as MvRxView).postInvalidate()
            }
        }
    }
}
