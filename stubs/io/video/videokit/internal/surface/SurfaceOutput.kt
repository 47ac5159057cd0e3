// Stand-in for the outside video SDK (no registry serves it): a window surface (a view, an
// encoder's input) that the GL thread draws into, with its size and scale mode.
package io.video.videokit.internal.surface

import android.view.Surface
import com.otaliastudios.opengl.core.EglCore
import com.otaliastudios.opengl.surface.EglWindowSurface

class SurfaceOutput(val name: String, core: EglCore, val surface: Surface) {

    val eglSurface = EglWindowSurface(core, surface, false)

    private var outputWidth = 0
    private var outputHeight = 0

    val width: Int get() = outputWidth
    val height: Int get() = outputHeight
    val pixelWidth: Int get() = outputWidth

    /** 0: stretch, 1: fit inside, 2: fill (crop). */
    var scaleMode = 0
        private set

    val isReady: Boolean get() = outputWidth > 0 && outputHeight > 0

    fun setWidth(width: Int) {
        outputWidth = width
    }

    fun setHeight(height: Int) {
        outputHeight = height
    }

    fun setScale(scale: Int) {
        scaleMode = scale
    }

    fun release() = eglSurface.release()
}
