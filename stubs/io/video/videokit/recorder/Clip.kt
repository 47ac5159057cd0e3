// Stand-in for the outside video SDK (no registry serves it): one recorded segment.
package io.video.videokit.recorder

import android.net.Uri

data class Clip(val uri: Uri, val duration: Long)
