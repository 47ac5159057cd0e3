package com.welrotra.composition.model

import androidx.lifecycle.LiveData

/**
 * Each field exposes its value as LiveData and also as a string key and value pair.
 */
sealed class Field<T> {
  abstract fun getKeyValue(): Pair<String, String>
  abstract fun getObservable(): LiveData<T>
}
