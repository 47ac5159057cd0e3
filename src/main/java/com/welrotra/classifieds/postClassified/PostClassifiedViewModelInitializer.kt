/*
 * Looks up or creates the SelectableMediaState view model for a fragment, with the fragment's
 * activity, arguments and the fragment itself as context. It then subscribes the fragment so each
 * state change asks it to redraw.
 */
package com.welrotra.classifieds.postClassified

import androidx.fragment.app.Fragment
import com.airbnb.mvrx.BaseMvRxViewModel
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MvRxView
import com.airbnb.mvrx.MvRxViewModelProvider
import com.airbnb.mvrx._fragmentArgsProvider
import com.welrotra.contentCreation.shared.viewmodel.SelectableMediaState
import kotlin.reflect.KClass

class PostClassifiedViewModelInitializer(
    private val fragment: Fragment,
    private val viewModelClass: KClass<out BaseMvRxViewModel<SelectableMediaState>>,
    private val viewModelClassInlined: KClass<*>
) : Function0<BaseMvRxViewModel<SelectableMediaState>> {
    override fun invoke(): BaseMvRxViewModel<SelectableMediaState> {
        // The key is the name of the inlined class, so calls with the same class get the same view
        // model instance.
        return MvRxViewModelProvider.get(
            viewModelClass = viewModelClass.java,
            stateClass = SelectableMediaState::class.java,
            viewModelContext = FragmentViewModelContext(
                activity = fragment.requireActivity(),
                args = fragment._fragmentArgsProvider(),
                fragment = fragment
            ),
            key = viewModelClassInlined.java.name
        ).apply {
            // The cast requires the fragment to implement MvRxView, or it throws a
            // ClassCastException when state is delivered.
            subscribe(fragment) { (fragment as MvRxView).postInvalidate() }
        }
    }
}
