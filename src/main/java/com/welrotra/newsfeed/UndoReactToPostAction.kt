package com.welrotra.newsfeed

import io.reactivex.functions.Action

/** A simple RxJava `Action` that can be used on an `undoReactToPost` to run the callback */
internal class UndoReactToPostAction(
    private val callback: () -> Unit
) : Action {
  /**
   * The callback gets no arguments and only signals completion.
   */
  override fun run() {
    callback()
  }
}
