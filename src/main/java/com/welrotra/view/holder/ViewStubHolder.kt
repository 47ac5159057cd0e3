package com.welrotra.view.holder

import android.view.View
import android.view.ViewStub
import androidx.core.view.isVisible

/**
 * A wrapper for a [ViewStub] that remembers the inflated result so it can be shown and hidden
 * easily.
 */
public class ViewStubHolder<out VIEW : View>(public val viewStub: ViewStub) {
  public var view: @UnsafeVariance VIEW? = null

  /**
   * Attempts to retrieve the inflated view, if it exists, or inflates it for the first time.
   */
  public inline fun inflate(init: VIEW.() -> Unit = {}): VIEW {
    val inflated = view
    return if (inflated == null) {
      @Suppress("UNCHECKED_CAST")
      val newInflated = viewStub.inflate() as VIEW
      newInflated.isVisible = true
      view = newInflated
      // init runs only on the first inflation; later calls just show the stored view.
      newInflated.apply(init)
    } else {
      inflated.isVisible = true
      inflated
    }
  }

  /** Hides the view, if inflated. */
  public fun hide() {
    // Does nothing before inflation; the view stays stored for a later inflate.
    view?.isVisible = false
  }

  /**
   * Executes [block] immediately with the inflated view, if it has already been inflated.
   */
  public inline fun ifInflated(block: VIEW.() -> Unit) {
    view?.apply(block)
  }

  /**
   * Returns either the inflated view or the [viewStub].
   */
  public fun viewOrViewStub(): View = view ?: viewStub
}
