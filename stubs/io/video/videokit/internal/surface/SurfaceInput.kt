// Stand-in for the outside video SDK (no registry serves it): a texture that a producer (the
// camera, a player) draws into; each new frame is handed to onFrame on the GL thread.
package io.video.videokit.internal.surface

import android.graphics.SurfaceTexture
import android.opengl.GLES11Ext
import android.opengl.GLES20
import android.os.Handler
import com.otaliastudios.opengl.core.EglCore
import com.otaliastudios.opengl.texture.GlTexture

class SurfaceInput(
    val name: String,
    @Suppress("UNUSED_PARAMETER") core: EglCore?,
    handler: Handler,
    onFrame: (SurfaceInput) -> Unit
) {
    private val texture = GlTexture(GLES20.GL_TEXTURE0, GLES11Ext.GL_TEXTURE_EXTERNAL_OES)

    val surfaceTexture: SurfaceTexture = SurfaceTexture(texture.id).apply {
        setOnFrameAvailableListener({ onFrame(this@SurfaceInput) }, handler)
    }

    var width = 0
    var height = 0
    var rotation = 0

    /** Ready once the producer told its size. */
    val isReady: Boolean get() = width > 0 && height > 0

    fun release() {
        surfaceTexture.release()
        texture.release()
    }
}
