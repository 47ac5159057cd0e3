/*
 * Screen state listing the currently selected media entries as strings.
 */
package com.welrotra.viewmodel

import com.airbnb.mvrx.MvRxState

data class GalleryState(val selectedMedia: List<String>) : MvRxState
