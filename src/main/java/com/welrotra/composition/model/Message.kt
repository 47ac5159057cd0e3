/*
 * A Field holding composer text with an optional length limit. When a limit is set, each change to
 * the text posts the number of characters left to charsRemaining.
 */
package com.welrotra.composition.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class Message(val limit: Int = Int.MAX_VALUE) : Field<CharSequence>() {
  val charsRemaining: MutableLiveData<CharSequence> = MutableLiveData()
  override val observable: MutableLiveData<CharSequence> = MutableLiveData()
  val hasLengthLimit = (limit != Int.MAX_VALUE)

  init {
    charsRemaining.postValue(if (limit != Int.MAX_VALUE) limit.toString() else "")
    observable.postValue("")
    if (limit != Int.MAX_VALUE) {
      observable.observeForever(
        object : Observer<CharSequence> {
          override fun onChanged(msg: CharSequence) {
            charsRemaining.postValue(getMessageLimitText(msg.toString()))
          }
        }
      )
    }
  }

  override val keyValue: Pair<String, String> get() = "message" to observable.value.toString()

  /**
   * Counts by String length and floors the result at zero: with limit 10, 12 characters give "0"
   * and 3 characters give "7".
   */
  fun getMessageLimitText(len: String): String {
    return Math.max(limit - len.length, 0).toString()
  }
}
