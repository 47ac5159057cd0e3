/*
 * Immutable MvRx state holding selected media, remote media, the set of uploaded URIs and an
 * optional error message, each defaulting to empty or null.
 */
package com.welrotra.contentCreation.shared.viewmodel

import android.net.Uri
import com.airbnb.mvrx.MvRxState
import com.welrotra.media.RemoteMedia
import com.welrotra.media.SelectableMedia

data class SelectableMediaState(
    val selectableMedia: List<SelectableMedia> = emptyList(),
    val remoteMedia: List<RemoteMedia> = emptyList(),
    val uploaded: Set<Uri> = emptySet(),
    val error: String? = null
) : MvRxState
