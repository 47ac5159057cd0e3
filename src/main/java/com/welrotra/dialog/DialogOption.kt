package com.welrotra.dialog

import android.view.View

/**
 * One button of an options dialog: its [name] on the standard button, or its own [view].
 */
interface DialogOption {
  val name: String
  val view: View?
  fun onClick()
}
