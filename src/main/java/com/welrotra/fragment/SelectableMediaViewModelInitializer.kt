/*
 * Creates or fetches the MvRx view model for SelectableMediaState scoped to a fragment's context,
 * then subscribes it so state changes invalidate the fragment.
 */
package com.welrotra.fragment

import androidx.fragment.app.Fragment

import com.airbnb.mvrx.BaseMvRxViewModel
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MvRxView
import com.airbnb.mvrx.MvRxViewModelProvider
import com.airbnb.mvrx._fragmentArgsProvider
import com.welrotra.contentCreation.shared.viewmodel.SelectableMediaState

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass

class SelectableMediaViewModelInitializer(
  private val fragment: Fragment,
  private val viewModelClass: KClass<out BaseMvRxViewModel<SelectableMediaState>>,
  private val viewModelClassInlined: KClass<*>
) : Lambda<BaseMvRxViewModel<SelectableMediaState>>(0), Function0<BaseMvRxViewModel<SelectableMediaState>> {

  override fun invoke(): BaseMvRxViewModel<SelectableMediaState> {
    // Fails with IllegalStateException if the fragment is detached from its activity.
    val fragmentActivity = fragment.requireActivity()
    val args = fragment._fragmentArgsProvider()
    val viewModelContext = FragmentViewModelContext(fragmentActivity, args, fragment)
    // The lookup key uses viewModelClassInlined's Java name rather than viewModelClass, so callers
    // passing the same inlined class get one shared view model.
    val key = viewModelClassInlined.java.name
    // Casting to MvRxView happens only when the subscriber fires, so a wrong fragment type
    // surfaces on the first state emission.
    return MvRxViewModelProvider.get(viewModelClass.java, SelectableMediaState::class.java, viewModelContext, key)
      .apply { subscribe(fragment, subscriber = { (fragment as MvRxView).postInvalidate() }) }
  }
}
