package com.welrotra.search.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.welrotra.search.api.SearchApi

/**
 * Builds a SectionContentViewModel whatever class is requested.
 */
class SectionContentViewModelFactory(private val context: Context, private val searchApi:SearchApi) :
    ViewModelProvider.NewInstanceFactory() {

    /**
     * Creates a new instance of the given [Class].
     *
     * @param <T>        a type parameter of the new instance.
     * @param modelClass a `Class` whose instance is requested.
     * @return a newly created ViewModel.
    </T> */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The unchecked cast fails only where the result is used as another ViewModel type.
        return SectionContentViewModel(context, searchApi) as T
    }
}
