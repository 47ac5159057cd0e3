/*
 * A Field holding the selected media list; its key/value pair is "imagePaths" with the list's
 * toString, or an empty string when no list is set.
 */
package com.welrotra.composition.model

import androidx.lifecycle.MutableLiveData
import com.welrotra.media.SelectableMedia

class Media : Field<List<SelectableMedia>>() {

  override val observable: MutableLiveData<List<SelectableMedia>> = MutableLiveData()

  init {
    observable.postValue(observable.value)
  }

  override val keyValue: Pair<String, String> get() {
    return "imagePaths" to (observable.value?.toString() ?: "")
  }
}
