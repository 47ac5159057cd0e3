/*
 * Produces, on demand, the MvRx view model holding CreateCommentState for a fragment, and
 * subscribes it so each state change redraws that fragment.
 */
package com.welrotra.fragment

import androidx.fragment.app.Fragment

import com.airbnb.mvrx.BaseMvRxViewModel
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MvRxView
import com.airbnb.mvrx.MvRxViewModelProvider
import com.airbnb.mvrx._fragmentArgsProvider
import com.welrotra.newsfeed.CreateCommentState

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass

class CreateCommentViewModelInitializer(
  private val fragment: Fragment,
  private val viewModelClass: KClass<out BaseMvRxViewModel<CreateCommentState>>,
  private val viewModelClassInlined: KClass<*>
) : Lambda<BaseMvRxViewModel<CreateCommentState>>(0), Function0<BaseMvRxViewModel<CreateCommentState>> {

  override fun invoke(): BaseMvRxViewModel<CreateCommentState> {
    // Throws IllegalStateException when the fragment has no attached activity.
    val fragmentActivity = fragment.requireActivity()
    val args = fragment._fragmentArgsProvider()
    val viewModelContext = FragmentViewModelContext(fragmentActivity, args, fragment)
    // The key comes from viewModelClassInlined, not viewModelClass, so equal class names resolve
    // to the same stored view model.
    val key = viewModelClassInlined.java.name
    // The MvRxView cast runs only inside the subscriber, so a fragment that is not an MvRxView
    // fails on the first state change.
    return MvRxViewModelProvider.get(viewModelClass.java, CreateCommentState::class.java, viewModelContext, key)
      .apply { subscribe(fragment, subscriber = { (fragment as MvRxView).postInvalidate() }) }
  }
}
