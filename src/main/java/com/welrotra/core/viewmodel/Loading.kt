/*
 * Event that marks loading progress for view models; it defaults to isLoading true.
 */
package com.welrotra.core.viewmodel

data class Loading(
        val isLoading: Boolean = true
) : ViewModelEvent
