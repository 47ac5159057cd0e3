package com.welrotra.search.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.Disposable

/**
 * Generic ViewModel holding a section title, a LiveData list of items and one Rx subscription,
 * which is disposed when the ViewModel is cleared.
 */
open class SectionViewModel<T> : ViewModel() {

    protected var subscription: Disposable? = null

    var title: String? = null

    val data = MutableLiveData<List<T>>()

    override fun onCleared() {
        super.onCleared()
        subscription?.dispose()
    }
}
