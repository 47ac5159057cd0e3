/*
 * Factory that gets an MvRx view model for a fragment, scoped to the fragment's activity and keyed
 * by the string from keyFactory. It then subscribes the fragment to the view model's state, so
 * each state change posts an invalidate on the fragment. The fragment must be attached, or
 * requireActivity throws, and it must implement MvRxView, or the cast in the subscription throws.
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

class ViewModelCreator(
  private val fragment: Fragment,
  private val viewModelClass: KClass<out BaseMvRxViewModel<NoState>>,
  private val keyFactory: () -> String
) : () -> BaseMvRxViewModel<NoState> {
  override fun invoke(): BaseMvRxViewModel<NoState> {
    val viewModel =
        MvRxViewModelProvider.get<BaseMvRxViewModel<NoState>, NoState>(
            viewModelClass.java,
            NoState::class.java,
            ActivityViewModelContext(fragment.requireActivity(), fragment._fragmentArgsProvider()),
            keyFactory()
        )
    viewModel.subscribe(fragment) {
      (fragment as MvRxView).postInvalidate()
    }
    return viewModel
  }
}
