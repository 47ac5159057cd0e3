/*
 * Holds a RecorderController built from the saved state handle for as long as this view model
 * lives, and releases it when the view model is cleared.
 */
package com.welrotra.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import io.video.videokit.recorder.RecorderController

class RecordViewModel(
    state: SavedStateHandle
) : ViewModel() {

    val recorder = RecorderController(state)

    override fun onCleared() {
        super.onCleared()
        recorder.release()
    }
}
