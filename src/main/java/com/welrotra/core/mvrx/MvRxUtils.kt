package com.welrotra.core.mvrx

import android.annotation.SuppressLint

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.airbnb.mvrx.ActivityViewModelContext
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.BaseMvRxViewModel
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.MvRxView
import com.airbnb.mvrx.MvRxViewModelProvider
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.lifecycleAwareLazy

import kotlin.reflect.KClass

/**
 * Creates a view model scoped to the host [FragmentActivity] that invalidates the activity on every state change.
 */
@SuppressLint("RestrictedApi")
inline fun <reified VM : BaseMvRxViewModel<S>, reified S : MvRxState> FragmentActivity.activityViewModel(
    viewModelClass: KClass<VM> = VM::class,
    noinline keyFactory: () -> String = { viewModelClass.java.name }
): lifecycleAwareLazy<VM> = lifecycleAwareLazy(this) {
    // The default key is the class name, so every call for the same view model class in one
    // activity gets the same instance.
    MvRxViewModelProvider.get(
        viewModelClass.java,
        S::class.java,
        ActivityViewModelContext(this, null),
        key = keyFactory()
    ).apply {
        // The host activity must implement MvRxView, or this cast fails on the first state
        // delivery.
        subscribe(this@activityViewModel) { (this@activityViewModel as MvRxView).postInvalidate() }
    }
}

/**
 * Compares only the most recently added fragment with T; when the manager holds no fragments, the
 * new fragment is added.
 */
inline fun <reified T : WelrotraMvRxFragment> FragmentManager.replaceFragment(
    @IdRes containerViewId: Int,
    factory: () -> Fragment
) {
    // Only replace the fragment if it's not the one thats already shown.
    if (fragments.lastOrNull() is T) return
    beginTransaction().replace(containerViewId, factory()).commit()
}

/**
 * Success always applies the mutater; Loading and Fail apply it only to a non-null value; any
 * other Async is returned unchanged.
 */
inline fun <T : Any?> Async<T>.mutate(mutater: T.() -> T): Async<T> =
    (this as? Success<T>)?.copy(value = invoke().mutater())
        ?: (this as? Loading<T>)?.copy(value = invoke()?.mutater())
        ?: (this as? Fail<T>)?.copy(value = invoke()?.mutater())
        ?: this
