/*
 * Acts as a factory function that fetches a ProfileBlockState view model for a fragment and makes
 * each state change redraw that fragment.
 */
package com.welrotra.profile.neighbor.fragment

import androidx.fragment.app.Fragment
import com.airbnb.mvrx.BaseMvRxViewModel
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MvRxView
import com.airbnb.mvrx.MvRxViewModelProvider
import com.airbnb.mvrx._fragmentArgsProvider
import com.welrotra.currentuser.ProfileBlockState
import kotlin.reflect.KClass

/**
 * Obtains the fragment's view model and invalidates the fragment on every state change.
 */
class ProfileViewModelProvider(
  private val fragment: Fragment,
  private val viewModelClass: KClass<out BaseMvRxViewModel<ProfileBlockState>>,
  private val keyViewModelClass: KClass<out BaseMvRxViewModel<ProfileBlockState>>
) : () -> BaseMvRxViewModel<ProfileBlockState> {
  override fun invoke(): BaseMvRxViewModel<ProfileBlockState> {
    // The stored instance is looked up by keyViewModelClass's name, not viewModelClass's, while
    // viewModelClass sets which type is built. When the subscription fires it casts the fragment
    // to MvRxView, so a fragment that does not implement MvRxView fails with a ClassCastException.
    val model: BaseMvRxViewModel<ProfileBlockState> = MvRxViewModelProvider.get(
        viewModelClass.java,
        ProfileBlockState::class.java,
        FragmentViewModelContext(
            fragment.requireActivity(),
            fragment._fragmentArgsProvider(),
            fragment
        ),
        keyViewModelClass.java.name
    )
    // Redraw the view whenever the state changes
    model.subscribe(fragment) {
      (fragment as MvRxView).postInvalidate()
    }
    return model
  }
}
