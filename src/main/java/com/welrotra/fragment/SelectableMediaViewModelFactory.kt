package com.welrotra.fragment

import androidx.fragment.app.Fragment
import com.airbnb.mvrx.BaseMvRxViewModel
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MvRxView
import com.airbnb.mvrx.MvRxViewModelProvider
import com.airbnb.mvrx._fragmentArgsProvider
import com.welrotra.contentCreation.shared.viewmodel.SelectableMediaState
import kotlin.reflect.KClass

/**
 * Factory for the [SelectableMediaState] view model owned by the fragment, used for
 * fragmentViewModel property delegation. The view model is keyed by the class name
 * of [viewModelClassInlined].
 *
 * @property fragment
 * @property viewModelClass
 * @property viewModelClassInlined
 */
class SelectableMediaViewModelFactory(
    private val fragment: Fragment,
    private val viewModelClass: KClass<out BaseMvRxViewModel<SelectableMediaState>>,
    private val viewModelClassInlined: KClass<*>
) : () -> BaseMvRxViewModel<SelectableMediaState> {

    override fun invoke(): BaseMvRxViewModel<SelectableMediaState> {
        // Fragment-scoped, so the instance belongs to this fragment, not the activity. Keyed by
        // viewModelClassInlined's name, not viewModelClass's; the state class is always
        // SelectableMediaState.
        val activityViewModel = MvRxViewModelProvider.get(
            viewModelClass.java,
            SelectableMediaState::class.java,

            FragmentViewModelContext(
                activity = fragment.requireActivity(),
                args = fragment._fragmentArgsProvider(),
                fragment = fragment
            ),
            key = viewModelClassInlined.java.name
        )

        // Each state change requests a redraw. The cast throws unless the fragment implements
        // MvRxView.
        activityViewModel.subscribe(fragment) { (fragment as MvRxView).postInvalidate() }

        return activityViewModel
    }
}
