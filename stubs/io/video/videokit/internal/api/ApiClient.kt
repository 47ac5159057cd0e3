// Stand-in for the outside video SDK (no registry serves it, and its video service cannot be had):
// the client the SDK's services share; here it only carries the app's context.
package io.video.videokit.internal.api

import android.content.Context

interface ApiClient {
    val context: Context
}

class ContextApiClient(override val context: Context) : ApiClient
