/*
 * Creates a SectionBusinessesViewModel from the stored context and api for any requested class,
 * casting it to T without checking modelClass.
 */
package com.welrotra.search.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.welrotra.search.api.SearchApi

class SectionBusinessesViewModelFactory(
    private val context: Context,
    private val searchApi: SearchApi
) : ViewModelProvider.NewInstanceFactory() {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>) =
            SectionBusinessesViewModel(context, searchApi) as T
}
