package com.welrotra.core.viewmodel

/**
 * A one-off event that a view model hands to its view.
 */
interface ViewModelEvent
