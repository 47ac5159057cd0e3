/*
 * Supplies a view model key: the fully qualified Java class name of the given view model class,
 * the same string on every call.
 */
package com.welrotra.groups

import com.airbnb.mvrx.BaseMvRxViewModel
import com.welrotra.core.mvrx.NoState
import kotlin.reflect.KClass

class ViewModelNameProvider(private val viewModelClass: KClass<out BaseMvRxViewModel<NoState>>) : () -> String {
  override fun invoke(): String {
    return viewModelClass.java.name
  }
}
