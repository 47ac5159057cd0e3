/*
 * Builds a fragment's view binding lazily on first read through the bindingFactory and caches it
 * in one field. A fragment-level observer follows viewLifecycleOwnerLiveData from fragment
 * onCreate to fragment onDestroy, and attaches a destroy hook to each new view lifecycle that
 * clears the cached binding.
 */
package com.welrotra.blocks.viewbinding

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Binds the fragment's view once per view lifecycle and drops the binding when that view is
 * destroyed. Read it only while the fragment's view exists (from onViewCreated to onDestroyView).
 */
class FragmentViewBindingDelegate<T : ViewBinding>(
  val fragment: Fragment,
  val bindingFactory: (View) -> T
) : ReadOnlyProperty<Fragment, T> {
  private var binding: T? = null

  init {
    fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
      // A null owner, posted when the fragment's view goes away, is skipped by the safe calls, so
      // only real view lifecycles get a hook.
      val viewLifecycleOwnerObserver = Observer<LifecycleOwner?> { owner ->
        owner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
          override fun onDestroy(owner: LifecycleOwner) {
            binding = null
          }
        })
      }

      // observeForever is not bound to any lifecycle, so it is paired with removeObserver in
      // onDestroy. Without that, the observer would outlive the fragment.
      override fun onCreate(owner: LifecycleOwner) {
        fragment.viewLifecycleOwnerLiveData.observeForever(viewLifecycleOwnerObserver)
      }

      override fun onDestroy(owner: LifecycleOwner) {
        fragment.viewLifecycleOwnerLiveData.removeObserver(viewLifecycleOwnerObserver)
      }
    })
  }

  override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
    binding?.let { return it }
    val lifecycle = fragment.viewLifecycleOwner.lifecycle
    // Every state except DESTROYED is at least INITIALIZED, so this only fails after the view
    // lifecycle has been destroyed but before a new view exists.
    check(lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
      "Should not read the view binding when the fragment's view is destroyed."
    }
    return bindingFactory(thisRef.requireView()).also { binding = it }
  }
}

fun <T : ViewBinding> Fragment.viewBinding(bindingFactory: (View) -> T) =
  FragmentViewBindingDelegate(this, bindingFactory)
