/*
 * Sealed composer input pairing a LiveData value with a string key/value.
 */
package com.welrotra.composition.model

import androidx.lifecycle.LiveData

sealed class Field<T> {
  abstract val keyValue: Pair<String, String>
  abstract val observable: LiveData<T>
}
