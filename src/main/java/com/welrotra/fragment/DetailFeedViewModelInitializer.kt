/*
 * Lazily resolves the DetailFeedState view model for a fragment through MvRx and ties its state
 * updates to redrawing that fragment.
 */
package com.welrotra.fragment

import androidx.fragment.app.Fragment

import com.airbnb.mvrx.BaseMvRxViewModel
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MvRxView
import com.airbnb.mvrx.MvRxViewModelProvider
import com.airbnb.mvrx._fragmentArgsProvider
import com.welrotra.newsfeed.DetailFeedState

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass

class DetailFeedViewModelInitializer(
  private val fragment: Fragment,
  private val viewModelClass: KClass<out BaseMvRxViewModel<DetailFeedState>>,
  private val viewModelClassInlined: KClass<*>
) : Lambda<BaseMvRxViewModel<DetailFeedState>>(0), Function0<BaseMvRxViewModel<DetailFeedState>> {

  override fun invoke(): BaseMvRxViewModel<DetailFeedState> {
    // requireActivity throws unless the fragment is attached, so invoke only after attachment.
    val fragmentActivity = fragment.requireActivity()
    val args = fragment._fragmentArgsProvider()
    val viewModelContext = FragmentViewModelContext(fragmentActivity, args, fragment)
    // The key is the Java name of viewModelClassInlined, so lookups with the same class share one
    // view model.
    val key = viewModelClassInlined.java.name
    // The subscription is bound to the fragment; each emitted state calls postInvalidate after
    // casting the fragment to MvRxView.
    return MvRxViewModelProvider.get(viewModelClass.java, DetailFeedState::class.java, viewModelContext, key)
      .apply { subscribe(fragment, subscriber = { (fragment as MvRxView).postInvalidate() }) }
  }
}
