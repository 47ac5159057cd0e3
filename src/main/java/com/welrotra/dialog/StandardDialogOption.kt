package com.welrotra.dialog

import android.view.View

/**
 * An Implementation of a [DialogOption] that has a `null` [view] to be used for a standard
 * dialog [name] and [onClick] implementation.
 */
abstract class StandardDialogOption : DialogOption {
  /**
   * Defaults to null, so subclasses need to supply only name and onClick.
   */
  override val view: View? = null
}
