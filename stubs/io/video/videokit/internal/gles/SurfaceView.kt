// Stand-in for the outside video SDK (no registry serves it): a view that shows one input of a
// SurfaceController, scaled by [surfaceScale], while its surface lives.
package io.video.videokit.internal.gles

import android.content.Context
import android.view.SurfaceHolder

open class SurfaceView(
    context: Context,
    private val surfaceController: SurfaceController,
    private val tag: String,
    private var surfaceScale: Int
) : android.view.SurfaceView(context), SurfaceHolder.Callback {

    init {
        holder.addCallback(this)
    }

    fun setSurfaceScale(scale: Int) {
        surfaceScale = scale
        if (holder.surface?.isValid == true) surfaceController.setOutputScale(tag, scale)
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        surfaceController.setOutputSurface(tag, holder.surface)
        surfaceController.setOutputScale(tag, surfaceScale)
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) =
        surfaceController.setOutputSize(tag, width, height)

    override fun surfaceDestroyed(holder: SurfaceHolder) = surfaceController.clearOutput(tag)
}
