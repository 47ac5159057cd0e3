// Stand-in for the outside video SDK (no registry serves it): the pager's surface view, the same
// view as SurfaceView under the pager's names for its arguments.
package io.video.videokit.internal.gles

import android.content.Context

open class SurfaceView1(
    context: Context,
    surfaceController: SurfaceController,
    tag: String,
    initialScaling: Int
) : SurfaceView(context, surfaceController, tag, initialScaling)
