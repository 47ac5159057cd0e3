// Stand-in for the outside video SDK (no registry serves it): a SurfaceView that is one output of
// a SurfaceController while it is enabled and its surface lives.
package io.video.videokit.internal.gles

import android.content.Context
import android.view.SurfaceHolder
import android.view.SurfaceView

class GlesSurfaceView(
    context: Context,
    private val controller: SurfaceController,
    private val outputName: String,
    private val scale: Int
) : SurfaceView(context), SurfaceHolder.Callback {

    init {
        holder.addCallback(this)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        if (enabled) attach() else controller.clearOutput(outputName)
    }

    private fun attach() {
        val surface = holder.surface?.takeIf { it.isValid } ?: return
        val frame = holder.surfaceFrame
        controller.setOutputSurface(outputName, surface)
        controller.setOutputScale(outputName, scale)
        controller.setOutputSize(outputName, frame.width(), frame.height())
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        if (isEnabled) attach()
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        if (isEnabled) attach()
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) = controller.clearOutput(outputName)
}
