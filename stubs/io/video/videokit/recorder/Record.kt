// Stand-in for the outside video SDK (no registry serves it): the video the recorder hands over.
package io.video.videokit.recorder

import android.net.Uri

data class Record(val uri: Uri, val duration: Long)
