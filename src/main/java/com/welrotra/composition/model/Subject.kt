/*
 * Holds a subject string as LiveData and exposes it as a "subject" key-value pair.
 */
package com.welrotra.composition.model

import androidx.lifecycle.MutableLiveData

class Subject: Field<String>() {
    override val observable: MutableLiveData<String> = MutableLiveData()
    override val keyValue: Pair<String, String> get() = Pair("subject", observable.value.toString())

    init {
        observable.postValue("")
    }
}
