package com.welrotra.activity

import android.content.Intent
import androidx.annotation.LayoutRes
import com.welrotra.core.mvrx.WelrotraMvRxFragment

/**
 * Indicates that the fragment
 *  - *shows up in the `contentFrame` of [LoggedInActivity]* OR
 *  - has a few fragments that can be considered its children, *shows up in the `contentFrame` of
 *  [LoggedInActivity]*, but has its own view holder that is dynamically filled.
 *
 * These fragments make their service available to their Activity via
 * [baseWelrotraActivity].
 */
abstract class LoggedInRootFragment(@LayoutRes layoutRes: Int = 0) : WelrotraMvRxFragment(layoutRes) {

  /**
   * This is a cleaner alternative to requireActivity() casted to LoggedInActivity. However,
   * baseWelrotraActivity returns BaseWelrotraActivity which is the parent class of
   * LoggedInActivity which is best LoggedInActivity can do.
   */
  val baseWelrotraActivity: BaseWelrotraActivity
    get() = requireActivity() as BaseWelrotraActivity

  /**
   * Gives an opportunity to the currently visible  [LoggedInRootFragment] to peel of a
   * back onPress.
   *
   * @return true if the back was handled by this Fragment
   */
  open fun onBackPressed(): Boolean {
    // Returning false lets the activity handle back itself; overrides return true only when they
    // consumed the press.
    return false // Will give the activity the opportunity to respond to the back pressed.
  }

  /** Opportunity to respond to an intent when the fragment is already on top.
   * This allows a fragment to refresh its content without starting a new instance of itself. */
  open fun onNewIntent(intent: Intent) {}

  /**
   * No-op by default, so callers may invoke it on any root fragment.
   */
  open fun refreshCurrentPage() {}

  /**
   * Left empty so subclasses that observe no state don't have to implement it.
   */
  override fun invalidate() {}
}
